/*
 * Keeps one process-wide proxy cache server, whose files go into the "video-cache" folder that
 * VideoUtil.getCacheDir creates under the app's cache directory.
 */
package com.jalrolio.xiuzcommonlibrary.videoplayer;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.jalrolio.xiuzcommonlibrary.utils.VideoUtil;

import java.io.File;

/**
 * One cache server for the app's videos, on VideoUtil's cache folder.
 */
public class VideoCacheManager {
    private static VideoCacheManager instance;
    private final HttpProxyCacheServer cacheServer;

    private VideoCacheManager(Context context) {
        cacheServer = new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(new File(VideoUtil.getCacheDir(context)))
                .build();
    }

    /**
     * Synchronized so that two first calls build only one server. Only the application context is
     * passed on, so the static instance holds no activity.
     */
    public static synchronized VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCacheManager(context.getApplicationContext());
        }
        return instance;
    }

    public HttpProxyCacheServer getCacheServer() {
        return cacheServer;
    }
}
