/*
 * Shows the guitar lesson videos in a two-column grid and opens a player for the tapped one.
 * initialView wires the back button, spacing and adapter, then asks the view model to load.
 * initialSubscribe copies each published list into the adapter, so the adapter must be set before
 * a list arrives.
 */
package com.jalrolio.chords.ui.tabcenterright

import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolio.chords.BR
import com.jalrolio.chords.R
import com.jalrolio.chords.base.BaseFragment
import com.jalrolio.chords.extension.dp2px
import com.jalrolio.chords.recycler.GridItemDecoration
import com.jalrolio.chords.recycler.RecyclerAdapter
import com.jalrolio.chords.recycler.deployAdapter
import com.jalrolio.chords.video.VideoPlayActivity
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass
import com.orhanobut.logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabCenterRightFragment : BaseFragment(){
    /**
     * Supplied by Koin.
     */
    private val model: CenterRightViewModel by viewModel()
    /**
     * Assigned in initialView.
     */
    private lateinit var guitarVideoAdapter : RecyclerAdapter<VideoClass>

    override fun getLayout(): Int {
        return R.layout.fragment_tab_center_right
    }

    override fun initialSubscribe() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        model.guitarVideos.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Replaces the adapter's contents rather than appending, so a repeated emission
                // does not duplicate items.
                guitarVideoAdapter.dataList.clear()
                guitarVideoAdapter.dataList.addAll(it)
                guitarVideoAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initialView() {
        requireView().findViewById<FrameLayout>(R.id.toolbar_back).setOnClickListener {
            findNavController().navigateUp()
        }

        // Edge and gap sizes are converted from dp to pixels for the screen density.
        val edge = requireContext().dp2px(16)
        val space = requireContext().dp2px(20)
        val decoration = GridItemDecoration(edge, space, 2)
        requireView().findViewById<RecyclerView>(R.id.rcl_lessons).addItemDecoration(decoration)

        guitarVideoAdapter = requireView().findViewById<RecyclerView>(R.id.rcl_lessons).deployAdapter(R.layout.item_rcl_guitar_lessons, BR.itemLessons){
            // The span count of 2 matches the column count given to the decoration.
            setLayoutManager(GridLayoutManager(context, 2))

            onItemClick { view, item, position->
                Logger.d("onItemClick:${item.itemNameStr}")
                val intent = Intent(activity, VideoPlayActivity::class.java)
                // The player receives the video's pid under the key "pid".
                intent.putExtra("pid", item.pid)
                startActivity(intent)
            }
        }
        // Called after the adapter exists.
        model.obtainGuitarVideos()
    }
}
