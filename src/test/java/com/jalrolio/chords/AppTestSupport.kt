package com.jalrolio.chords

import android.os.Looper
import com.jalrolio.chords.data.guitarVideoList
import com.jalrolio.xiuzcommonlibrary.Constant
import com.jalrolio.xiuzcommonlibrary.utils.SharedPreferencesUtil
import media.backend.MediaBackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Runs the main looper, and the clock with it, until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    // The limit is real time, not looper time, so a condition that never holds fails instead of
    // hanging.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        // Advances the paused looper clock by 20 ms and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Gives background threads time to post their results to the main looper.
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The main screen of an app whose agreement was accepted before. */
fun startMain(): ActivityController<MainActivity> {
    // Stored before launch, so MainActivity finds the agreement already accepted.
    SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putData(Constant.LAUNCH_SHOW, true)
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** The media back end with one sample episode for every lesson of the app (vids are unique across lessons). */
fun startBackEnd(folder: File): MediaBackendServer {
    for (lesson in guitarVideoList) {
        // Each file is folder/pid/pid.mp4 and holds its pid as text.
        File(folder, lesson.pid).apply { mkdirs() }.resolve("${lesson.pid}.mp4").writeText(lesson.pid)
    }
    // Served on port 80.
    return MediaBackendServer(folder, 80).apply { start() }
}

/** The address a player was given. */
val DataSource.address: String
    get() = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(this) as String

/** The content of what a player was given: the back end's file, or the cached copy of it. */
fun DataSource.content(): String = java.net.URL(address).readText()
