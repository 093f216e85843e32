package com.garrarex.guitartoollibrary.metronome.metronome1

/**
 * The beat types shown on the beat-type button; the number before the slash is the beats in a bar.
 */
object BeatType {
    const val FOUR_FOUR = "4/4"

    val types = listOf("2/4", "3/4", FOUR_FOUR, "6/8")

    fun beatsInBar(beatType: String): Int = beatType.substringBefore('/').toInt()
}
