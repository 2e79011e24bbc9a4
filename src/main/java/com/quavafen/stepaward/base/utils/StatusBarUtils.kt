package com.quavafen.stepaward.base.utils

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

object StatusBarUtils {
    /**
     * Draws the page under a transparent status bar, with dark icons in light mode
     */
    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, isLightMode)
    }
}
