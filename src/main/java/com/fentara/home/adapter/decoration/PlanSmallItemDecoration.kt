/*
 * Spaces items in a three-column grid. Each item gets a base_dp_12 top gap and horizontal insets
 * chosen from its column, which is its adapter position modulo 3.
 */
package com.fentara.home.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.variant_bigdrink.R

/**
 * Function: 首页计划使用
 */
class PlanSmallItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Position 4 gives column 1, the middle column, which gets base_dp_4 on each side. The
        // outer columns get base_dp_8 only on their inner edge, so every pair of neighbours is
        // separated by base_dp_8 plus base_dp_4. A position of -1 gives -1 here, so only the top
        // gap is set.
        when (position % 3) {
            0 -> outRect.right = view.resources.getDimension(R.dimen.base_dp_8).toInt()
            1 -> {
                outRect.right = view.resources.getDimension(R.dimen.base_dp_4).toInt()
                outRect.left = view.resources.getDimension(R.dimen.base_dp_4).toInt()
            }
            2 -> outRect.left = view.resources.getDimension(R.dimen.base_dp_8).toInt()
        }
        outRect.top = view.resources.getDimension(R.dimen.base_dp_12).toInt()
    }
}
