package com.jalrolio.chords

import com.alibaba.android.arouter.launcher.ARouter
import com.jalrolio.chords.module.videoModule
import com.jalrolio.chords.module.videoViewModelModule
import com.jalrolio.xiuzcommonlibrary.CommonApplication
import com.zaltabex.module_user.UserModuleStandIn
import io.paperdb.Paper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

open class ChordsApplication : CommonApplication() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ChordsApplication)
            modules(videoModule, videoViewModelModule)
        }
        Paper.init(this)
        ARouter.init(this)
        // the user module's routes (sign-in and VIP screens)
        ARouter.getInstance().addRouteGroup(UserModuleStandIn())
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
