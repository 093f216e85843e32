package com.garrarex.guitartoollibrary.metronome.metronome1

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.garrarex.guitartoollibrary.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * The metronome's dial: the bpm, one dot per beat of the bar with the current beat highlighted, and a play/stop
 * button in the centre. Dragging round the dial changes the bpm, one per 3 degrees, clockwise up.
 */
class MetronomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var beatsInBar = BeatType.beatsInBar(BeatType.FOUR_FOUR)
    private var bpm = DEFAULT_BPM
    private var playing = false
    private var dragAngle: Double? = null
    private var dragDegrees = 0.0
    private var onPlayButtonClick: ((View, Boolean) -> Boolean)? = null
    private var onBpmChange: ((Int) -> Unit)? = null

    var currentBeatIndex = -1
        set(value) {
            field = value
            invalidate()
        }

    fun setBeatType(beatType: String) {
        beatsInBar = BeatType.beatsInBar(beatType)
        currentBeatIndex = -1
    }

    /**
     * The listener gets the state the button switches to and returns whether to take it.
     */
    fun setOnPlaybuttonClickListener(listener: (View, Boolean) -> Boolean) {
        onPlayButtonClick = listener
    }

    fun setOnBpmChangeListener(listener: (Int) -> Unit) {
        onBpmChange = listener
    }

    private val centerX get() = width / 2f
    private val centerY get() = height / 2f
    private val radius get() = min(width, height) / 2f * 0.9f
    private val buttonRadius get() = radius * 0.35f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - centerX
        val dy = event.y - centerY
        val angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble()))
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragAngle = if (hypot(dx, dy) > buttonRadius) angle else null
                dragDegrees = 0.0
            }
            MotionEvent.ACTION_MOVE -> dragAngle?.let { last ->
                var delta = angle - last
                if (delta > 180) delta -= 360
                if (delta < -180) delta += 360
                dragDegrees += delta
                dragAngle = angle
                val steps = (dragDegrees / DEGREES_PER_BPM).toInt()
                if (steps != 0) {
                    dragDegrees -= steps * DEGREES_PER_BPM
                    val newBpm = (bpm + steps).coerceIn(MIN_BPM, MAX_BPM)
                    if (newBpm != bpm) {
                        bpm = newBpm
                        onBpmChange?.invoke(bpm)
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragAngle == null && hypot(dx, dy) <= buttonRadius) {
                    val next = !playing
                    if (onPlayButtonClick?.invoke(this, next) != false) {
                        playing = next
                        if (!playing) currentBeatIndex = -1
                        invalidate()
                    }
                }
                dragAngle = null
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius * 0.06f
        paint.color = Color.DKGRAY
        canvas.drawCircle(centerX, centerY, radius, paint)

        paint.style = Paint.Style.FILL
        paint.color = if (playing) Color.rgb(0xE5, 0x39, 0x35) else Color.rgb(0x43, 0xA0, 0x47)
        canvas.drawCircle(centerX, centerY, buttonRadius, paint)

        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = buttonRadius * 0.45f
        val label = context.getString(if (playing) R.string.metronome_stop else R.string.metronome_start)
        canvas.drawText(label, centerX, centerY + paint.textSize / 3, paint)

        paint.color = Color.BLACK
        paint.textSize = radius * 0.22f
        canvas.drawText(bpm.toString(), centerX, centerY - buttonRadius - radius * 0.12f, paint)

        val dotRadius = radius * 0.06f
        for (i in 0 until beatsInBar) {
            val a = Math.toRadians(150.0 - 120.0 * i / maxOf(1, beatsInBar - 1))
            val x = centerX + (radius * 0.72f * cos(a)).toFloat()
            val y = centerY + (radius * 0.72f * sin(a)).toFloat()
            paint.color = if (i == currentBeatIndex) Color.rgb(0xFF, 0x8A, 0x00) else Color.LTGRAY
            canvas.drawCircle(x, y, if (i == currentBeatIndex) dotRadius * 1.5f else dotRadius, paint)
        }
    }

    private companion object {
        const val DEFAULT_BPM = 60
        const val MIN_BPM = 30
        const val MAX_BPM = 240
        const val DEGREES_PER_BPM = 3.0
    }
}
