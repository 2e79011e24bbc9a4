package com.quavafen.stepaward.base.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    private var lazyLoaded = false

    /**
     * @return true when the fragment handled the back press
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Called once, when the fragment is first shown
     */
    open fun onLazyLoad() {
    }

    open fun initListener() {
    }

    fun onViewReady() {
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }
}
