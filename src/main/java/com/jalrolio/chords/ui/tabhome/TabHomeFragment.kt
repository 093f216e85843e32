/*
 * Builds the home tab, which has three parts: a paging banner of three tool entries with a dot
 * indicator and auto-advance, a recommended-lesson video player fed by the view model, and a
 * two-column grid of guitar lessons. initialView wires the views and starts the loads, and the
 * observers set in initialSubscribe push each result into the player, its title or the grid
 * adapter. Every click that opens a lesson, list or tool first needs
 * PublicFunction.checkCanUsedByPosition to return true, and the first two tools also go through
 * requestPermission. A background HandlerThread drives the banner loop and posts each page change
 * to the UI thread, while the player is paused on scroll or onPause and released with the view.
 */
package com.jalrolio.chords.ui.tabhome

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.jalrolio.chords.BR
import com.jalrolio.chords.BannerIndicator
import com.jalrolio.chords.R
import com.jalrolio.chords.base.BaseFragment
import com.jalrolio.chords.extension.dp2px
import com.jalrolio.chords.recycler.GridItemDecoration
import com.jalrolio.chords.recycler.RecyclerAdapter
import com.jalrolio.chords.recycler.deployAdapter
import com.jalrolio.chords.video.VideoPlayActivity
import com.jalrolio.chords.GuitarActivity
import com.module.tuner.ui.TunerActivity
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass
import com.jalrolio.xiuzcommonlibrary.videoplayer.controller.StandardVideoController
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX

import org.koin.androidx.viewmodel.ext.android.viewModel

class TabHomeFragment : BaseFragment() {
    /**
     * Obtained from Koin, so the view model outlives the view and keeps the loaded lists and URL
     * across view recreation.
     */
    private val model: HomeViewModel by viewModel()
    /**
     * Reused on each scroll event so that no Rect is allocated per callback.
     */
    private val playerRect = Rect()
    /**
     * Set only by the videoUrl observer; the title click checks isInitialized before reading it.
     */
    private lateinit var videoClass: VideoClass
    /**
     * Assigned in initGuitarLessons; the guitarVideos observer needs it set before the first
     * emission arrives, since a lateinit read would throw otherwise.
     */
    private lateinit var guitarVideoAdapter: RecyclerAdapter<VideoClass>

    override fun getLayout(): Int = R.layout.fragment_tab_home

    override fun initialSubscribe() {
        model.guitarVideos.observe(viewLifecycleOwner) {
            it?.let {
                // Each emission replaces the whole list rather than appending to it, and a null
                // emission leaves the grid unchanged.
                guitarVideoAdapter.dataList.clear()
                guitarVideoAdapter.dataList.addAll(it)
                guitarVideoAdapter.notifyDataSetChanged()
            }
        }
        // The pair carries the lesson as first, used for the title and pid, and its playable URL
        // as second, handed to the player.
        model.videoUrl.observe(viewLifecycleOwner) {
            it?.let {
                // Kept so the course title click can open this same video by its pid. Before the
                // first emission the click opens nothing.
                videoClass = it.first
                requireView().findViewById<TextView>(R.id.tv_home_course_bg)
                    .text = it.first.itemNameStr
                requireView().findViewById<IjkVideoView>(R.id.player).setUrl(it.second)
            }
        }
    }

    override fun initialView() {
        initTopBanner()
        initRecommend()
        initGuitarLessons()

        // Pause the player once less than a quarter of it is visible
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
            .setOnScrollChangeListener { _, _, _, _, _ ->
                requireView().findViewById<IjkVideoView>(R.id.player)
                    .getGlobalVisibleRect(playerRect)
                // Worked case: a player 400 px tall with only 90 px on screen gives 90 < 100, so
                // it pauses; at 100 px or more visible it keeps playing. Scrolling back does not
                // resume it.
                if (playerRect.height() < requireView().findViewById<IjkVideoView>(R.id.player).height / 4) {
                    requireView().findViewById<IjkVideoView>(R.id.player).pause()
                }
            }

        requireView().findViewById<TextView>(R.id.tv_home_course_bg).setOnClickListener {
            // Both conditions must hold; the lesson is identified to VideoPlayActivity only by the
            // "pid" extra.
            if (::videoClass.isInitialized && PublicFunction.checkCanUsedByPosition(1, true)) {
                val intent = Intent(activity, VideoPlayActivity::class.java)
                intent.putExtra("pid", videoClass.pid)
                startActivity(intent)
            }
        }

        // Both calls only start the loads; their results reach the screen through the observers
        // registered in initialSubscribe.
        model.getRandomUrl()
        model.obtainGuitarVideos()
    }

    private fun initRecommend() {
        // The controller's thumbnail shows a fixed local image for loading, error and placeholder
        // alike, so the cover does not depend on the fetched lesson.
        val controller = StandardVideoController(requireContext())
        Glide.with(requireContext())
            .load(R.mipmap.aa_home_course_img1)
            .error(R.mipmap.aa_home_course_img1)
            .placeholder(R.mipmap.aa_home_course_img1)
            .into(controller.thumb)
        requireView().findViewById<IjkVideoView>(R.id.player).setVideoController(controller)
    }

    /**
     * Inside this block, unqualified findViewById resolves on the fragment's root view.
     */
    private fun initGuitarLessons() = with(requireView()) {
        // The two "more" icons lead to the same lesson destination, while iv_qupu leads to a
        // separate one.
        requireView().findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                findNavController().navigate(R.id.action_to_guitar_lesson)
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_qupu_more).setOnClickListener {
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                findNavController().navigate(R.id.action_to_guitar_lesson)
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_qupu).setOnClickListener {
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                findNavController().navigate(R.id.action_to_guitar_qupu)
            }
        }
        // Horizontal spacing is 16 dp and top spacing is 20 dp, converted to pixels for the
        // decoration, whose column count of 2 matches the GridLayoutManager below.
        val spacing = requireContext().dp2px(16)
        val spacingTop = requireContext().dp2px(20)
        findViewById<RecyclerView>(R.id.rcl_lessons).addItemDecoration(
            GridItemDecoration(
                spacing,
                spacingTop,
                2
            )
        )
        guitarVideoAdapter = findViewById<RecyclerView>(R.id.rcl_lessons).deployAdapter<VideoClass>(
            R.layout.item_rcl_guitar_lessons,
            BR.itemLessons
        ) {
            setLayoutManager(GridLayoutManager(this@TabHomeFragment.context, 2))
            // Each grid item opens VideoPlayActivity with its own pid, using the same gate as the
            // title click.
            onItemClick { view, item, position ->
                Logger.d("onItemClick:${item.itemNameStr}")
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    val intent = Intent(activity, VideoPlayActivity::class.java)
                    intent.putExtra("pid", item.pid)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initTopBanner() {
        val adapter = requireView().findViewById<ViewPager2>(R.id.vp_top_func)
            .deployAdapter<Int>(R.layout.item_top_func, BR.imgRes) {
                // The horizontal manager is set on the adapter builder; the pager shows one banner
                // image per page.
                setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
                // The order of these three images fixes which tool each position in the click
                // handler opens.
                dataList = arrayListOf(
                    R.mipmap.aa_home_banner1,
                    R.mipmap.aa_home_banner2,
                    R.mipmap.aa_home_banner3,
                )
                // Positions 0 and 1 start an activity only after all permissions are granted,
                // while position 2 navigates in-app without asking for permissions; any other
                // position does nothing.
                onItemClick { view, item, position ->
                    when (position) {
                        0 -> {
                            Logger.d("吉他弹唱")
                            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                                requestPermission {
                                    startActivity(Intent(activity, GuitarActivity::class.java))
                                }
                            }
                        }
                        1 -> {
                            Logger.d("吉他调音")
                            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                                requestPermission {
                                    startActivity(Intent(activity, TunerActivity::class.java))
                                }
                            }
                        }
                        2 -> {
                            Logger.d("节拍器")
                            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                                findNavController().navigate(R.id.navigation_jiepaiqi)
                            }
                        }
                    }
                }
            }
        // The dot count is taken from the adapter, which gives 3 here, so adding a banner image
        // adds a dot.
        requireView().findViewById<BannerIndicator>(R.id.indicator_top_func)
            .setDotCountAndDrawableRes(adapter.itemCount, R.mipmap.dot_sel, R.mipmap.dot_nor)

        requireView().findViewById<ViewPager2>(R.id.vp_top_func)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Fires for both swipes and auto-advance steps, so the dots follow either.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<BannerIndicator>(R.id.indicator_top_func)
                        .setCurrentPosition(position)
                }
            })
        // The first advance comes 1 second after setup, and later ones every 3 seconds. A step still
        // queued from the previous view is dropped, so one loop runs.
        handler.removeMessages(BANNER_LOOP)
        handler.sendEmptyMessageDelayed(BANNER_LOOP, 1000)
    }

    /**
     * The block runs only when every listed permission is granted; a partial grant or a refusal
     * runs nothing and reports nothing.
     */
    fun requestPermission(block: () -> Unit) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, getString(
                        R.string.need_record_video
                    ), getString(
                        R.string.ok
                    ), getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.open_setting),
                    getString(R.string.go_setting),
                    getString(com.garrarex.guitartoollibrary.R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    block()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Only pauses the player; its URL and position remain until onDestroyView releases it.
        requireView().findViewById<IjkVideoView>(R.id.player).pause()
    }

    override fun onDestroyView() {
        // The player belongs to the view, so it is released with it; a new view gets the lesson
        // again from videoUrl.
        view?.findViewById<IjkVideoView>(R.id.player)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The null token removes every pending message, so no banner step runs after destruction;
        // the thread is quit only after the queue is empty.
        handler.removeCallbacksAndMessages(null)
        handlerThread.quit()
        super.onDestroy()
    }

    /**
     * The message code that identifies a banner step; the handler ignores any other code.
     */
    val BANNER_LOOP = 12


    /**
     * Not started here; the lazy handler starts it on first use, because the looper exists only
     * after start.
     */
    val handlerThread = HandlerThread("banner_thread")

    // Advances the top banner every few seconds, wrapping back to the first page
    private val handler by lazy {
        handlerThread.start()
        // Bound to the background thread's looper, so handleMessage runs off the UI thread.
        object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only BANNER_LOOP messages move the banner. Any other message, or a step that
                // finds the fragment's view gone (another tab is shown), is ignored and does not
                // reschedule the loop.
                if (msg.what == BANNER_LOOP && view?.findViewById<ViewPager2>(R.id.vp_top_func) != null) {
                    val next = (view ?: return).findViewById<ViewPager2>(R.id.vp_top_func)
                        .let {
                            // The page wraps to 0 at the end. With 3 pages and currentItem 2, 3 <
                            // 3 is false, so next is 0; from page 1, next is 2. If no adapter is
                            // set, 2 is assumed, so the loop toggles between 0 and 1.
                            if (it.currentItem + 1 < (it.adapter?.itemCount ?: 2)) it.currentItem + 1
                            else 0
                        }
                    // The page index is computed on the banner thread, but setCurrentItem touches
                    // the view, so the change is posted to the UI thread. When the fragment is no
                    // longer attached, activity is null and the step is skipped; when the view is
                    // gone by the time the block runs, it does nothing.
                    activity?.runOnUiThread {
                        view?.findViewById<ViewPager2>(R.id.vp_top_func)
                            ?.setCurrentItem(next)
                    }
                    // Schedules the next step, so the loop keeps going every 3 seconds after the
                    // first 1-second delay. It ends when onDestroy clears the queue or the view is
                    // gone, and a new view starts it again.
                    sendEmptyMessageDelayed(BANNER_LOOP, 3000)
                }
            }
        }
    }
}
