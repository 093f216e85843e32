/*
 * A generic RecyclerView adapter for one item layout plus an optional footer row. Callers supply
 * data through setDataList and behaviour through onConvert, onItemClick and onItemLongClick. When
 * variableId is non-zero, onCreateViewHolder inflates through data binding, and onBindViewHolder
 * binds the item to that variable and then runs convert. The click listeners look up the item by
 * the holder's position at click time. A layoutManager set here is the one deployAdapter installs.
 */
package com.jalrolio.chords.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one item layout: with a data-binding variable id each item is bound to that variable,
 * onConvert fills the row by hand; an optional footer layout follows the items.
 */
class RecyclerAdapter<T>(private val layoutId: Int, private val variableId: Int = 0) :
    RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

    /**
     * The setter gets another JVM name because otherwise it would clash with setDataList(List)
     * after erasure. Assigning the property directly does not notify the adapter, while
     * setDataList does.
     */
    var dataList: MutableList<T> = ArrayList()
        @JvmName("replaceDataList") set

    /**
     * Zero means no footer; any other value adds one row after the items, inflated from that
     * layout.
     */
    var footerLayoutId = 0

    var layoutManager: RecyclerView.LayoutManager? = null
        private set

    private var convert: ((ViewHolder, T, Int) -> Unit)? = null
    private var itemClick: ((View, T, Int) -> Unit)? = null
    private var itemLongClick: ((View, T, Int) -> Unit)? = null

    fun setDataList(list: List<T>) {
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun onConvert(block: (holder: ViewHolder, item: T, position: Int) -> Unit) {
        convert = block
    }

    fun onItemClick(block: (view: View, item: T, position: Int) -> Unit) {
        itemClick = block
    }

    fun onItemLongClick(block: (view: View, item: T, position: Int) -> Unit) {
        itemLongClick = block
    }

    /**
     * For example, three items with a footer give a count of 4, and position 3 is the footer.
     */
    override fun getItemCount() = dataList.size + if (footerLayoutId != 0) 1 else 0

    override fun getItemViewType(position: Int) = if (position < dataList.size) TYPE_ITEM else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_FOOTER) return ViewHolder(inflater.inflate(footerLayoutId, parent, false), null)
        // Without a variable id the layout is inflated plainly, and the holder's binding stays
        // null.
        val binding = if (variableId != 0) DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false) else null
        return ViewHolder(binding?.root ?: inflater.inflate(layoutId, parent, false), binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The footer row has no item, so nothing is bound to it.
        if (position >= dataList.size) return
        val item = dataList[position]
        holder.binding?.let {
            it.setVariable(variableId, item)
            // Applies the new value at once instead of waiting for the scheduled rebind.
            it.executePendingBindings()
        }
        convert?.invoke(holder, item, position)
        // The position is read when the click happens, so a row that moved since binding uses its
        // current index. A holder no longer in the adapter reports -1, which fails the range
        // check.
        holder.convertView.setOnClickListener { view ->
            val at = holder.adapterPosition
            if (at in dataList.indices) itemClick?.invoke(view, dataList[at], at)
        }
        holder.convertView.setOnLongClickListener { view ->
            val at = holder.adapterPosition
            // With no handler or a stale position, returning false leaves the long press
            // unhandled.
            if (itemLongClick == null || at !in dataList.indices) return@setOnLongClickListener false
            itemLongClick?.invoke(view, dataList[at], at)
            true
        }
    }

    class ViewHolder(val convertView: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(convertView)

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }
}
