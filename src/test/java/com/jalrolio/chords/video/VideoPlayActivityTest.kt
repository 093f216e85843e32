/*
 * Drives VideoPlayActivity against a local MediaBackendServer that serves a temporary folder.
 * Before each test, lesson p1 gets three .mp4 files and one .txt, each holding its own name. The
 * ShadowMediaPlayer info provider records every data source the player prepares. Each test opens
 * the activity with a "pid" extra and uses waitFor until the asynchronous loading has reached the
 * player. It then checks the episode grid, the number strip, favourites, watch records or the
 * error dialog. Data written through LitePal inside one test is seen by a second activity opened
 * in the same test.
 */
package com.jalrolio.chords.video

import android.content.Intent
import android.widget.TextView
import com.jalrolio.chords.R
import com.jalrolio.chords.content
import com.jalrolio.chords.waitFor
import com.jalrolio.xiuzcommonlibrary.bean.VideoRecord
import com.jalrolio.xiuzcommonlibrary.videoplayer.VideoCacheManager
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView
import media.backend.MediaBackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * A tall screen gives the lists room to lay out the items that the tests look up by adapter
 * position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class VideoPlayActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: MediaBackendServer
    /**
     * Every source the shadow player was asked to prepare, in order; played(i) reads entry i.
     */
    private val opened = mutableListOf<DataSource>()

    @Before
    fun startBackEnd() {
        val lesson = folder.newFolder("p1")
        // Written out of order and with a non-video among them, so that both filtering and sorting
        // can be seen.
        for (name in listOf("b.mp4", "a.mp4", "c.txt", "d.mp4")) File(lesson, name).writeText(name)
        server = MediaBackendServer(folder.root, 80).apply { start() }
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            opened += source
            // Reports a 1000 ms clip that prepares with no delay.
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
        // the cache server is a process-wide singleton: start each test with this test's empty cache folder
        VideoCacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopBackEnd() = server.stop()

    /** The content of the episode the player was given (the sample files hold their own names). */
    private fun played(index: Int) = opened[index].content()

    private fun open(pid: String): VideoPlayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java).putExtra("pid", pid)
        return Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
    }

    private fun VideoPlayActivity.name() = findViewById<TextView>(R.id.tv_name).text.toString()

    private fun VideoPlayActivity.numbers() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcl_video_num)

    @Test
    fun episodesAreFilteredSortedAndTheFirstOnePlays() {
        val activity = open("p1")
        // Playback starts only after the episode list comes back from the server, so the test
        // polls instead of asserting right away.
        waitFor { opened.isNotEmpty() }
        assertEquals("a", activity.name())
        // Only the first episode is prepared, not each one in the list.
        assertEquals(1, opened.size)
        assertEquals("a.mp4", played(0))
        val grid = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcl_video_list)
        // Four files give three items, because c.txt is filtered out of both the grid and the
        // strip.
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals(3, activity.numbers().adapter!!.itemCount)
        // View holders exist only after the RecyclerView lays out, which can come later than the
        // adapter update.
        waitFor { grid.findViewHolderForAdapterPosition(2) != null }
        val titles = (0..2).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text }
        // Written as b, a, c.txt, d and shown as a, b, d: sorted by name, with the ".mp4" dropped
        // from the title.
        assertEquals(listOf("a", "b", "d"), titles.map { it.toString() })
    }

    @Test
    fun tappingAnEpisodeInTheStripSwitchesToItAndMarksIt() {
        val activity = open("p1")
        waitFor { opened.size == 1 }
        val strip = activity.numbers()
        waitFor { strip.findViewHolderForAdapterPosition(1) != null }
        // Position 1 of the strip is episode b.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Switching prepares a second source, so opened grows to two.
        waitFor { opened.size == 2 }
        assertEquals("b", activity.name())
        assertEquals("b.mp4", played(1))
        // The mark moves to the tapped number; position 0 loses it.
        waitFor { strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_num).isSelected }
        assertFalse(strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_num).isSelected)
    }

    @Test
    fun theStarSavesAFavouriteThatIsFoundWhenItPlaysAgain() {
        val first = open("p1")
        waitFor { opened.size == 1 }
        val star = first.findViewById<android.widget.CompoundButton>(R.id.cb_start)
        assertFalse(star.isChecked)
        star.performClick()
        // The favourite is stored under the file name as its vid.
        assertEquals(1, first.findVideoCollects("a.mp4").size)

        val again = open("p1")
        // opened keeps the first activity's source too, so the second open is seen at size two.
        waitFor { opened.size == 2 }
        assertTrue(again.findViewById<android.widget.CompoundButton>(R.id.cb_start).isChecked)
    }

    @Test
    fun anEpisodeWatchedAgainKeepsItsOneRecord() {
        for (times in 1..2) {
            val activity = open("p1")
            // Waits for real playback each time, so the watch record is written on both opens.
            waitFor { activity.findViewById<IjkVideoView>(R.id.player).isPlaying }
        }
        // Two plays of a.mp4 leave a single row, not one per play.
        assertEquals(1, LitePal.where("vid = ?", "a.mp4").find(VideoRecord::class.java).size)
    }

    @Test
    fun aFailedRequestShowsTheErrorMessage() {
        // Stopped before the activity opens, so the first request fails.
        server.stop()
        val activity = open("p1")
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(activity.getString(R.string.dkplayer_error_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
