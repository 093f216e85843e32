/*
 * Robolectric tests of GuitarActivity turn taps on the guitar view into sound and check its pitch.
 * A ShadowAudioTrack listener captures every PCM buffer the activity writes. The last buffer is
 * decoded as 16-bit samples, measured with PitchDetector and compared to the expected note in
 * cents. A recording test follows the capture result into RecordService, checks how its
 * MediaRecorder is set up and checks the on-screen timer and the teardown. open adds the listener
 * and @After removes it, so each test sees only its own buffers.
 */
package com.jalrolio.chords

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.module.tuner.PitchDetector
import com.module.tuner.StandardTuning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class GuitarActivityTest {
    /**
     * Every PCM buffer the activity writes, in order; playedPitch reads only the last one.
     */
    private val written = mutableListOf<ByteArray>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, bytes, _ -> written += bytes }

    @After
    fun stopListening() = ShadowAudioTrack.removeAudioDataListener(listener)

    /**
     * The optional intent lets a test pass extras such as type_simple; without one, the activity
     * opens in full play.
     */
    private fun open(intent: Intent? = null): GuitarActivity {
        ShadowAudioTrack.addAudioDataListener(listener)
        val start = intent ?: Intent(RuntimeEnvironment.getApplication(), GuitarActivity::class.java)
        return Robolectric.buildActivity(GuitarActivity::class.java, start).setup().get()
    }

    /** Touches the guitar at a fraction of its width, on the given string (0 = high E at the top). */
    private fun GuitarActivity.touch(string: Int, along: Float) {
        val guitar = findViewById<FrameLayout>(R.id.container).getChildAt(0)
        // For a view 1000 px wide, along = 0.5 touches x = 500.
        val x = guitar.width * along
        // Each string gets one sixth of the height, and the tap lands in the middle of its band:
        // string 4 on a 600 px view gives 600 * 4.5 / 6 = 450.
        val y = guitar.height * (string + 0.5f) / 6
        val now = SystemClock.uptimeMillis()
        guitar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same time and point make one tap.
        guitar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The pitch of the sound played last, read past its attack. */
    private fun playedPitch(): Double {
        // The buffer holds 16-bit little-endian PCM samples.
        val shorts = ByteBuffer.wrap(written.last()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = ShortArray(shorts.remaining()).also { shorts.get(it) }
        // Skips the first 4410 samples and analyses the next 4096; the !! fails the test when no
        // pitch is found.
        return PitchDetector(GuitarSound.SAMPLE_RATE).detect(samples.copyOfRange(4410, 4410 + 4096), 4096)!!
    }

    private fun assertPitch(expected: Double, actual: Double) =
        assertTrue("$actual Hz for $expected Hz", abs(StandardTuning.cents(actual, expected)) < 10)

    @Test
    fun simplePlayPlaysOpenStringsWherever() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GuitarActivity::class.java).putExtra("type_simple", 1)
        val activity = open(intent)
        activity.touch(4, 0.9f)
        // One tap writes exactly one buffer.
        assertEquals(1, written.size)
        // In simple play, a tap near the far end of string 4 still gives the open A at 110 Hz, and
        // string 0 gives the open high E at 329.63 Hz.
        assertPitch(110.0, playedPitch())
        activity.touch(0, 0.5f)
        assertPitch(329.63, playedPitch())
    }

    @Test
    fun fullPlayPicksTheFretAlongTheNeck() {
        val activity = open()
        activity.touch(4, 0.1f)
        // Near the start of the neck, string 4 plays open at 110 Hz.
        assertPitch(110.0, playedPitch())
        activity.touch(4, 0.5f)
        // Halfway along, string 4 gives 123.47 Hz, two semitones above the open A, so fret 2.
        assertPitch(123.47, playedPitch())
        activity.touch(5, 0.9f)
        // String 5 (low E, 82.41 Hz) at 0.9 gives 103.83 Hz, four semitones up, so fret 4.
        assertPitch(103.83, playedPitch())
    }

    @Test
    fun recordingHandsTheCaptureToRecordServiceAndStopEndsIt() {
        val activity = open()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        activity.findViewById<TextView>(R.id.tv_record).performClick()
        // The record button first starts an activity for a result to get capture permission; the
        // test answers it with RESULT_OK.
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(capture)
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())

        val started = app.nextStartedService
        assertEquals(RecordService::class.java.name, started.component!!.className)
        assertEquals(Activity.RESULT_OK, started.getIntExtra(RecordService.EXTRA_RESULT_CODE, 0))
        // The service is built from the intent the activity started, so it receives the result
        // code passed in that intent.
        val service = Robolectric.buildService(RecordService::class.java, started).create().startCommand(0, 1)
        // The recorder is a private field, so it is read through reflection.
        val recorder = RecordService::class.java.getDeclaredField("recorder").apply { isAccessible = true }
            .get(service.get()) as MediaRecorder
        val shadow = shadowOf(recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.state)
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.audioSource)
        // Microphone audio with a surface video source: a screen recording with sound.
        assertEquals(MediaRecorder.VideoSource.SURFACE, shadow.videoSource)
        val output = File(shadow.outputPath)
        // The output goes to the save directory that the works screens read.
        assertEquals(RecordService.getSaveDirectory(activity), output.parent)
        assertTrue(output.name.endsWith(".mp4"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two seconds on the shadow clock move the record label to "00:02".
        assertEquals("00:02", activity.findViewById<TextView>(R.id.tv_record).text.toString())

        activity.findViewById<android.view.View>(R.id.iv_stop).performClick()
        assertEquals(RecordService::class.java.name, app.nextStoppedService.component!!.className)
        service.destroy()
        // Only destroying the service releases the recorder; the stop click only asks for the
        // service to stop.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.state)
        assertEquals(activity.getString(R.string.record), activity.findViewById<TextView>(R.id.tv_record).text.toString())
    }
}
