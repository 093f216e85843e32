/*
 * Lists recorded video files, each row showing the file name and an inline player, and lets the
 * user play or delete them. File paths come from the view model's live data into mList, which
 * backs the adapter, and showEmpty switches between the empty text and the list. At most one row
 * plays at a time: mPlayer and playIndex record that row's player and position. Tapping a
 * thumbnail moves playback to that row, long-pressing offers deletion, and scrolling the row out
 * of view, pausing, resuming or destroying the fragment act on the stored player.
 */
package com.jalrolio.chords.ui.mine

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolio.chords.R
import com.jalrolio.chords.base.BaseFragment
import com.jalrolio.chords.dialog.TipTextDialog
import com.jalrolio.chords.extension.dp2px
import com.jalrolio.xiuzcommonlibrary.videoplayer.controller.StandardVideoController
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView
import com.orhanobut.logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class MyRecordVideoFragment : BaseFragment() {
    /**
     * Player of the row last started from a thumbnail tap; null until the first tap.
     */
    var mPlayer: IjkVideoView? = null
    val model: MineViewModel by viewModel()
    /**
     * Paths shown one per row; replaced whole on each live data emission and shrunk in place when
     * a file is deleted.
     */
    val mList: MutableList<String> = mutableListOf()
    private val adapter: MyRecordVideoAdapter by lazy {
        MyRecordVideoAdapter()
    }
    /**
     * Adapter position of the row whose player is held in mPlayer, or -1 when there is none.
     */
    var playIndex = -1

    override fun getLayout(): Int {
        return R.layout.fragment_myrecordvideo
    }

    override fun initialSubscribe() {
        model.myVideoRecordLiveData.observe(viewLifecycleOwner) {
            // A null or empty emission shows the empty text, and a null one also leaves mList as
            // it was.
            showEmpty(it.isNullOrEmpty())
            it?.let {
                mList.clear()
                mList.addAll(it)
                adapter.notifyDataSetChanged()
            }
            Logger.d(it)
        }
    }


    override fun initialView() {
        requireView().findViewById<Toolbar>(R.id.toolbar2).apply {
            title = getString(R.string.record_video)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar2).setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar2).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Pushes the toolbar down by 32 dp converted to pixels; assigning layoutParams
                // back applies the changed margin.
                topMargin = requireContext().dp2px(32f).toInt()
                layoutParams = this
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rcl_myrecord).apply {
            layoutManager = LinearLayoutManager(this@MyRecordVideoFragment.context)
            adapter = this@MyRecordVideoFragment.adapter
            // Reports the visible row range after every scroll so a player that has left the
            // screen can be released.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = (recyclerView.layoutManager as LinearLayoutManager)
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                    visibleItemPosition(firstVisibleItemPosition, lastVisibleItemPosition)
                }
            })
        }
        // Only requests the paths; the list is filled later by the observer set up in
        // initialSubscribe.
        model.obtainMyRecordVideo()
    }


    /**
     * 可见范围的 第一个item  与 最后一个item
     * */
    fun visibleItemPosition(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // Releases when the playing row lies outside first..last; for example, with rows 3 to 6
        // visible and playIndex 1, the player is released.
        if (firstVisibleItemPosition > playIndex || lastVisibleItemPosition < playIndex) {
            mPlayer?.release()
        }
    }

    override fun onPause() {
        super.onPause()
        mPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mPlayer?.resume()
    }

    override fun onDestroy() {
        mPlayer?.release()
        // Resets playIndex so no row counts as playing.
        playIndex = -1
        super.onDestroy()
    }

    fun showEmpty(isShow: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_empty).apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.rcl_myrecord).apply {
            visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    inner class MyRecordVideoAdapter() : RecyclerView.Adapter<MyRecordVideoAdapter.ViewHolder>() {

        inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                layoutInflater.inflate(R.layout.item_rcl_my_video_record, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val s = mList[position]
            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).apply {
                // Shows the bare file name, so a path ending in take1.mp4 shows as take1.
                text = File(s).nameWithoutExtension
            }
            holder.itemView.findViewById<IjkVideoView>(R.id.player).apply {
                setUrl(s)
            }
            holder.itemView.findViewById<IjkVideoView>(R.id.player).apply {
                // A new controller is built on every bind, and its thumbnail image is loaded for
                // this path through the view model.
                val controller = StandardVideoController(requireContext())
                model.obtainThumbnail(controller.thumb, requireContext(), s)
                controller.thumb.setOnClickListener {
                    // Stops the previous player before this row's player becomes the single active
                    // one.
                    mPlayer?.release()
                    mPlayer = holder.itemView.findViewById<IjkVideoView>(R.id.player)
                    mPlayer?.start()
                    playIndex = holder.adapterPosition
                }
                controller.thumb.setOnLongClickListener() {
                    val tipTextDialog = TipTextDialog()
                    tipTextDialog.mOnClickListener = (object : TipTextDialog.OnClickListener {
                        override fun onRight(dialog: TipTextDialog) {
                            val file = File(s)
                            // Only a successful delete updates the list in place; if delete fails,
                            // the list is reloaded from the view model instead.
                            if (file.delete()) {
                                val adapterPosition = holder.adapterPosition
                                mList.removeAt(adapterPosition)
                                notifyItemRemoved(adapterPosition)
                                // The deleted row's player stops; a playing row below it moves up.
                                if (adapterPosition == playIndex) {
                                    mPlayer?.release()
                                    playIndex = -1
                                } else if (adapterPosition < playIndex) {
                                    // Deleting row 1 while row 3 plays leaves that player at
                                    // position 2, so playIndex follows it.
                                    playIndex--
                                }
                                showEmpty(mList.size < 1)
                            } else
                                model.obtainMyRecordVideo()
                        }

                        override fun onCancel(dialog: TipTextDialog) {
                        }
                    })
                    tipTextDialog.show(parentFragmentManager, "tip_dialog")

                    // Returning true consumes the long press, so the tap listener does not also
                    // start playback.
                    return@setOnLongClickListener true
                }
                setVideoController(controller)
            }
        }

        override fun getItemCount(): Int {
            return mList.size
        }
    }
}
