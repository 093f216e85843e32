/*
 * Robolectric tests of the screens behind the main shell: the song sheets, all lessons, the works
 * tab with playing and deleting, the mine tab's items and cache clearing, the portfolio page, and
 * the web pages. JUnit creates a new instance for each test, so the fields start a new
 * MainActivity, with the agreement already accepted, for every test. Helpers switch tabs and wait
 * for the destination, scroll to a row and return it once laid out, pop started activities, and
 * find dialog fragments by tag in the nav host's child fragment manager, where these screens add
 * them.
 */
package com.jalrolio.chords

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrolio.chords.data.guitarVideoList
import com.jalrolio.chords.data.picList
import com.jalrolio.chords.dialog.TipTextDialog
import com.jalrolio.chords.recycler.RecyclerAdapter
import com.jalrolio.chords.ui.tabcenterleft.QupuImageView
import com.jalrolio.chords.ui.tabcenterleft.ShowGuitarQupuDialog
import com.jalrolio.chords.ui.web.UserActionUtil
import com.jalrolio.chords.ui.web.WebActivity
import com.jalrolio.chords.video.VideoPlayActivity
import com.jalrolio.xiuzcommonlibrary.AboutUsActivity
import com.jalrolio.xiuzcommonlibrary.FeedBackActivity
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass
import com.jalrolio.xiuzcommonlibrary.utils.VideoUtil
import com.jalrolio.xiuzcommonlibrary.videoplayer.listener.OnVideoViewStateChangeListener
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.UserModuleStandInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ScreensTest {
    /**
     * Set up once per test instance, before any test method runs.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val controller = startMain()
    private val main = controller.get()
    private val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

    @After
    fun unpaid() = UserInfoUtils.getInstance().setVip(false)

    private fun list(id: Int) = main.findViewById<RecyclerView>(id)

    /** The row at position, once laid out. */
    private fun RecyclerView.row(position: Int): View {
        // Scrolling first makes sure the row is laid out even when it starts off screen.
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun started() = shadowOf(main).nextStartedActivity?.component?.className

    /**
     * Selecting a tab navigates after a post, so the helper waits until the destination matches.
     */
    private fun tab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        waitFor { nav.currentDestination!!.id == id }
    }

    /**
     * Returns the fragment with this tag from the nav host's child fragment manager, or null when
     * there is none.
     */
    private fun dialog(tag: String) = nav.let {
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.findFragmentByTag(tag)
    }

    @Test
    fun songsGridOpensASongsPagesAndAPageFullScreen() {
        UserInfoUtils.getInstance().setVip(true)
        main.findViewById<View>(R.id.iv_qupu).performClick()
        waitFor { nav.currentDestination!!.id == R.id.navigation_tab_center_left }
        val songs = list(R.id.rcl_guitar_tabs)
        // The song grid has 42 entries; the second one is expected to carry the title checked
        // below.
        assertEquals(42, songs.adapter!!.itemCount)
        assertEquals("浮夸", songs.row(1).findViewById<TextView>(R.id.tv_qupu_title).text.toString())
        songs.row(1).performClick()
        waitFor { nav.currentDestination!!.id == R.id.navigation_guitar_qupu }
        assertEquals("浮夸", main.findViewById<Toolbar>(R.id.toolbar2).title.toString())
        val pages = list(R.id.rcl_qupu)
        // This song has four sheet pages.
        assertEquals(4, pages.adapter!!.itemCount)
        pages.row(0).findViewById<View>(R.id.imageView).performClick()
        waitFor { dialog("TIP_DIALOG") is ShowGuitarQupuDialog }
        assertTrue((dialog("TIP_DIALOG") as DialogFragment).dialog!!.isShowing)
        // a rotation shows the same page again
        val page = (dialog("TIP_DIALOG") as DialogFragment).requireView().findViewById<QupuImageView>(R.id.imageView)
        // Waits until the image view reports a positive sWidth before the size is compared.
        waitFor { page.sWidth > 0 }
        // After recreate, the dialog is looked up again under the same tag in the new activity.
        val again = controller.recreate().get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.findFragmentByTag("TIP_DIALOG") as ShowGuitarQupuDialog
        val shown = again.requireView().findViewById<QupuImageView>(R.id.imageView)
        waitFor { shown.sWidth > 0 }
        // Equal sWidth and sHeight before and after show that the same page is shown again.
        assertEquals(page.sWidth to page.sHeight, shown.sWidth to shown.sHeight)
    }

    @Test
    fun allLessonsCycleTheirCoversAndOpenTheLesson() {
        UserInfoUtils.getInstance().setVip(true)
        main.findViewById<View>(R.id.iv_more).performClick()
        waitFor { nav.currentDestination!!.id == R.id.navigation_tab_center_right }
        val lessons = list(R.id.rcl_lessons)
        // The all-lessons list has 24 items.
        waitFor { lessons.adapter!!.itemCount == 24 }
        @Suppress("UNCHECKED_CAST")
        val shown = (lessons.adapter as RecyclerAdapter<VideoClass>).dataList
        // Covers cycle through picList: the first 16 items use it in order, which also pins
        // picList at 16 entries.
        assertEquals(picList, shown.take(16).map { it.picResid })
        // Items 16 to 23 start again at picList[0], so item 20 shows picList[4].
        assertEquals(picList.take(8), shown.drop(16).map { it.picResid })
        lessons.row(20).performClick()
        val lesson = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, lesson.component!!.className)
        assertEquals(guitarVideoList[20].pid, lesson.getStringExtra("pid"))
    }

    @Test
    fun worksAreListedPlayedAndDeletedAfterTheConfirmDialog() {
        val works = File(RecordService.getSaveDirectory(app))
        val first = File(works, "first.mp4").apply { writeText("1") }
        val second = File(works, "second.mp4").apply { writeText("2") }
        val opened = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { opened += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        tab(R.id.navigation_chuangzuo)
        var rows = list(R.id.rcl_my_portfolio)
        // Two files give three items, so the adapter holds one item beyond the works.
        waitFor { rows.adapter!!.itemCount == 3 }
        assertEquals(listOf("first.mp4", "second.mp4"),
            (0..1).map { rows.row(it).findViewById<TextView>(R.id.tv_name).text.toString() }.sorted())

        // The name is read before the click, since the row order is not known.
        val played = rows.row(0).findViewById<TextView>(R.id.tv_name).text.toString()
        rows.row(0).performClick()
        waitFor { opened.isNotEmpty() }
        // The player is given the work's absolute file path.
        assertEquals(File(works, played).absolutePath, opened[0].address)
        val player = main.findViewById<IjkVideoView>(R.id.videoplayer)
        assertEquals(View.VISIBLE, player.visibility)
        assertTrue(player.isFullScreen)
        // Back on the full-screen player only leaves full screen.
        player.onBackPressed()
        // leaving the tab releases the player
        val states = mutableListOf<Int>()
        player.addOnVideoViewStateChangeListener(object : OnVideoViewStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {}
            override fun onPlayStateChanged(playState: Int) { states += playState }
        })
        tab(R.id.navigation_mine)
        // Leaving the tab removes the player's view.
        waitFor { main.findViewById<View>(R.id.videoplayer) == null }
        // IDLE as the last play state shows the player was released.
        assertEquals(IjkVideoView.STATE_IDLE, states.last())
        tab(R.id.navigation_chuangzuo)
        // The list is fetched again because returning to the tab builds a new view.
        rows = list(R.id.rcl_my_portfolio)
        waitFor { rows.adapter!!.itemCount == 3 }

        // Deletes row 0 twice; after each confirmation the count drops to left + 1, first 2 and
        // then 1.
        for (left in listOf(1, 0)) {
            rows.row(0).performLongClick()
            waitFor { dialog("tip_dialog") is TipTextDialog }
            val question = (dialog("tip_dialog") as TipTextDialog).requireView()
            assertEquals(listOf("提示", "确定删除这个作品吗？"),
                listOf(R.id.tv_title, R.id.tv_messege).map { question.findViewById<TextView>(it).text.toString() })
            question.findViewById<View>(R.id.btn_yes).performClick()
            waitFor { rows.adapter!!.itemCount == left + 1 }
        }
        assertFalse(first.exists() || second.exists())
        // With no works left, the empty image shows and the list is hidden.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_empty).visibility)
        assertEquals(View.GONE, rows.visibility)
    }

    @Test
    fun mineItemsOpenTheirScreensAndClearTheCache() {
        tab(R.id.navigation_mine)
        val items = list(R.id.rcl_mime)
        // Six items in the mine list.
        assertEquals(6, items.adapter!!.itemCount)

        main.findViewById<View>(R.id.ll_to_login).performClick()
        assertEquals(UserModuleStandInActivity::class.java.name, started())
        main.findViewById<View>(R.id.imageView3).performClick()
        assertEquals(UserModuleStandInActivity::class.java.name, started())

        items.row(1).performClick()
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, privacy.component!!.className)
        // The privacy item opens WebActivity with its title in the "name" extra.
        assertEquals("隐私政策", privacy.getStringExtra("name"))
        items.row(3).performClick()
        assertEquals(FeedBackActivity::class.java.name, started())
        items.row(4).performClick()
        assertEquals(AboutUsActivity::class.java.name, started())
        items.row(5).performClick()
        assertEquals(CustomerServiceActivity::class.java.name, started())

        // An old file in the video cache, dated 1000 ms after the epoch; clearing the cache must
        // delete it.
        val cached = File(VideoUtil.getCacheDir(app), "old.mp4").apply { writeText("x"); setLastModified(1_000) }
        items.row(2).performClick()
        // The clear runs until a dialog shows the clear_finish message.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.clear_finish) }
        assertFalse(cached.exists())
    }

    @Test
    fun thePortfolioPageListsAndPlaysTheWorksOncePermitted() {
        File(RecordService.getSaveDirectory(app), "take1.mp4").writeText("1")
        val opened = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { opened += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Storage permissions are granted up front, so the page can list the works without asking
        // for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tab(R.id.navigation_mine)
        list(R.id.rcl_mime).row(0).performClick()
        waitFor { nav.currentDestination!!.id == R.id.navigation_myrecordvideo }
        val rows = list(R.id.rcl_myrecord)
        waitFor { rows.adapter!!.itemCount == 1 }
        // The name is shown without its extension.
        assertEquals("take1", rows.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        rows.row(0).findViewById<View>(com.jalrolio.xiuzcommonlibrary.R.id.thumb).performClick()
        waitFor { opened.isNotEmpty() }
        assertTrue(opened[0].address.endsWith("take1.mp4"))
    }

    @Test
    fun theWebPagesShowTheirTitleAndAddressAndGetThePermissionTexts() {
        // Each opener paired with the title its web page should show.
        val pages = listOf(UserActionUtil::goXieyiActivity to "用户协议", UserActionUtil::goYinsiActivity to "隐私政策",
            UserActionUtil::goXuzhiActivity to "会员协议与条款")
        for ((open, title) in pages) {
            open(main)
            val intent = shadowOf(main).nextStartedActivity
            // Builds WebActivity from the intent the opener started, so it gets the same extras.
            val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.title).text.toString())
            val view = web.findViewById<android.webkit.WebView>(R.id.web)
            val address = intent.getStringExtra("url")!!
            // The page loads the address passed in the "url" extra.
            assertEquals(address, shadowOf(view).lastLoadedUrl)
            assertTrue(address.startsWith("http://www.policy-host.example/"))
            // Simulates the end of loading, after which the page is expected to run a script that
            // stores the permission descriptions under privacyKey in localStorage.
            shadowOf(view).webViewClient.onPageFinished(view, address)
            val script = shadowOf(view).lastEvaluatedJavascript
            assertTrue(script, script.startsWith("window.localStorage.setItem('privacyKey','{\"permissionDescription\":["))
        }
    }
}
