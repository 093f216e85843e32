/*
 * Robolectric tests drive the app's shell: the three-page guide, the first-launch agreement
 * dialog, the bottom tabs, the home banner's own page loop, VIP-locked features, the home lessons
 * and recommended stream, and the tuner's permission flow. Most tests start MainActivity through
 * startMain, which first stores the agreement as accepted. They then move the main looper forward
 * with waitFor, which idles the shadow clock in 20 ms steps until a condition holds or ten real
 * seconds pass. Started activities are read from the shadow activity's queue, so each read
 * consumes one started intent.
 */
package com.jalrolio.chords

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrolio.chords.data.guitarVideoList
import com.jalrolio.chords.data.picList
import com.jalrolio.chords.recycler.RecyclerAdapter
import com.jalrolio.chords.servicetip.TipServiceDialog
import com.jalrolio.chords.ui.tabhome.HomeViewModel
import com.jalrolio.chords.ui.tabhome.TabHomeFragment
import com.jalrolio.chords.ui.web.UserActionUtil
import com.jalrolio.chords.video.VideoPlayActivity
import com.jalrolio.xiuzcommonlibrary.Constant
import com.jalrolio.xiuzcommonlibrary.ServiceTipActivity
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass
import com.jalrolio.xiuzcommonlibrary.utils.SharedPreferencesUtil
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView
import com.module.tuner.ui.TunerActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class AppShellTest {
    /**
     * Gives each test its own empty directory, which startBackEnd fills with one sample file per
     * lesson; JUnit deletes it after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The VIP flag lives on the UserInfoUtils instance and is not reset between tests, so a test
     * that sets it would otherwise leave paid access on for the tests after it.
     */
    @After
    fun unpaid() = UserInfoUtils.getInstance().setVip(false)

    /**
     * Pops the next started activity and returns its class name, or null when nothing was started;
     * every call consumes one entry, so two calls never see the same start.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

    /**
     * Jumps to the page without animation, then waits for a layout pass to bind a view holder for
     * it in ViewPager2's inner RecyclerView; the page's view does not exist before that.
     */
    private fun MainActivity.bannerPage(position: Int): View {
        val banner = findViewById<ViewPager2>(R.id.vp_top_func)
        banner.setCurrentItem(position, false)
        // ViewPager2 holds its pages in a RecyclerView that is its first child.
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
            // A single 20 ms idle lets the page change settle before its title is read.
            waitFor { true }
            titles += guide.findViewById<TextView>(R.id.tv_titile1).text.toString()
            // Next is clicked only after pages 0 and 1, which leaves the third click, on the last
            // page, for the assertions below.
            if (it < 2) next.performClick()
        }
        assertEquals(listOf("课程专题", "专注计时", "放松冥想"), titles)
        // One indicator dot per guide page.
        assertEquals(3, guide.findViewById<BannerIndicator>(R.id.circleindicator).childCount)
        assertEquals("进入", next.text.toString())
        // Nothing has been started yet: the first two clicks only turned pages.
        assertNull(shadowOf(guide).nextStartedActivity)
        next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        // The guide finishes itself, so pressing back on the main screen cannot return to it.
        assertTrue(guide.isFinishing)
    }

    @Test
    fun theAgreementIsAskedOnFirstLaunchUntilAgreed() {
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog is added through the fragment manager after setup, so the test waits until a
        // fragment with that tag exists.
        waitFor { first.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) != null }
        val dialog = first.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) as TipServiceDialog
        val text = dialog.requireView().findViewById<TextView>(R.id.tv_messege).text as Spanned
        // Clicks the span that starts earliest in the message, which the test expects to be the
        // user agreement link; the rotation test clicks the last span, the privacy policy.
        text.getSpans(0, text.length, ClickableSpan::class.java).minByOrNull { text.getSpanStart(it) }!!.onClick(dialog.requireView())
        val agreement = shadowOf(first).nextStartedActivity
        assertEquals(ServiceTipActivity::class.java.name, agreement.component!!.className)
        // The default of 0 is used when the extra is missing, so a missing type fails the
        // assertion.
        assertEquals(Constant.ServiceType.USER_AGREEMENT, agreement.getIntExtra(Constant.SERVICE_TYPE, 0))
        assertEquals(UserActionUtil.APP_NAME, agreement.getStringExtra(ServiceTipActivity.APP_NAME))
        assertEquals(UserActionUtil.COMPANY_NAME, agreement.getStringExtra(ServiceTipActivity.COMPANY_NAME))

        dialog.requireView().findViewById<View>(R.id.btn_yes).performClick()
        // Accepting stores LAUNCH_SHOW as true, and that flag is what the second launch below
        // reads.
        assertTrue(SharedPreferencesUtil.getInstance(app).getBoolean(Constant.LAUNCH_SHOW, false))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One idle step, in which a dialog would have been added if it were going to be.
        waitFor { true }
        assertNull(again.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG))
        assertFalse(again.isFinishing)
    }

    @Test
    fun afterARotationTheAgreementIsOneDialogThatKeepsItsNamesAndAnswers() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) != null }
        // recreate stands in for a rotation: the activity and its fragments are torn down and
        // restored from saved state.
        val main = controller.recreate().get()
        waitFor { true }
        // Counts every TipServiceDialog, not just the one under the tag, so a restored dialog plus
        // a newly shown one would give 2 and fail.
        val dialogs = main.supportFragmentManager.fragments.filterIsInstance<TipServiceDialog>()
        assertEquals(1, dialogs.size)
        val text = dialogs[0].requireView().findViewById<TextView>(R.id.tv_messege).text as Spanned
        // The span that starts last links to the privacy policy.
        text.getSpans(0, text.length, ClickableSpan::class.java).maxByOrNull { text.getSpanStart(it) }!!.onClick(dialogs[0].requireView())
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(Constant.ServiceType.PRIVACY_POLICY, privacy.getIntExtra(Constant.SERVICE_TYPE, 0))
        // The app and company names still arrive after the restore, so the restored dialog kept
        // the values it was given.
        assertEquals(UserActionUtil.APP_NAME, privacy.getStringExtra(ServiceTipActivity.APP_NAME))
        assertEquals(UserActionUtil.COMPANY_NAME, privacy.getStringExtra(ServiceTipActivity.COMPANY_NAME))
        dialogs[0].requireView().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(SharedPreferencesUtil.getInstance(app).getBoolean(Constant.LAUNCH_SHOW, false))
    }

    @Test
    fun cancellingTheAgreementClosesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) != null }
        val dialog = main.supportFragmentManager.findFragmentByTag(Constant.TIPDIALOG) as TipServiceDialog
        dialog.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(main.isFinishing)
        // LAUNCH_SHOW stays false after a cancel, so the agreement is asked again on the next
        // launch.
        assertFalse(SharedPreferencesUtil.getInstance(main).getBoolean(Constant.LAUNCH_SHOW, false))
    }

    @Test
    fun bottomTabsSwitchFullScreenPagesHideThemAndBackOnATabGoesHome() {
        val main = startMain().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        // Visits each top-level tab and ends on home; the bottom bar must stay visible on every
        // one of them.
        for (tab in listOf(R.id.navigation_chuangzuo, R.id.navigation_mine, R.id.navigation_home)) {
            tabs.selectedItemId = tab
            waitFor { nav.currentDestination!!.id == tab }
            assertEquals(View.VISIBLE, tabs.visibility)
        }
        // Back on a top-level tab is expected to send the user to the launcher through an
        // ACTION_MAIN intent with CATEGORY_HOME.
        main.onBackPressed()
        val home = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))

        // The lesson page is a full-screen destination, and the bar is expected to be GONE while
        // it shows.
        nav.navigate(R.id.action_to_guitar_lesson)
        waitFor { nav.currentDestination!!.id == R.id.navigation_tab_center_right }
        assertEquals(View.GONE, tabs.visibility)
        main.onBackPressed()
        waitFor { nav.currentDestination!!.id == R.id.navigation_home }
        assertEquals(View.VISIBLE, tabs.visibility)
        // Back from a full-screen page only pops to home and starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aLockedFeatureIsRefusedForAnUnpaidUserAndOpensForAVip() {
        val main = startMain().get()
        // Banner page 2 is the locked feature; an unpaid user is sent to the user module's
        // activity instead.
        main.bannerPage(2).performClick()
        // The click's outcome may be posted, so one idle step is run before the started activity
        // is read.
        waitFor { true }
        assertEquals(UserModuleStandInActivity::class.java.name, main.started())

        UserInfoUtils.getInstance().setVip(true)
        main.bannerPage(2).performClick()
        waitFor { true }
        // The same page opens MetronomeActivity once the user is VIP.
        assertEquals(MetronomeActivity::class.java.name, main.started())
    }

    @Test
    fun theHomeBannerHasThreePagesAndAdvancesByItself() {
        val main = startMain().get()
        val banner = main.findViewById<ViewPager2>(R.id.vp_top_func)
        val dots = main.findViewById<BannerIndicator>(R.id.indicator_top_func)
        assertEquals(3, banner.adapter!!.itemCount)
        // One dot per banner page.
        assertEquals(3, dots.childCount)
        assertEquals(0, banner.currentItem)
        // The banner moves with no input: waitFor pushes the clock on until page 1 shows, then
        // page 2, and then it wraps back to 0 after the last page.
        waitFor { banner.currentItem == 1 }
        // The dot for the current page shows the dot_sel image.
        assertEquals(R.mipmap.dot_sel, shadowOf((dots.getChildAt(1) as android.widget.ImageView).drawable).createdFromResId)
        waitFor { banner.currentItem == 2 }
        waitFor { banner.currentItem == 0 }
    }

    @Test
    fun returningToTheHomeTabKeepsOneBannerLoop() {
        val main = startMain().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        for (tab in listOf(R.id.navigation_mine, R.id.navigation_home)) {
            main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
            // The `!= false` check also passes when the banner view is missing; it only keeps
            // waiting while the view exists but is not shown.
            waitFor { nav.currentDestination!!.id == tab && main.findViewById<View>(R.id.vp_top_func)?.isShown != false }
        }
        val pages = mutableListOf<Int>()
        main.findViewById<ViewPager2>(R.id.vp_top_func).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // a page may be reported again as its scroll settles
            override fun onPageSelected(position: Int) { if (pages.lastOrNull() != position) pages += position }
        })
        // 5.5 seconds: one loop takes its first step after 1 second and its next one 3 seconds later
        repeat(275) {
            // 275 steps of 20 ms give 5.5 s on the shadow clock; each sleep gives the banner's
            // background thread real time to run between steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        // Exactly one step to 1 and one to 2 shows that a single loop runs. A loop left over from
        // the first visit to home would add more page changes.
        assertEquals(listOf(1, 2), pages)
    }

    @Test
    fun theHomeLessonsShowEightCoversAndOpenTheLesson() {
        // VIP is set before the screen starts, and the test expects the tapped lesson to open
        // directly.
        UserInfoUtils.getInstance().setVip(true)
        val main = startMain().get()
        val lessons = main.findViewById<RecyclerView>(R.id.rcl_lessons)
        // The adapter is filled after setup, so the test waits for the eight items.
        waitFor { (lessons.adapter?.itemCount ?: 0) == 8 }
        @Suppress("UNCHECKED_CAST")
        val shown = (lessons.adapter as RecyclerAdapter<VideoClass>).dataList
        // The home list is the first eight lessons of guitarVideoList, in order, paired with the
        // first eight covers of picList.
        assertEquals(guitarVideoList.take(8).map { it.pid }, shown.map { it.pid })
        assertEquals(picList.take(8), shown.map { it.picResid })
        waitFor { lessons.findViewHolderForAdapterPosition(3) != null }
        lessons.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val lesson = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, lesson.component!!.className)
        // The lesson travels as its pid in the "pid" extra; position 3 maps to guitarVideoList[3].
        assertEquals(guitarVideoList[3].pid, lesson.getStringExtra("pid"))
    }

    @Test
    fun theRecommendedLessonStreamIsSetOnThePlayer() {
        // Every sample file contains its lesson's pid as text, so reading what the player opened
        // shows which lesson it got.
        val server = startBackEnd(folder.root)
        val opened = mutableListOf<DataSource>()
        // Records every data source handed to the shadow MediaPlayer and reports each as 1000 ms
        // long.
        ShadowMediaPlayer.setMediaInfoProvider { opened += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        try {
            UserInfoUtils.getInstance().setVip(true)
            val main = startMain().get()
            val title = main.findViewById<TextView>(R.id.tv_home_course_bg)
            // The title is filled only when the recommended lesson arrives.
            waitFor { title.text.isNotEmpty() }
            // Finds the lesson by its displayed name; first throws if no lesson has that name.
            val lesson = guitarVideoList.first { it.itemNameStr == title.text.toString() }
            main.findViewById<IjkVideoView>(R.id.player).start()
            waitFor { opened.isNotEmpty() }
            assertEquals(lesson.pid, opened[0].content())
            title.performClick()
            // The title click opens the same lesson the player was given.
            assertEquals(lesson.pid, shadowOf(main).nextStartedActivity.getStringExtra("pid"))
        } finally {
            // The server is stopped even when an assertion fails, so the port is released for
            // later tests.
            server.stop()
        }
    }

    /**
     * No back end is started here, so the recommendation request cannot succeed.
     */
    @Test
    fun beforeTheRecommendedLessonArrivesItsTitleOpensNothingAndAnUnreachableBackEndIsNoCrash() {
        val died = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught errors from any thread, where they would otherwise crash the run.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> died += error }
        try {
            UserInfoUtils.getInstance().setVip(true)
            val main = startMain().get()
            main.findViewById<TextView>(R.id.tv_home_course_bg).performClick()
            // Before the recommendation arrives, the title click must start nothing.
            assertNull(shadowOf(main).nextStartedActivity)
            val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as TabHomeFragment
            // With the home fragment as owner, the provider returns the HomeViewModel stored for
            // that fragment.
            val model = ViewModelProvider(home)[HomeViewModel::class.java]
            // Waits for either a crash or a value on messageLiveData, the sign that the failed
            // request has been handled.
            waitFor { died.isNotEmpty() || model.messageLiveData.value != null }
            assertEquals(emptyList<Throwable>(), died)
        } finally {
            // Restores the previous handler so later tests are not affected by this one.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun leavingTheHomeTabEndsTheBannerLoopWithoutAnError() {
        val died = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Only errors from the thread named banner_thread are counted here.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (thread.name == "banner_thread") died += error }
        try {
            val main = startMain().get()
            val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
            val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as TabHomeFragment
            main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
            // Waits until the tab has switched and the home fragment's view is destroyed.
            waitFor { nav.currentDestination!!.id == R.id.navigation_mine && home.view == null }
            // Four seconds on the shadow clock bring the banner's next step due after the view is
            // gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            // the banner thread has taken the step: it died, or it waits with nothing left to do
            val banner = home.handlerThread
            // nextScheduledTaskTime of ZERO means the banner looper's queue holds no task.
            waitFor { !banner.isAlive || (banner.state == Thread.State.WAITING && shadowOf(banner.looper).nextScheduledTaskTime == Duration.ZERO) }
            assertEquals(emptyList<Throwable>(), died)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun theFirstUseOfATunerExplainsAndAsksForThePermissionsAndOpensOnlyWhenGranted() {
        UserInfoUtils.getInstance().setVip(true)
        val main = startMain().get()
        // The three permissions the tuner is expected to request together.
        val asked = setOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // The first pass denies the request and the second grants it, on the same screen.
        for (granted in listOf(false, true)) {
            // Banner page 1 opens the tuner.
            main.bannerPage(1).performClick()
            // An explanation dialog appears before the platform's request.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val reason = ShadowDialog.getLatestDialog()
            val texts = listOf(com.permissionx.guolindev.R.id.messageText, com.permissionx.guolindev.R.id.positiveBtn, com.permissionx.guolindev.R.id.negativeBtn)
                .map { reason.findViewById<TextView>(it).text.toString() }
            assertEquals(listOf("弹唱录制、调音需要存储和麦克风权限", "好的", "取消"), texts)
            reason.findViewById<View>(com.permissionx.guolindev.R.id.positiveBtn).performClick()
            // The positive button leads to a permission request, started for a result.
            waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
            // the platform's permission screen, answered as the user would
            val request = shadowOf(main).nextStartedActivityForResult.intent
            val permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            assertEquals(asked, permissions.toSet())
            // Grants in the shadow application too, so permission checks agree with the results
            // delivered below.
            if (granted) shadowOf(main.application).grantPermissions(*permissions)
            val results = IntArray(permissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            // Delivers the result the way the platform would: the names asked for and one result
            // for each.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
            waitFor { true }
            // screens opened, past the platform's permission screen (which names no component)
            val opened = generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
            // TunerActivity opens only after the grant; after the denial no screen with a
            // component is opened.
            assertEquals(if (granted) listOf(TunerActivity::class.java.name) else emptyList(), opened)
            // After the denial, the latest dialog is closed with its negative button before the
            // second pass.
            if (!granted) ShadowDialog.getLatestDialog().findViewById<View>(com.permissionx.guolindev.R.id.negativeBtn).performClick()
        }
    }
}
