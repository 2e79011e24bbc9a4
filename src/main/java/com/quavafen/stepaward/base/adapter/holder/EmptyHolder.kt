/*
 * Holder for an empty-state row. It inflates layout_empty_null with the parent but does not attach
 * it, as RecyclerView requires, and its bindData never reads the data it is given.
 */
package com.quavafen.stepaward.base.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.obraren.company.base.R
import com.quavafen.stepaward.base.adapter.data.AdapterData

class EmptyHolder(context: Context, viewGroup: ViewGroup) : BaseHolder(
    LayoutInflater.from(context).inflate(
        R.layout.layout_empty_null, viewGroup, false
    )
) {
    override fun bindData(data: AdapterData<*>) {
        // Math.random() is always below 3.0, so this always prints
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken")
        }
    }

}
