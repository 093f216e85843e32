package com.jalrolio.chords.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Installs a RecyclerAdapter over layoutId (bound to variableId when given), set up by block, and returns it.
 */
fun <T> RecyclerView.deployAdapter(layoutId: Int, variableId: Int = 0, block: RecyclerAdapter<T>.() -> Unit): RecyclerAdapter<T> {
    // block runs before installation, so any layout manager or footer it sets is in place when the
    // adapter attaches.
    val recyclerAdapter = RecyclerAdapter<T>(layoutId, variableId).apply(block)
    // Without a layout manager from block, items are laid out in a vertical list.
    layoutManager = recyclerAdapter.layoutManager ?: LinearLayoutManager(context)
    adapter = recyclerAdapter
    return recyclerAdapter
}

/**
 * The same for a ViewPager2, which lays its pages out itself.
 */
fun <T> ViewPager2.deployAdapter(layoutId: Int, variableId: Int = 0, block: RecyclerAdapter<T>.() -> Unit): RecyclerAdapter<T> {
    val recyclerAdapter = RecyclerAdapter<T>(layoutId, variableId).apply(block)
    adapter = recyclerAdapter
    return recyclerAdapter
}
