/*
 * Pulls each bottle item outward by the base_dp_30 dimension on both sides, so neighbouring items
 * in the list overlap instead of sitting apart.
 */
package com.fentara.home.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.variant_bigdrink.R

/**
 * Function: 喝水首页装水瓶使用的ItemDecoration
 */
class BottleItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Negating the dimension turns a spacing value into an overlap, so the left and right
        // offsets are both minus that size.
        val offset = -(view.resources.getDimension(R.dimen.base_dp_30).toInt())
        outRect.right = offset
        outRect.left = offset
    }
}
