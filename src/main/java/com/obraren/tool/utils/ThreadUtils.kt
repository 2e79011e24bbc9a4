/*
 * Runs blocks either on blankj's cached thread pool or on the main thread.
 */
package com.obraren.tool.utils

import com.blankj.utilcode.util.ThreadUtils as BlankjThreadUtils

object ThreadUtils {
    fun runOnBackground(block: () -> Unit) = BlankjThreadUtils.getCachedPool().execute(block)

    fun runOnMainThread(block: () -> Unit) = BlankjThreadUtils.runOnUiThread(block)
}
