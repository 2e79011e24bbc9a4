/*
 * Holds a single global flag, false at start, readable statically from Java.
 */
package com.obraren.tool.utils

object FlagUtils {
    @JvmStatic
    var isEnabled = false
}
