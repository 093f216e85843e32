/*
 * Holds the home tab's data as LiveData: up to eight guitar video categories with cover images,
 * and one random playable video address. obtainGuitarVideos fills the category list on the IO
 * dispatcher. getRandomUrl picks a random category, fetches and filters its videos, then fetches
 * one video's address and routes it through the cache proxy. Each method does nothing once its
 * LiveData holds a value, so repeated calls keep the first result.
 */
package com.jalrolio.chords.ui.tabhome

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalrolio.chords.base.BaseViewModel
import com.jalrolio.chords.data.guitarVideoList
import com.jalrolio.chords.data.picList
import com.jalrolio.chords.extension.removeUselessVideo
import com.jalrolio.chords.extension.sortVideo
import com.jalrolio.chords.video.VideoService
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass
import com.jalrolio.xiuzcommonlibrary.videoplayer.VideoCacheManager
import com.orhanobut.logger.Logger

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(
    val context: Context,
    val videoApi: VideoService,
) : BaseViewModel() {

    /**
     * Set only with postValue, because the loader runs on Dispatchers.IO rather than the main
     * thread.
     */
    val guitarVideos = MutableLiveData<List<VideoClass>>()
    /**
     * Pairs the chosen category with its proxied playback URL; created on first access.
     */
    val videoUrl by lazy { MutableLiveData<Pair<VideoClass, String>>() }

    fun obtainGuitarVideos() = viewModelScope.launch(Dispatchers.IO) {
        // picList needs at least as many entries as items taken, or picList[index] throws; a
        // category list shorter than eight yields fewer items.
        if (guitarVideos.value == null) {
            Logger.d("---------加载guitarVideos----------")
            // 取前8个视频分类，并按顺序配上封面图片
            guitarVideos.postValue(
                    guitarVideoList.take(8)
                            .mapIndexed { index, videoClass ->
                                videoClass.apply { picResid = picList[index] }
                            }.toMutableList()
            )
        }
    }

    // A failed request, or a search with no videos, goes to the base handler instead of crashing.
    fun getRandomUrl() = viewModelScope.launch(handler) {
        if (videoUrl.value != null) return@launch
        // If filtering leaves videoLists empty, nextInt(0) below throws, so videoUrl stays null
        // and a later call tries again.
        Logger.d("---------加载videoUrl----------")
        // shuffled() copies the whole list just to take one element; an empty guitarVideoList
        // throws here, and the handler catches it.
        val randomVid = guitarVideoList.shuffled()[0]
        //这里做的是随机搜索页面展示
//            这一步姑且称为第一次是网络请求
        val videoClassData = videoApi.getVideoList(randomVid.pid)
//            这一步是将lists集合进行了二次处理
        val videoLists = videoClassData.data.search_lists!!.removeUselessVideo().sortVideo()

//            这一步称为第二次网络请求
        val videoResponseData =
                videoApi.getVideoUrl(videoLists[Random().nextInt(videoLists.size)].vid)
//            简单封装到VideoUrl中进行缓存
        videoUrl.postValue(
                Pair(
                        randomVid,
                        //这里使用代理获取url
                        VideoCacheManager.getInstance(context).cacheServer.getProxyUrl(videoResponseData.data)
                )
        )
    }


}
