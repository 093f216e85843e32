/*
 * Backs a profile screen that clears and measures the video cache directory, lists the files in
 * the recording save directory, and loads a thumbnail for a given path. Results go to lazily
 * created LiveData fields that the view observes. File work runs on the IO dispatcher inside
 * viewModelScope, so it stops when the view model is cleared. A thumbnail is found in two steps: a
 * MediaStore lookup turns the path into a row ID, that ID yields a bitmap, and Glide then shows
 * the bitmap on the main thread.
 */
package com.jalrolio.chords.ui.mine

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalrolio.chords.R
import com.jalrolio.chords.RecordService
import com.jalrolio.chords.base.BaseViewModel
import com.jalrolio.chords.video.VideoService
import com.jalrolio.xiuzcommonlibrary.utils.CacheUtil
import com.jalrolio.xiuzcommonlibrary.utils.VideoUtil
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MineViewModel(
    private val context: Context,
    private val api: VideoService,
) :
    BaseViewModel() {

    val textLiveData by lazy {
        MutableLiveData<String>()
    }

    val cacheMessageLiveData by lazy {
        MutableLiveData<String>()
    }

    val myVideoRecordLiveData by lazy {
        MutableLiveData<List<String>>()
    }

    fun clearCache() = viewModelScope.launch(Dispatchers.IO) {

        // postValue is used because this coroutine runs off the main thread.
        textLiveData.postValue(context.getString(R.string.start_clear))
        // Failure and success post the same finish text, so the view always learns that clearing
        // ended.
        kotlin.runCatching {
            CacheUtil.clearCacheFolder(File(VideoUtil.getCacheDir(context)), System.currentTimeMillis())
        }.onFailure {
            textLiveData.postValue(context.getString(R.string.clear_finish))
        }.onSuccess {
            textLiveData.postValue(context.getString(R.string.clear_finish))
        }
    }

    fun obtainCacheSize() = viewModelScope.launch(Dispatchers.IO) {
        cacheMessageLiveData.postValue(
            CacheUtil.formatFileSize(
                CacheUtil.getDirSize(
                    File(VideoUtil.getCacheDir(context))
                )
            )
        )
    }
    fun obtainMyRecordVideo() = viewModelScope.launch {
        val file = File(RecordService.getSaveDirectory(context))
        myVideoRecordLiveData.postValue(
            file.list()?.map {
                file.absolutePath+File.separator + it
            }?.toMutableList() ?: mutableListOf()
        )
    }

    fun obtainThumbnail(thumb: ImageView,context: Context, path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = getThumbnailsID(context, path)
            val t = getThumbnail(context,id)
            // Glide has to bind to the ImageView on the main thread, so this child coroutine
            // switches there.
            launch(Dispatchers.Main) {
                Glide.with(thumb)
                    .load(t)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.aa_home_course_img1)
                    .into(thumb)
            }

        }
    }

    fun getThumbnailsID(context: Context, path: String): Long {
        // The ID stays 0 when the query returns null or no row matches the path.
        var id: Long = 0
        context.contentResolver
            .query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA),
                "_data =? ",
                arrayOf(File(path).absolutePath),
                null
            )?.use {
                // When several rows match, the ID of the last one is kept.
                while (it.moveToNext())
                    id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media._ID))

            }
        Logger.d("getThumbnailsID:${id}   ${File(path).name}")


        return id
    }

    fun getThumbnail(context: Context, id: Long): Bitmap? {
        return MediaStore.Video.Thumbnails.getThumbnail(
            context.contentResolver,
            id,
            MediaStore.Video.Thumbnails.MINI_KIND,//kind值为MINI_KIND，分辨率为 512 x 384，缩略图较模糊
            null
        )
    }

}
