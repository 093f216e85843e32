/*
 * Builds the guitar video list once on the IO dispatcher, giving each entry of guitarVideoList a
 * cover picture from picList, and publishes it through guitarVideos. Later calls do nothing once a
 * list has been published.
 */
package com.jalrolio.chords.ui.tabcenterright

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolio.chords.base.BaseViewModel
import com.jalrolio.chords.data.guitarVideoList
import com.jalrolio.chords.data.picList
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CenterRightViewModel(private val context: Context) : BaseViewModel(){
    val guitarVideos = MutableLiveData<List<VideoClass>>()


    fun obtainGuitarVideos(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Skip the work when a list is already held, so repeat calls reuse it.
        if (guitarVideos.value == null) {
            Logger.d("---------加载guitarVideos----------")
            val returnList = mutableListOf<VideoClass>()
            // Cycle through the cover pictures so every video gets one
            guitarVideoList.forEachIndexed { index, videoClass ->
                val resIndex = index%picList.size
                // This sets the picture on the shared guitarVideoList entry itself.
                videoClass.picResid = picList[resIndex]
                returnList.add(videoClass)
            }
            // postValue is required because this block runs on an IO thread, not the main thread.
            guitarVideos.postValue(returnList)
        }
    }
}
