/*
 * Sets horizontal spacing for a row of record items. The first and last items get base_dp_16 on
 * their outer edge and base_dp_2 on the inner one, and every other item gets base_dp_2 on both
 * sides.
 */
package com.fentara.home.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.variant_bigdrink.R

/**
 * Function: 首页记录使用
 */
class RecordItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        when {
            position == 0 -> {
                outRect.left = view.resources.getDimension(R.dimen.base_dp_16).toInt()
                outRect.right = view.resources.getDimension(R.dimen.base_dp_2).toInt()
            }
            // This needs an adapter attached to the list. A one-item list matches only the first
            // branch, so its right edge gets base_dp_2 rather than base_dp_16.
            position == parent.adapter!!.itemCount - 1 -> {
                outRect.right = view.resources.getDimension(R.dimen.base_dp_16).toInt()
                outRect.left = view.resources.getDimension(R.dimen.base_dp_2).toInt()
            }
            else -> {
                outRect.right = view.resources.getDimension(R.dimen.base_dp_2).toInt()
                outRect.left = view.resources.getDimension(R.dimen.base_dp_2).toInt()
            }
        }
    }
}
