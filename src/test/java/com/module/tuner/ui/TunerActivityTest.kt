/*
 * Feeds TunerActivity a synthetic microphone through ShadowAudioRecord and checks the note, cents,
 * direction and frequency it shows. listen() grants RECORD_AUDIO before building the activity,
 * then installs a sine source. It pumps the main looper until the frequency text leaves its
 * no-reading value or ten seconds pass. Then it lets a little more audio through. close() tears
 * the activity down and clears the source, so the next test starts with no tone.
 */
package com.module.tuner.ui

import android.Manifest
import android.os.Looper
import android.widget.TextView
import com.jalrolio.chords.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class TunerActivityTest {
    /** The microphone hears a tone of the given frequency (0 is silence). */
    private fun microphone(frequency: Double) {
        // Counts samples across reads, so the sine runs on without a phase jump between buffers.
        var sample = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) {
                    // Amplitude 8000 at 44100 samples per second; at 110 Hz one period is about
                    // 401 samples, and frequency 0 gives all zeros.
                    audioData[offsetInShorts + i] = (8000 * sin(2 * PI * frequency * sample++ / 44100)).toInt().toShort()
                }
                // Sleeps as long as the samples would take to record, for example 100 ms for 4410
                // shorts, so reading keeps real-time pace.
                Thread.sleep(sizeInShorts * 1000L / 44100)
                return sizeInShorts
            }
        })
    }

    private var screen: ActivityController<TunerActivity>? = null

    @After
    fun close() {
        // screen is null if listen never ran.
        screen?.pause()?.stop()?.destroy()
        ShadowAudioRecord.clearSource()
    }

    private fun listen(frequency: Double): TunerActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        microphone(frequency)
        screen = Robolectric.buildActivity(TunerActivity::class.java).setup()
        val activity = screen!!.get()
        val end = System.currentTimeMillis() + 10_000
        // With silence the wait is skipped at once, since frequency > 0 is false.
        while (activity.findViewById<TextView>(R.id.tv_frequency).text.toString() == activity.getString(R.string.tuner_no_reading)
            && frequency > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Lets further audio in, so the shown values settle past the first reading before they are
        // checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun TunerActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the signed whole number before the first space.
     */
    private fun TunerActivity.cents() = text(R.id.tv_cents).substringBefore(' ').toInt()

    @Test
    fun a110HzToneShowsA2InTune() {
        val activity = listen(110.0)
        assertEquals("A2", activity.text(R.id.tv_note))
        // 110 Hz is A2 exactly, so the reading may stray by at most 2 cents.
        assertTrue(activity.text(R.id.tv_cents), abs(activity.cents()) <= 2)
        assertEquals(activity.getString(R.string.tuner_in_tune), activity.text(R.id.tv_direction))
        assertTrue(activity.text(R.id.tv_frequency).startsWith("110."))
    }

    @Test
    fun aToneALittleFlatOfE4SaysTuneUp() {
        val activity = listen(325.0)
        assertEquals("E4", activity.text(R.id.tv_note))
        // E4 is about 329.63 Hz, and 1200·log2(325/329.63) ≈ −24.5 cents falls in −30..−19.
        assertTrue(activity.text(R.id.tv_cents), activity.cents() in -30..-19)
        assertEquals(activity.getString(R.string.tuner_tune_up), activity.text(R.id.tv_direction))
    }

    @Test
    fun aToneSharpOfD3SaysTuneDown() {
        // 152 Hz is about 60 cents above D3 (146.83 Hz) and about 40 cents below D#3, yet D3 is
        // expected.
        val activity = listen(152.0)
        assertEquals("D3", activity.text(R.id.tv_note))
        assertEquals(activity.getString(R.string.tuner_tune_down), activity.text(R.id.tv_direction))
    }

    @Test
    fun silenceShowsNoNote() {
        val activity = listen(0.0)
        // With no tone the note field shows the no-reading text as well.
        assertEquals(activity.getString(R.string.tuner_no_reading), activity.text(R.id.tv_note))
        assertEquals(activity.getString(R.string.tuner_play_a_string), activity.text(R.id.tv_direction))
    }
}
