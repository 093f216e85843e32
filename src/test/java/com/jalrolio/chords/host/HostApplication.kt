package com.jalrolio.chords.host

import android.content.pm.PermissionGroupInfo
import android.content.res.Resources
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.jalrolio.chords.ChordsApplication
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric host: the app's application class, with what a device does around it that Robolectric does not.
 * Robolectric installs no content providers from the manifest, so utilcodex's provider (which initialises its
 * Utils) is stood for here; and every test gets a new application in the same process, while ARouter keeps the
 * first one it was started with, so it is started again with each. A device's package manager also holds the
 * platform's permission groups, which PermissionX's reason dialog names, and Robolectric's holds none: those of the
 * permissions the app asks are registered, with the platform's labels.
 */
class HostApplication : ChordsApplication() {
    override fun onCreate() {
        // Done before super.onCreate, as a device creates content providers before the
        // application's onCreate runs.
        Utils.init(this)
        // With the flag cleared, the start in super.onCreate is not skipped and ARouter takes this
        // application, not the previous test's.
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        for (group in listOf("STORAGE", "MICROPHONE")) {
            shadowOf(packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = "android.permission-group.$group"
                packageName = "android"
                // getIdentifier gives 0 when the platform has no string of that name.
                labelRes = Resources.getSystem().getIdentifier("permgrouplab_${group.lowercase()}", "string", "android")
            })
        }
        super.onCreate()
    }
}
