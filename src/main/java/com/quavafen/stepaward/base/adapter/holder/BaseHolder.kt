/*
 * Base RecyclerView holder that keeps the item view's Context and an optional click listener.
 * Subclasses fill their views in bindData.
 */
package com.quavafen.stepaward.base.adapter.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.stepaward.base.adapter.data.AdapterData
import unnamed.ItemClickListener

abstract class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {

    val context: Context = view.context
    var itemClickListener: ItemClickListener? = null
        /**
         * Outside code can change the listener only through setOnItemClickListener.
         */
        private set
    private var lastPosition = -1

    open fun setOnItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    abstract fun bindData(data: AdapterData<*>)
}
