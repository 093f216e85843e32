package com.jalrolio.chords.host

import com.blankj.utilcode.util.Utils
import com.jalrolio.chords.ChordsApplication

/**
 * Robolectric host: the app's application class, with what a device does before it that Robolectric does not:
 * it installs no content providers from the manifest, so utilcodex's provider (which initialises its Utils)
 * is stood for here.
 */
class HostApplication : ChordsApplication() {
    override fun onCreate() {
        Utils.init(this)
        super.onCreate()
    }
}
