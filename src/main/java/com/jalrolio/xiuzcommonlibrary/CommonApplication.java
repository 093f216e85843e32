/*
 * Sets up app-wide services at process start: the LitePal database, the UMConfigure analytics SDK
 * with automatic page collection, and two Logger adapters, one for logcat and one CSV disk
 * adapter.
 */
package com.jalrolio.xiuzcommonlibrary;

import android.app.Application;

import com.jalrolio.xiuzcommonlibrary.log.CsvFormatStrategy;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class CommonApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // LitePal must be set up here, before any activity queries it, as VideoPlayActivity does.
        LitePal.initialize(this);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // Both adapters return false for every priority and tag, so Logger writes to neither
        // logcat nor disk.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        // The CSV strategy is still built with the application context and passed to the disk
        // adapter.
        CsvFormatStrategy strategy = CsvFormatStrategy.newBuilder().build(getApplicationContext());

        Logger.addLogAdapter(new DiskLogAdapter(strategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

}
