package com.jalrolio.chords

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrolio.chords.data.guitarVideoList
import com.jalrolio.chords.data.picList
import com.jalrolio.chords.recycler.RecyclerAdapter
import com.jalrolio.chords.servicetip.TipServiceDialog
import com.jalrolio.chords.video.VideoPlayActivity
import com.jalrolio.xiuzcommonlibrary.Constant
import com.jalrolio.xiuzcommonlibrary.ServiceTipActivity
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass
import com.jalrolio.xiuzcommonlibrary.utils.SharedPreferencesUtil
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.UserModuleStandInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class AppShellTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun unpaid() = UserInfoUtils.getInstance().setVip(false)

    private fun MainActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

    private fun MainActivity.bannerPage(position: Int): View {
        val banner = findViewById<ViewPager2>(R.id.vp_top_func)
        banner.setCurrentItem(position, false)
        val pages = banner.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(position) != null }
        return pages.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theGuideHasThreePagesAndItsLastButtonOpensTheMainScreen() {
        val guide = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = guide.findViewById<Button>(R.id.btn_next)
        val titles = mutableListOf<String>()
        repeat(3) {
            waitFor { true }
            titles += guide.findViewById<TextView>(R.id.tv_titile1).text.toString()
            if (it < 2) next.performClick()
        }
        assertEquals(listOf("课程专题", "专注计时", "放松冥想"), titles)
        assertEquals(3, guide.findViewById<BannerIndicator>(R.id.circleindicator).childCount)
        assertEquals("进入", next.text.toString())
        assertNull(shadowOf(guide).nextStartedActivity)
        next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun theAgreementIsAskedOnFirstLaunchUntilAgreed() {
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { first.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) != null }
        val dialog = first.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) as TipServiceDialog
        val text = dialog.requireView().findViewById<TextView>(R.id.tv_messege).text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).minByOrNull { text.getSpanStart(it) }!!.onClick(dialog.requireView())
        val agreement = shadowOf(first).nextStartedActivity
        assertEquals(ServiceTipActivity::class.java.name, agreement.component!!.className)
        assertEquals(Constant.ServiceType.USER_AGREEMENT, agreement.getIntExtra(Constant.SERVICE_TYPE, 0))
        assertEquals(app.getString(R.string.app_name), agreement.getStringExtra(ServiceTipActivity.APP_NAME))
        assertEquals(app.getString(R.string.company_name), agreement.getStringExtra(ServiceTipActivity.COMPANY_NMAE))

        dialog.requireView().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(SharedPreferencesUtil.getInstance(app).getBoolean(Constant.LAUNCH_SHOW, false))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { true }
        assertNull(again.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG))
        assertFalse(again.isFinishing)
    }

    @Test
    fun cancellingTheAgreementClosesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) != null }
        val dialog = main.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) as TipServiceDialog
        dialog.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(main.isFinishing)
        assertFalse(SharedPreferencesUtil.getInstance(main).getBoolean(Constant.LAUNCH_SHOW, false))
    }

    @Test
    fun bottomTabsSwitchFullScreenPagesHideThemAndBackOnATabGoesHome() {
        val main = startMain().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        for (tab in listOf(R.id.navigation_chuangzuo, R.id.navigation_mine, R.id.navigation_home)) {
            tabs.selectedItemId = tab
            waitFor { nav.currentDestination!!.id == tab }
            assertEquals(View.VISIBLE, tabs.visibility)
        }
        main.onBackPressed()
        val home = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))

        nav.navigate(R.id.action_to_guitar_lesson)
        waitFor { nav.currentDestination!!.id == R.id.navigation_tab_center_right }
        assertEquals(View.GONE, tabs.visibility)
        main.onBackPressed()
        waitFor { nav.currentDestination!!.id == R.id.navigation_home }
        assertEquals(View.VISIBLE, tabs.visibility)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aLockedFeatureIsRefusedForAnUnpaidUserAndOpensForAVip() {
        val main = startMain().get()
        main.bannerPage(2).performClick()
        waitFor { true }
        assertEquals(UserModuleStandInActivity::class.java.name, main.started())

        UserInfoUtils.getInstance().setVip(true)
        main.bannerPage(2).performClick()
        waitFor { true }
        assertEquals(MetronomeActivity::class.java.name, main.started())
    }

    @Test
    fun theHomeBannerHasThreePagesAndAdvancesByItself() {
        val main = startMain().get()
        val banner = main.findViewById<ViewPager2>(R.id.vp_top_func)
        val dots = main.findViewById<BannerIndicator>(R.id.indicator_top_func)
        assertEquals(3, banner.adapter!!.itemCount)
        assertEquals(3, dots.childCount)
        assertEquals(0, banner.currentItem)
        waitFor { banner.currentItem == 1 }
        assertEquals(R.mipmap.dot_sel, shadowOf((dots.getChildAt(1) as android.widget.ImageView).drawable).createdFromResId)
        waitFor { banner.currentItem == 2 }
        waitFor { banner.currentItem == 0 }
    }

    @Test
    fun theHomeLessonsShowEightCoversAndOpenTheLesson() {
        UserInfoUtils.getInstance().setVip(true)
        val main = startMain().get()
        val lessons = main.findViewById<RecyclerView>(R.id.rcl_lessons)
        waitFor { (lessons.adapter?.itemCount ?: 0) == 8 }
        @Suppress("UNCHECKED_CAST")
        val shown = (lessons.adapter as RecyclerAdapter<VideoClass>).dataList
        assertEquals(guitarVideoList.take(8).map { it.pid }, shown.map { it.pid })
        assertEquals(picList.take(8), shown.map { it.picResid })
        waitFor { lessons.findViewHolderForAdapterPosition(3) != null }
        lessons.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val lesson = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, lesson.component!!.className)
        assertEquals(guitarVideoList[3].pid, lesson.getStringExtra("pid"))
    }

    @Test
    fun theRecommendedLessonStreamIsSetOnThePlayer() {
        val server = startBackEnd(folder.root)
        val opened = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { opened += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        try {
            UserInfoUtils.getInstance().setVip(true)
            val main = startMain().get()
            val title = main.findViewById<TextView>(R.id.tv_home_course_bg)
            waitFor { title.text.isNotEmpty() }
            val lesson = guitarVideoList.first { it.itemNameStr == title.text.toString() }
            main.findViewById<IjkVideoView>(R.id.player).start()
            waitFor { opened.isNotEmpty() }
            assertEquals(lesson.pid, opened[0].content())
            title.performClick()
            assertEquals(lesson.pid, shadowOf(main).nextStartedActivity.getStringExtra("pid"))
        } finally {
            server.stop()
        }
    }
}
