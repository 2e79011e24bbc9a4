/*
 * Wraps the default SPUtils instance from blankj for string, int and long values.
 */
package com.obraren.tool.utils

import com.blankj.utilcode.util.SPUtils

/**
 * Key-value storage of the app
 */
object SpUtils {
    fun getString(key: String, defaultValue: String = ""): String = SPUtils.getInstance().getString(key, defaultValue)

    fun putString(key: String, value: String) = SPUtils.getInstance().put(key, value)

    /**
     * Missing ints and longs read as -1, so a stored -1 looks the same as no value.
     */
    fun getInt(key: String, defaultValue: Int = -1): Int = SPUtils.getInstance().getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = SPUtils.getInstance().put(key, value)

    fun getLong(key: String, defaultValue: Long = -1L): Long = SPUtils.getInstance().getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = SPUtils.getInstance().put(key, value)
}
