package com.garrarex.guitartoollibrary.metronome.metronome1

/**
 * The selectable beat sounds, numbered as the sound box shows them.
 */
object BeatSound {
    const val sound1 = 1

    val sounds = listOf(sound1, 2, 3)
}
