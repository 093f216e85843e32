package com.garrarex.guitartoollibrary.metronome.metronome1

/**
 * Told of every change of the metronome's configuration.
 */
interface IMetronomeConfigChangeCallBack {
    fun shockOpen(isOpen: Boolean)
    fun beatType(beatType: String)
    fun flashLightOpen(isOpen: Boolean)
    fun beatSound(beatSound: Int)
    fun bpm(bpm: Int)
}
