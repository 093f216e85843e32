/*
 * Context and Fragment helpers used across screens. They read the status bar height, resolve
 * resources by name, load webp images from assets, pick a writable download folder, copy a stream
 * to a file, set up a shared toolbar layout and convert dp to pixels. Each helper stands alone,
 * except that initCustomToolbar uses dp2px for its top margin.
 */
package com.jalrolio.chords.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalrolio.chords.R
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * Looks up the platform's status_bar_height dimen by name and returns 0 when the lookup finds no
 * such resource.
 */
fun Context.statusBarHeight(): Int {
    var height = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        height = resources.getDimensionPixelSize(resourceId)
    }
    return height
}

fun Fragment.statusHeight(): Int {
    var height = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        height = resources.getDimensionPixelSize(resourceId)
    }
    return height
}

/**
 * Returns 0 when this app's package has no resource of that name and type.
 */
fun Context.getResourceId(name: String, resDirName: String = "drawable"): Int {
    return resources.getIdentifier(name, resDirName, packageName)
}

/**
 * Only spaces become underscores: "Major Seven" becomes "major_seven", and tabs and other
 * characters pass through unchanged.
 */
fun String.convert(): String {
    return lowercase(Locale.ROOT).replace(" ", "_")
}

/**
 * fileName has no extension because ".webp" is appended, so "c_major" opens c_major.webp. Returns
 * null when the asset cannot be opened or decoded.
 */
fun Context.getImageFromAssetsFile(fileName: String): Bitmap? {
    Logger.d(fileName)
    var image: Bitmap? = null
    val am = assets
    try {
        val input = am.open("$fileName.webp")
        image = BitmapFactory.decodeStream(input)
        input.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return image
}
fun Context.getExcelDownLoadDir(): String {
    return getExcelDownLoadDir(Environment.DIRECTORY_DOWNLOADS, "DOWNLOADS")
}
/**
 * Prefers a folder named after the package inside the external public directory, creating it if
 * needed. If storage is not mounted or mkdirs fails, it falls back to excelDir under the app's
 * internal files directory. It returns an empty string when that folder cannot be created either.
 */
private fun Context.getExcelDownLoadDir(directoryDocuments: String, excelDir: String): String {
    var dir: String

    //判断SD卡是否可用
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        dir =
            Environment.getExternalStorageDirectory()
                .absolutePath + File.separator + directoryDocuments + File.separator + packageName
        val fileDir = File(dir)
        if (fileDir.exists()) {
            return dir
        } else {
            val isCreateDir = fileDir.mkdirs()
            if (isCreateDir) {
                return dir
            }
        }
    }
    dir = filesDir.absolutePath + File.separator + excelDir
    val fileDir = File(dir)
    return if (fileDir.exists() && fileDir.isDirectory) {
        dir
    } else {
        val isCreateDir = fileDir.mkdirs()
        if (isCreateDir) {
            return dir
        } else ""
    }
}

/**
 * Copies in 1024-byte chunks until read returns -1 at end of stream. It then closes both streams,
 * including the caller's input stream, so that stream cannot be reused afterwards.
 */
fun Fragment.copy(fileInputStream: InputStream, target: File) {
    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(target)
        val buffer = ByteArray(1024)
        var length = 0
        while ((fileInputStream.read(buffer).also { length = it }) > 0) {
            //写入到文件中
            fileOutputStream.write(buffer, 0, length)
        }
    } catch (e: Exception) {
        // The caller learns of a failed copy instead of going on with a short target file.
        throw e
    } finally {
        try {
            //关闭文件流
            fileInputStream.close()
            fileOutputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun Context.initCustomToolbar(
    view: View,
    title: String = "",
    submit: String = "",
    @ColorRes colorRes: Int? = null,
    @StyleRes titleAppearanceResId: Int? = null,
    @StyleRes submitAppearanceResId: Int? = null,
    topMargin: Float = 0f,
    actionBack: (() -> Unit)? = null,
    actionSubmit: (() -> Unit)? = null
) {
    view.findViewById<LinearLayout>(R.id.toolbar_back).setOnClickListener {
        actionBack?.invoke()
    }
    colorRes?.let {
        view.findViewById<AppCompatImageView>(R.id.iv_left).imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))
    }
    view.findViewById<AppCompatTextView>(R.id.toolbar_title).apply {
        text = title
        // A title text appearance takes precedence; colorRes sets the title color only when no
        // appearance is given.
        titleAppearanceResId?.let {
            setTextAppearance(this@initCustomToolbar, titleAppearanceResId)
        } ?: colorRes?.let {
            setTextColor(ContextCompat.getColor(this@initCustomToolbar, colorRes))
        }
    }
    view.findViewById<AppCompatTextView>(R.id.toolbar_submit).apply {
        text = submit
        submitAppearanceResId?.let {
            setTextAppearance(this@initCustomToolbar, submitAppearanceResId)
        } ?: colorRes?.let {
            setTextColor(ContextCompat.getColor(this@initCustomToolbar, colorRes))
        }
        setOnClickListener {
            actionSubmit?.invoke()
        }
    }
    // The view's current layout params must be MarginLayoutParams, or the cast throws; the dp
    // value is converted to whole pixels first.
    view.layoutParams = view.layoutParams.apply {
        this as ViewGroup.MarginLayoutParams
        this.topMargin = dp2px(topMargin).toInt()
    }
}

/**
 * For example, 8f dp on a screen with density 2.0 gives 16f px.
 */
fun Context.dp2px(value: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

/**
 * The result is truncated, so 3 dp at density 1.5 gives 4 rather than 4.5.
 */
fun Context.dp2px(value: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        resources.displayMetrics
    ).toInt()
}
