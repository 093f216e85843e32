/*
 * Runs a recording thread between onResume and onPause. The thread fills a 4096-sample buffer from
 * the microphone, passes it to PitchDetector and posts each result to show on the main thread. The
 * volatile listening flag is the only signal between the two threads. stopListening clears it and
 * waits for the thread, which stops and releases the recorder itself.
 */
package com.module.tuner.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalrolio.chords.R
import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil
import com.module.tuner.PitchDetector
import com.module.tuner.StandardTuning
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The tuner: while shown it listens to the microphone and shows the pitch, the nearest string of standard tuning,
 * how many cents it is off and which way to turn the peg.
 */
class TunerActivity : AppCompatActivity() {
    @Volatile
    private var listening = false
    private var listener: Thread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tuner)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0)
        findViewById<FrameLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        show(null)
    }

    override fun onResume() {
        super.onResume()
        startListening()
    }

    override fun onPause() {
        stopListening()
        super.onPause()
    }

    override fun onDestroy() {
        stopListening()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun startListening() {
        // A second start while the thread is running is ignored.
        if (listening) return
        // The buffer is at least 8192 bytes, which is one full 4096-sample read of 16-bit audio.
        val bufferSize = maxOf(
            AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            BUFFER_SAMPLES * 2
        )
        // If the recorder can't be built or initialised, the method returns and the screen keeps
        // its no-reading text.
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        } catch (e: RuntimeException) {
            return
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return
        }
        listening = true
        listener = Thread {
            val detector = PitchDetector(SAMPLE_RATE)
            val buffer = ShortArray(BUFFER_SAMPLES)
            record.startRecording()
            while (listening) {
                var filled = 0
                // AudioRecord may return fewer samples than asked for, so reads repeat until the
                // buffer is full. A read of 0 or an error code ends the loop.
                while (listening && filled < buffer.size) {
                    val read = record.read(buffer, filled, buffer.size - filled)
                    if (read <= 0) break
                    filled += read
                }
                // Only full buffers are analysed, so each reading covers 4096 / 44100 samples,
                // about 93 ms of sound.
                if (!listening || filled < buffer.size) break
                val frequency = detector.detect(buffer, filled)
                // Checked again on the main thread, so a result posted just before stopListening
                // is not shown after it.
                runOnUiThread { if (listening) show(frequency) }
            }
            record.stop()
            record.release()
        }.apply { start() }
    }

    private fun stopListening() {
        listening = false
        // Waits at most one second for the thread to release the recorder.
        listener?.join(1000)
        listener = null
    }

    private fun show(frequency: Double?) {
        val frequencyView = findViewById<TextView>(R.id.tv_frequency)
        val noteView = findViewById<TextView>(R.id.tv_note)
        val centsView = findViewById<TextView>(R.id.tv_cents)
        val directionView = findViewById<TextView>(R.id.tv_direction)
        if (frequency == null) {
            frequencyView.text = getString(R.string.tuner_no_reading)
            noteView.text = getString(R.string.tuner_no_reading)
            centsView.text = ""
            directionView.setText(R.string.tuner_play_a_string)
            return
        }
        // For example, 108 Hz is nearest A2 at about -31.8 cents, shown as -32 with the tune-up
        // hint.
        val (note, cents) = StandardTuning.nearest(frequency)
        val rounded = cents.roundToInt()
        frequencyView.text = String.format(Locale.ROOT, "%.1f Hz", frequency)
        noteView.text = note
        centsView.text = getString(R.string.tuner_cents, String.format(Locale.ROOT, "%+d", rounded))
        directionView.setText(
            when {
                // Uses the unrounded cents, so 4.6 cents counts as in tune even though it is shown
                // as +5.
                abs(cents) < IN_TUNE_CENTS -> R.string.tuner_in_tune
                cents < 0 -> R.string.tuner_tune_up
                else -> R.string.tuner_tune_down
            }
        )
    }

    private companion object {
        const val SAMPLE_RATE = 44100
        const val BUFFER_SAMPLES = 4096
        const val IN_TUNE_CENTS = 5
    }
}
