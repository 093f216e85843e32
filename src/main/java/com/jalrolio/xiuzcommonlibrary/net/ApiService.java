package com.jalrolio.xiuzcommonlibrary.net;

import com.jalrolio.xiuzcommonlibrary.bean.VideoClassData;
import com.jalrolio.xiuzcommonlibrary.bean.VideoClassDetail;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The media back end's calls, on the same paths as the app's VideoService.
 */
public interface ApiService {
    /**
     * Paths are relative to the Retrofit base URL, and a null pid drops the query parameter.
     */
    @GET("api/v1/getVideos")
    Call<VideoClassData> getVideoDetails(@Query("pid") String pid);

    @GET("api/v1/getVideoUrl")
    Call<VideoClassDetail> getVideo(@Query("vid") String vid);
}
