/*
 * Logs a string through libGDX, under a given tag or XIUZ.
 */
package com.garrarex.guitarplayerlibrary

import com.badlogic.gdx.Gdx

const val XIUZ = "xiuz"
fun String.log(tag: String) = Gdx.app.log(tag,this)

fun String.log() = Gdx.app.log(XIUZ,this)
