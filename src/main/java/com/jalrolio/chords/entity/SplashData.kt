/*
 * Holds one splash page: a background resource id and three display texts.
 */
package com.jalrolio.chords.entity

data class SplashData(
    val bgRes: Int,
    val title: String,
    val subTitle: String,
    val buttonText: String
)
