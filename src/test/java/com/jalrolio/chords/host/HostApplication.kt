package com.jalrolio.chords.host

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.jalrolio.chords.ChordsApplication

/**
 * Robolectric host: the app's application class, with what a device does around it that Robolectric does not.
 * Robolectric installs no content providers from the manifest, so utilcodex's provider (which initialises its
 * Utils) is stood for here; and every test gets a new application in the same process, while ARouter keeps the
 * first one it was started with, so it is started again with each.
 */
class HostApplication : ChordsApplication() {
    override fun onCreate() {
        Utils.init(this)
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        super.onCreate()
    }
}
