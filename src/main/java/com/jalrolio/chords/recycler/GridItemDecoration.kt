package com.jalrolio.chords.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid of spanCount columns: edge between the columns and at both sides, space above each item.
 */
class GridItemDecoration(private val edge: Int, private val space: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        // For edge 30 and spanCount 3, the columns get left/right 30/10, 20/20 and 10/30, so every
        // gap sums to 30.
        outRect.left = edge - column * edge / spanCount
        outRect.right = (column + 1) * edge / spanCount
        outRect.top = space
    }
}
