package com.module.tuner

import kotlin.math.abs
import kotlin.math.ln

/**
 * The six open strings of standard tuning and how far a frequency is from the nearest one, in cents.
 */
object StandardTuning {
    /**
     * Hz, low string first; never empty, which nearest's !! relies on.
     */
    val strings = listOf("E2" to 82.41, "A2" to 110.0, "D3" to 146.83, "G3" to 196.0, "B3" to 246.94, "E4" to 329.63)

    /**
     * Positive above the reference, 1200 cents per octave: 220 Hz against 110 gives +1200.
     */
    fun cents(frequency: Double, reference: Double) = 1200 * ln(frequency / reference) / ln(2.0)

    /**
     * The nearest string's name and the cents the frequency is off it (negative is flat).
     */
    fun nearest(frequency: Double): Pair<String, Double> =
        strings.map { it.first to cents(frequency, it.second) }.minByOrNull { abs(it.second) }!!
}
