/*
 * Shows every score in guitarQupuList as a grid. Tapping a score logs its title and navigates
 * along actionToGuitarTabs, passing the whole GuitarQupu item as the argument. The toolbar's back
 * control navigates up.
 */
package com.jalrolio.chords.ui.tabcenterleft

import android.widget.FrameLayout

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolio.chords.BR
import com.jalrolio.chords.R
import com.jalrolio.chords.base.BaseFragment
import com.jalrolio.chords.data.guitarQupuList
import com.jalrolio.chords.recycler.deployAdapter

import com.orhanobut.logger.Logger

import org.koin.androidx.viewmodel.ext.android.viewModel

class TabCenterLeftFragment: BaseFragment() {

    private val model: CenterLeftViewModel by viewModel()

    override fun getLayout(): Int = R.layout.fragment_tab_center_left

    override fun initialView() {
        requireView().findViewById<FrameLayout>(R.id.toolbar_back).setOnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<RecyclerView>(R.id.rcl_guitar_tabs).deployAdapter(R.layout.item_qupu, BR.guitarTab) {
            // Three columns, so seven scores fill rows of 3, 3 and 1.
            setLayoutManager(GridLayoutManager(context, 3))
            setDataList(guitarQupuList)
            onItemClick { _, item, _ ->
                Logger.d("onItemClick:${item.qupu_title}")
                findNavController().navigate(TabCenterLeftFragmentDirections.actionToGuitarTabs(item))
            }
        }
    }

    /**
     * There is nothing to subscribe to here, because the grid is filled once from guitarQupuList
     * in initialView.
     */
    override fun initialSubscribe() { }


}
