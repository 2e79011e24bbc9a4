/*
 * A FrameLayout holding one centred retry button, created in code. showFailView and hideFailView
 * switch its visibility.
 */
package com.quavafen.stepaward.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import com.quavafen.stepaward.R

/**
 * Shown when a page failed to load; its retry button calls the refresh listener
 */
class LoadFailView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val retryButton = Button(context).apply { setText(R.string.retry) }

    init {
        addView(retryButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun showFailView() {
        visibility = VISIBLE
    }

    fun hideFailView() {
        // GONE rather than INVISIBLE, so the view takes no layout space while hidden.
        visibility = GONE
    }

    /**
     * Replaces any earlier listener; each click runs it once.
     */
    fun setOnRefreshListener(listener: Runnable) {
        retryButton.setOnClickListener { listener.run() }
    }
}
