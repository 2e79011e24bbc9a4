/*
 * One process-wide mutable switch, false until set, exposed statically to Java.
 */
package com.obraren.tool.utils

object SwitchUtils {
    @JvmStatic
    var isEnabled = false
}
