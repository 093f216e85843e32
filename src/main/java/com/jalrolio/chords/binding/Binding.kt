/*
 * Data-binding adapters: one loads an image resource id through Glide with a fallback image, the
 * other formats a view count.
 */
package com.jalrolio.chords.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.jalrolio.chords.R

@BindingAdapter("image_src")
fun setImageSrc(imageView: ImageView, imageRes: Int) {
    Glide.with(imageView).load(imageRes).error(R.mipmap.aa_qupu_img_wu)
        .into(imageView)
}

@BindingAdapter("tv_watch")
fun setWatchNum(textView: TextView, watchNum: Int) {
    // Appends a fixed view-count suffix, so 12 shows as 12 followed by that text.
    textView.text = "${watchNum}次浏览"
}
