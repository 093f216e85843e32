/*
 * Shows the pages of one guitar score received as a navigation argument, with one image per
 * drawable id in its qupu_pic array, in a vertical list. The toolbar takes the score's title, and
 * its navigation button goes back up. Tapping a page opens ShowGuitarQupuDialog with that same id
 * to show it full screen and zoomed. The adapter reads the argument on every bind and count call,
 * so the list always mirrors the score that was passed in.
 */
package com.jalrolio.chords.ui.tabcenterleft

import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolio.chords.R
import com.jalrolio.chords.base.BaseFragment
import com.jalrolio.chords.databinding.ItemGuitarQupuBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 吉他弹唱 - 吉他谱 - 二级页面 (相当于第一级页面目录)
 */
class GuitarQupuFragment : BaseFragment() {
    /**
     * qupu is the GuitarQupu chosen in TabCenterLeftFragment; qupu_title titles the toolbar, qupu_pic
     * feeds the list.
     */
    private val  args: GuitarQupuFragmentArgs by navArgs()
    private val model: CenterLeftViewModel by viewModel()

    override fun getLayout(): Int = R.layout.fragment_qupu

    /**
     * requireView() throws unless the fragment's view exists, so this must run only after the
     * layout from getLayout has been inflated.
     */
    override fun initialView() {
        requireView().findViewById<Toolbar>(R.id.toolbar2).setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar2).title = args.qupu.qupu_title
        requireView().findViewById<RecyclerView>(R.id.rcl_qupu).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rcl_qupu).adapter = GuitarQupuAdapter()
    }

    /**
     * 根据一级目录传过来的列表数据,加载显示吉他谱.
     */
    inner class GuitarQupuAdapter : RecyclerView.Adapter<GuitarQupuAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                ItemGuitarQupuBinding.inflate(layoutInflater, parent, false)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions run 0 until qupu_pic.size, so an empty array shows no rows and never
            // reaches this line.
            val i = args.qupu.qupu_pic[position]
            holder.view.apply {
                imageView.setImage(i)
                imageView.setOnClickListener {
                    // A new dialog is made for each tap, and setImage must come before show so
                    // that onCreateView reads this id instead of 0.
                    val dialog = ShowGuitarQupuDialog()
                    dialog.setImage(i)
                    dialog.show(parentFragmentManager, "TIP_DIALOG")
                }
            }
        }

        /**
         * The row count equals the page count, so a score with three ids gives positions 0 to 2.
         */
        override fun getItemCount(): Int =
            args.qupu.qupu_pic.size

        inner class ViewHolder(val view: ItemGuitarQupuBinding) :
            RecyclerView.ViewHolder(view.root)
    }


}
