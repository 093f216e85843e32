/*
 * Walks the guide by clicking next on each of its three pages, then builds MainActivity from the
 * intent the guide started and accepts the agreement. It waits for the recommended title and,
 * where possible, for the images, then prints the visible texts and tabs and draws the window into
 * a bitmap. A back end on a temporary folder serves the lesson streams, and the shadow MediaPlayer
 * reports a 60 s length for each stream.
 */
package com.jalrolio.chords

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrolio.chords.servicetip.TipServiceDialog
import com.jalrolio.xiuzcommonlibrary.Constant
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * Starts the app as a user would, in Robolectric: the launcher activity, through the guide and the first-launch
 * agreement to the main screen; prints what the main screen shows and saves a picture of it to
 * target/launch/main.png. Not part of the test run; README says how to start it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class LaunchApp {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Collects non-blank texts depth first. A view that is not VISIBLE returns nothing, so a
     * hidden group hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launch() {
        val server = startBackEnd(folder.root)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        try {
            val guide = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            repeat(3) {
                waitFor { true }
                println("guide page ${it + 1}: " + texts(guide.window.decorView).joinToString(" | "))
                guide.findViewById<View>(R.id.btn_next).performClick()
            }
            // Uses the intent the guide's last click started, as a real launch would.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
            waitFor { main.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) != null }
            val agreement = main.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) as TipServiceDialog
            println("agreement: " + texts(agreement.requireView()).joinToString(" | "))
            agreement.requireView().findViewById<View>(R.id.btn_yes).performClick()
            waitFor { main.findViewById<TextView>(R.id.tv_home_course_bg).text.isNotEmpty() }
            // covers and banners come through Glide, off the main thread
            runCatching { waitFor { main.findViewById<android.widget.ImageView>(R.id.iv_lesson_cover)?.drawable != null } }
            // runCatching swallows waitFor's timeout, so an image that never loads only leaves a
            // blank area in the picture.
            runCatching { waitFor { main.findViewById<android.widget.ImageView>(R.id.iv_top_func)?.drawable != null } }
            println("main screen: " + texts(main.findViewById(R.id.nav_host_fragment)).joinToString(" | "))
            val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view).menu
            println("tabs: " + (0 until tabs.size()).joinToString(" | ") { tabs.getItem(it).title.toString() })

            val screen = main.window.decorView
            // Drawing gives real pixels only because the class runs in the NATIVE graphics mode.
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            // The relative path resolves against the working directory of the test run.
            val file = File("target/launch/main.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
