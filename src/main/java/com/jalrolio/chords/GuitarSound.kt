package com.jalrolio.chords

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import java.util.Random
import kotlin.math.ceil

/**
 * Plucked-string tones synthesized with the Karplus-Strong method and played through AudioTrack.
 */
class GuitarSound {
    private val handler = Handler(Looper.getMainLooper())
    private val random = Random()
    private val playing = mutableListOf<AudioTrack>()

    /**
     * Plays the notes together, each started strumMs after the one before.
     */
    fun play(frequencies: List<Double>, strumMs: Int = 0) {
        val length = (SAMPLE_RATE * SECONDS).toInt()
        val stagger = SAMPLE_RATE * strumMs / 1000
        val mix = FloatArray(length + stagger * frequencies.size)
        frequencies.forEachIndexed { index, frequency ->
            pluck(frequency, length).forEachIndexed { i, value -> mix[index * stagger + i] += value }
        }
        val loudest = mix.maxOf { kotlin.math.abs(it) }.coerceAtLeast(1f)
        val bytes = ByteArray(mix.size * 2)
        for (i in mix.indices) {
            val sample = (mix[i] / loudest * VOLUME * Short.MAX_VALUE).toInt()
            bytes[2 * i] = sample.toByte()
            bytes[2 * i + 1] = (sample shr 8).toByte()
        }
        @Suppress("DEPRECATION")
        val track = AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bytes.size, AudioTrack.MODE_STATIC)
        track.write(bytes, 0, bytes.size)
        track.play()
        playing += track
        handler.postDelayed({ if (playing.remove(track)) track.release() }, mix.size * 1000L / SAMPLE_RATE + 100)
    }

    /**
     * One string's tone: a burst of noise circulating in a delay line one period long, smoothed as it goes round.
     */
    private fun pluck(frequency: Double, length: Int): FloatArray {
        // y[n + period] = (1 - shift) y[n] + shift y[n + 1] is a delay of period - shift samples: one period exactly
        val exact = SAMPLE_RATE / frequency
        val period = ceil(exact).toInt().coerceAtLeast(2)
        val shift = (period - exact).toFloat()
        val line = FloatArray(period) { random.nextFloat() * 2 - 1 }
        val out = FloatArray(length)
        var at = 0
        for (i in 0 until length) {
            val next = (at + 1) % period
            out[i] = line[at]
            line[at] = DECAY * ((1 - shift) * line[at] + shift * line[next])
            at = next
        }
        return out
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        playing.forEach { it.release() }
        playing.clear()
    }

    companion object {
        const val SAMPLE_RATE = 44100
        private const val SECONDS = 1.5
        private const val DECAY = 0.996f
        private const val VOLUME = 0.8f
    }
}
