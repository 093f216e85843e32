package com.jalrolio.chords.ui.tabcenterleft

import android.content.Context
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * A zoomable sheet-music page: shows an image resource, opened at a chosen multiple of its fitted size.
 */
class QupuImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SubsamplingScaleImageView(context, attrs) {
    private var zoom = 1f

    init {
        setOnImageEventListener(object : DefaultOnImageEventListener() {
            override fun onReady() {
                // minScale is known only once the image is ready, so a zoom set earlier is applied
                // here. With minScale 0.5 and zoom 2, the scale is 1.0.
                if (zoom != 1f) setScaleAndCenter(minScale * zoom, center)
            }
        })
    }

    fun setImage(resId: Int) = setImage(ImageSource.resource(resId))

    /**
     * The page is shown at scale times the size that fits the view.
     */
    fun setScale(scale: Float) {
        zoom = scale
        // Before the image is ready, only zoom is stored.
        if (isReady) setScaleAndCenter(minScale * zoom, center)
    }
}
