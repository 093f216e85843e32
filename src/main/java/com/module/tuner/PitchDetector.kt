/*
 * Finds the period of the buffer as the lag at which the signal best matches a shifted copy of
 * itself, then turns that lag into hertz. Quiet buffers are dropped by an RMS check. A
 * squared-difference sum is then taken per lag, normalised by its running mean, searched for the
 * first dip under THRESHOLD, and refined with a parabola.
 */
package com.module.tuner

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Estimates the pitch of a buffer of 16-bit PCM over the guitar's range with the YIN difference function;
 * silence or a sound with no clear period gives null.
 */
class PitchDetector(private val sampleRate: Int) {
    /**
     * At 44100 Hz, integer division gives minLag 44 and maxLag 630, so the search covers periods
     * between about 70 and 1002 Hz.
     */
    private val minLag = sampleRate / MAX_FREQUENCY
    private val maxLag = sampleRate / MIN_FREQUENCY

    fun detect(samples: ShortArray, count: Int): Double? {
        // Needs two periods of the lowest note; at 44100 Hz that is 1260 samples.
        if (count < maxLag * 2) return null
        var energy = 0.0
        for (i in 0 until count) energy += samples[i].toDouble() * samples[i]
        if (sqrt(energy / count) < SILENCE_RMS) return null

        val window = count - maxLag
        val difference = DoubleArray(maxLag + 1)
        for (lag in 1..maxLag) {
            var sum = 0.0
            for (i in 0 until window) {
                val d = samples[i].toDouble() - samples[i + lag]
                sum += d * d
            }
            difference[lag] = sum
        }
        // cumulative mean normalised difference
        val normalised = DoubleArray(maxLag + 1) { 1.0 }
        var running = 0.0
        for (lag in 1..maxLag) {
            running += difference[lag]
            normalised[lag] = if (running == 0.0) 1.0 else difference[lag] * lag / running
        }
        var lag = -1
        var candidate = minLag
        // Takes the first lag under THRESHOLD, then walks down to the bottom of that dip. At 44100
        // Hz, lag stays within 44 to 629, so lag - 1 and lag + 1 are in range.
        while (candidate < maxLag) {
            if (normalised[candidate] < THRESHOLD) {
                while (candidate + 1 < maxLag && normalised[candidate + 1] < normalised[candidate]) candidate++
                lag = candidate
                break
            }
            candidate++
        }
        if (lag < 0) return null
        // parabolic interpolation around the minimum
        val before = normalised[lag - 1]
        val at = normalised[lag]
        val after = normalised[lag + 1]
        val curve = before + after - 2 * at
        // For example, before 0.2, at 0.1 and after 0.3 give a shift of -0.167, so lag 400 at
        // 44100 Hz reads 110.3 Hz instead of 110.25.
        val shift = if (abs(curve) > 1e-12) (before - after) / (2 * curve) else 0.0
        return sampleRate / (lag + shift)
    }

    private companion object {
        const val MIN_FREQUENCY = 70
        const val MAX_FREQUENCY = 1000
        const val THRESHOLD = 0.15
        const val SILENCE_RMS = 300.0
    }
}
