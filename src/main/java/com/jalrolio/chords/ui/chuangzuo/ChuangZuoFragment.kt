/*
 * Shows a creation screen with three buttons and a list of recorded videos that play in an
 * embedded player. The buttons open the guitar play-along screen, its simple mode, or the tuner,
 * each after a usage check and a storage and audio permission request. The list is filled by
 * observing the view model's record LiveData, and onResume refreshes it by calling
 * obtainMyRecordVideo. The observer writes into the adapter assigned in initialView, so that
 * adapter must exist before the first emission. Long-pressing an item asks for confirmation, then
 * deletes the file and either updates the list in place or reloads it.
 */
package com.jalrolio.chords.ui.chuangzuo

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.jalrolio.chords.GuitarActivity
import com.jalrolio.chords.R
import com.jalrolio.chords.base.BaseFragment
import com.jalrolio.chords.dialog.TipTextDialog
import com.jalrolio.chords.extension.hide
import com.jalrolio.chords.extension.show
import com.jalrolio.chords.recycler.RecyclerAdapter
import com.jalrolio.chords.recycler.deployAdapter
import com.jalrolio.chords.ui.mine.MineViewModel
import com.jalrolio.xiuzcommonlibrary.videoplayer.controller.StandardVideoController
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView
import com.module.tuner.ui.TunerActivity
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChuangZuoFragment : BaseFragment() {
    private val model by viewModel<MineViewModel>()

    private lateinit var adapter: RecyclerAdapter<String>
    /**
     * Each of these getters runs requireView().findViewById on every access, so they work only
     * while the fragment has a view and throw otherwise.
     */
    private val btn_tanchang get() = requireView().findViewById<View>(R.id.btn_tanchang)
    private val btn_tanzou get() = requireView().findViewById<View>(R.id.btn_tanzou)
    private val btn_tiaoyin get() = requireView().findViewById<View>(R.id.btn_tiaoyin)
    private val videoplayer get() = requireView().findViewById<IjkVideoView>(R.id.videoplayer)
    private val rcl_my_portfolio get() = requireView().findViewById<RecyclerView>(R.id.rcl_my_portfolio)
    private val iv_empty get() = requireView().findViewById<View>(R.id.iv_empty)
    override fun getLayout(): Int {
        return R.layout.fragment_chuangzuo
    }

    override fun initialSubscribe() {
        model.myVideoRecordLiveData.observe(viewLifecycleOwner) {
            // A null list and an empty list both show the empty image, but a null list leaves the
            // adapter's current items in place.
            showEmpty(it.isNullOrEmpty())
            it?.let {
                adapter.dataList.clear()
                adapter.dataList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Exactly one of the empty image and the list is visible: true shows the image and hides the
     * list, false does the reverse.
     */
    private fun showEmpty(show: Boolean) {
        iv_empty.visibility = if (show) View.VISIBLE else View.GONE
        rcl_my_portfolio.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun initialView() {
        btn_tanchang.setOnClickListener {
            Logger.d("吉他弹唱")
            // All three buttons pass the same PublicFunction check with position 2 first; only
            // when it returns true is permission requested.
            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                requestPermission {
                    startActivity(Intent(activity, GuitarActivity::class.java))
                }
            }
        }
        btn_tanzou.setOnClickListener {
            if (PublicFunction.checkCanUsedByPosition(2, true)) {

            requestPermission {
                val intent = Intent(activity, GuitarActivity::class.java)
                // This extra is the only difference from btn_tanchang, which opens the same
                // activity without it.
                intent.putExtra("type_simple", 1)
                startActivity(intent)
            }
            }

        }
        btn_tiaoyin.setOnClickListener {
            Logger.d("吉他调音")
            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                requestPermission {
                    startActivity(Intent(activity, TunerActivity::class.java))
                }
            }
        }
        val controller = StandardVideoController(requireContext())
        // Backing out leaves full screen, releases the player and hides it, so every later item
        // click has to set the URL again, as onItemClick does.
        controller.setOnBackListener {
            LogUtils.d("setOnBackListener")
            controller.doStartStopFullScreen()
            videoplayer.release()
            videoplayer.hide()
        }
        videoplayer.setVideoController(controller)

        adapter = rcl_my_portfolio.deployAdapter(
            R.layout.item_my_portfolio,
        ) {
            this.footerLayoutId = R.layout.item_my_portfolio_footer
            onConvert { holder, item, position ->
                with(holder.convertView) {
                    // Items are file paths, and only the last path segment is shown, so
                    // "rec/take1.mp4" displays as "take1.mp4".
                    findViewById<TextView>(R.id.tv_name).text = File(item).name
                }
            }
            onItemClick { view, item, position ->
                LogUtils.d("item" + item + " ---- position" + position)
                // The URL is set before the view is shown and started, so playback always uses the
                // clicked item.
                videoplayer.setUrl(item)
                controller.doStartStopFullScreen()
                videoplayer.show()
                videoplayer.start()
            }
            onItemLongClick { view, item, position ->
                TipTextDialog().apply {
                    mOnClickListener = (object : TipTextDialog.OnClickListener {
                        override fun onRight(dialog: TipTextDialog) {
                            if (File(item).delete()) {
                                // The position captured at long-press time is used directly to
                                // remove the row that matches the deleted file.
                                adapter.dataList.removeAt(position)
                                adapter.notifyItemRemoved(position)
                                LogUtils.d("adapter.dataList.size" + adapter.dataList.size)
                                // When the last recording is deleted, the size drops to 0 and the
                                // empty image replaces the list.
                                showEmpty(adapter.dataList.size < 1)
                            } else {
                                // Deletion failed: reload the list from storage
                                model.obtainMyRecordVideo()
                            }

                        }

                        override fun onCancel(dialog: TipTextDialog) {
                        }
                    })
                }.show(parentFragmentManager, "tip_dialog")
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on each resume, so recordings made in the activities launched from
        // this screen appear on return.
        model.obtainMyRecordVideo()
    }

    /**
     * Runs block only when all three permissions are granted; a partial grant or a denial does
     * nothing. A reason dialog is shown before the system prompt, and permanently denied
     * permissions lead to a dialog pointing to settings.
     */
    fun requestPermission(block: () -> Unit) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.need_record_video),
                    getString(R.string.ok),
                    getString(R.string.cancel)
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
            .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    block()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses when the fragment leaves the foreground, and onResume reloads the list
        // without restarting playback.
        videoplayer.pause()
    }

    override fun onDestroyView() {
        // The player belongs to the view, so it is released before super.onDestroyView, while the
        // view can still be looked up.
        view?.findViewById<IjkVideoView>(R.id.videoplayer)?.release()
        super.onDestroyView()
    }
}
