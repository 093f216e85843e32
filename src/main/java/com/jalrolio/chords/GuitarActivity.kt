package com.jalrolio.chords

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.jalrolio.chords.databinding.ActivityGuitarBinding
import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil
import java.util.Locale

/**
 * Play the on-screen guitar ("弹唱"; with extra type_simple = 1, "弹奏" on open strings only) and record the screen
 * with the microphone into the works folder.
 */
class GuitarActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuitarBinding
    private val sound = GuitarSound()
    private val handler = Handler(Looper.getMainLooper())
    private var recordingSince = 0L

    private val showTime = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - recordingSince) / 1000
            binding.tvRecord.text = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuitarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0)
        val openStringsOnly = intent.getIntExtra("type_simple", 0) == 1
        binding.container.addView(GuitarView(this, openStringsOnly) { sound.play(listOf(it)) })
        binding.ivBo.setOnClickListener { sound.play(GuitarView.STRINGS.reversed(), STRUM_MS) }
        binding.tvRecord.setOnClickListener {
            if (recordingSince == 0L) {
                val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                @Suppress("DEPRECATION")
                startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE)
            }
        }
        binding.ivStop.setOnClickListener { stopRecording() }
        binding.ivHome.setOnClickListener {
            stopRecording()
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null) {
            RecordService.start(this, resultCode, data)
            recordingSince = SystemClock.elapsedRealtime()
            handler.post(showTime)
        }
    }

    private fun stopRecording() {
        if (recordingSince == 0L) return
        stopService(Intent(this, RecordService::class.java))
        recordingSince = 0L
        handler.removeCallbacks(showTime)
        binding.tvRecord.setText(R.string.record)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        sound.release()
        super.onDestroy()
    }

    private companion object {
        const val REQUEST_CAPTURE = 1
        const val STRUM_MS = 30
    }
}
