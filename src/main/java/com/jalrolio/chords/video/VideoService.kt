/*
 * Retrofit API for video classes: getVideos lists videos by pid, and getVideoUrl fetches one
 * video's detail by vid.
 */
package com.jalrolio.chords.video

import com.jalrolio.xiuzcommonlibrary.bean.VideoClassData
import com.jalrolio.xiuzcommonlibrary.bean.VideoClassDetail
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {

    @GET("getVideos")
    suspend fun getVideoList(@Query("pid") pid: String): VideoClassData

    @GET("getVideoUrl")
    suspend fun getVideoUrl(@Query("vid") vid: String): VideoClassDetail
}
