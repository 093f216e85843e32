package com.jalrolio.chords

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalrolio.chords.extension.dp2px

/**
 * A row of dots, one per page, the current one drawn with the selected image.
 */
class BannerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var selectedRes = R.mipmap.dot_sel
    private var normalRes = R.mipmap.dot_nor
    private var current = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setCount(count: Int) {
        removeAllViews()
        val size = context.dp2px(8)
        repeat(count) {
            addView(ImageView(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        setCurrentPosition(current.coerceAtMost(maxOf(0, count - 1)))
    }

    fun setDotCountAndDrawableRes(count: Int, selectedRes: Int, normalRes: Int) {
        this.selectedRes = selectedRes
        this.normalRes = normalRes
        setCount(count)
    }

    fun setCurrentPosition(position: Int) {
        current = position
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == position) selectedRes else normalRes)
        }
    }
}
