/*
 * Drives MetronomeActivity under Robolectric with synthetic touches on the dial and clicks on its
 * buttons. It then advances the paused main looper by exact amounts to check timing. JUnit builds
 * a new instance per test, so each test gets a freshly set-up activity.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.garrarex.guitartoollibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MetronomeActivityTest {
    private val activity = Robolectric.buildActivity(MetronomeActivity::class.java).setup().get()
    private val dial = activity.findViewById<MetronomeView>(R.id.metronomeView)

    private fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Drags from the right of the dial through its bottom to its left: 180 degrees clockwise. */
    private fun dragHalfRound() {
        val cx = dial.width / 2f
        val cy = dial.height / 2f
        // A third of the smaller side keeps the three touch points within the view for any size.
        val r = minOf(dial.width, dial.height) / 3f
        touch(MotionEvent.ACTION_DOWN, cx + r, cy)
        // Screen y grows downwards, so going from right to bottom to left is clockwise.
        touch(MotionEvent.ACTION_MOVE, cx, cy + r)
        touch(MotionEvent.ACTION_MOVE, cx - r, cy)
        touch(MotionEvent.ACTION_UP, cx - r, cy)
    }

    private fun pressPlay() {
        touch(MotionEvent.ACTION_DOWN, dial.width / 2f, dial.height / 2f)
        touch(MotionEvent.ACTION_UP, dial.width / 2f, dial.height / 2f)
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Gives the resource id that the ImageView's drawable was made from, as recorded by
     * Robolectric.
     */
    private fun icon(id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun at120BpmABeatComesEvery500msRunningRoundTheBar() {
        // The test expects the drag to leave the tempo at 120 BPM, which is 60000 / 120 = 500 ms
        // per beat.
        dragHalfRound()
        pressPlay()
        shadowOf(Looper.getMainLooper()).idle()
        val beats = mutableListOf(dial.currentBeatIndex)
        repeat(4) {
            // At 499 ms the beat must not have moved, and one ms later it must have, so each beat
            // lands exactly on 500 ms.
            idleFor(499)
            assertEquals(beats.last(), dial.currentBeatIndex)
            idleFor(1)
            beats += dial.currentBeatIndex
        }
        // Four beats to a bar: the index wraps from 3 back to 0.
        assertEquals(listOf(0, 1, 2, 3, 0), beats)

        pressPlay()
        idleFor(2000)
        // -1 means there is no current beat once a second tap has stopped playback.
        assertEquals(-1, dial.currentBeatIndex)
    }

    @Test
    fun theBeatTypeButtonWalksThroughTheTypesAndWraps() {
        val button = activity.findViewById<TextView>(R.id.btn_jiepai_yinfu)
        val shown = mutableListOf(button.text.toString())
        // The expected list has five labels, which fixes the number of beat types at four and
        // checks the wrap back to 4/4.
        repeat(BeatType.types.size) {
            button.performClick()
            shown += button.text.toString()
        }
        assertEquals(listOf("4/4", "6/8", "2/4", "3/4", "4/4"), shown)
    }

    @Test
    fun vibrationAndFlashButtonsSwitchTheirIconsAndTheBeat() {
        val camera = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // A camera with a flash is registered so the torch state can be read back.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", characteristics)
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        assertEquals(R.drawable.aa_jieozouqi_btn_zhengdong_on, icon(R.id.btn_shock))
        assertEquals(R.drawable.aa_jieozouqi_btn_shangguan_off, icon(R.id.btn_flash_light))
        pressPlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vibrator.isVibrating)
        idleFor(400)
        pressPlay()
        // The flash starts off, so a beat must not light the torch.
        assertFalse(shadowOf(camera).getTorchMode("0"))

        activity.findViewById<ImageView>(R.id.btn_shock).performClick()
        activity.findViewById<ImageView>(R.id.btn_flash_light).performClick()
        assertEquals(R.drawable.aa_jieozouqi_btn_zhengdong_off, icon(R.id.btn_shock))
        assertEquals(R.drawable.aa_jieozouqi_btn_shangguan_on, icon(R.id.btn_flash_light))
        idleFor(1000)
        assertFalse(vibrator.isVibrating)
        pressPlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vibrator.isVibrating)
        // With vibration off and flash on, a beat lights the torch without vibrating, and the
        // light is off again within 100 ms.
        assertTrue(shadowOf(camera).getTorchMode("0"))
        idleFor(100)
        assertFalse(shadowOf(camera).getTorchMode("0"))
    }

    @Test
    fun theSoundBoxCyclesTheSounds() {
        val box = activity.findViewById<android.view.View>(R.id.btn_music)
        val number = activity.findViewById<TextView>(R.id.tv_music_type)
        val shown = mutableListOf(number.text.toString())
        repeat(3) {
            box.performClick()
            shown += number.text.toString()
        }
        // Three sounds, numbered from 1, wrapping back to 1.
        assertEquals(listOf("1", "2", "3", "1"), shown)
    }
}
