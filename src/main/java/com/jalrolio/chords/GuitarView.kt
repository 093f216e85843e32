package com.jalrolio.chords

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import kotlin.math.pow

/**
 * The guitar neck: the six strings of standard tuning, high E at the top, across a few frets. A touch plays the
 * string nearest to it; the fret is picked by where along the neck it lands (the first part is the open string),
 * unless only open strings are played.
 */
class GuitarView(context: Context, private val openStringsOnly: Boolean, private val onPluck: (Double) -> Unit) :
    View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun stringY(string: Int) = height * (string + 0.5f) / STRINGS.size

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val string = (event.y / height * STRINGS.size).toInt().coerceIn(0, STRINGS.size - 1)
            val fret = if (openStringsOnly) 0 else (event.x / width * FRETS).toInt().coerceIn(0, FRETS - 1)
            onPluck(frequency(string, fret))
            performClick()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.rgb(0x6D, 0x4C, 0x41))
        paint.color = Color.rgb(0xBD, 0xBD, 0xBD)
        paint.strokeWidth = 6f
        val frets = if (openStringsOnly) 1 else FRETS
        for (fret in 1 until frets) {
            val x = width * fret.toFloat() / frets
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
        paint.color = Color.rgb(0xFF, 0xE0, 0x82)
        STRINGS.indices.forEach { string ->
            paint.strokeWidth = 2f + string
            canvas.drawLine(0f, stringY(string), width.toFloat(), stringY(string), paint)
        }
    }

    companion object {
        /** Open strings from the top of the view: E4 B3 G3 D3 A2 E2. */
        val STRINGS = listOf(329.63, 246.94, 196.0, 146.83, 110.0, 82.41)
        const val FRETS = 5

        fun frequency(string: Int, fret: Int) = STRINGS[string] * 2.0.pow(fret / 12.0)
    }
}
