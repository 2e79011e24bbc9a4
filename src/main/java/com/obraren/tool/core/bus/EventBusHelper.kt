package com.obraren.tool.core.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obraren.tool.utils.ThreadUtils

/**
 * Event bus by key. A post reaches the observers on the main thread, and only when its value differs from
 * the last value of that key, so an observer that posts on its own key does not loop.
 */
object EventBusHelper {
    private val channels = HashMap<String, MutableLiveData<String>>()

    private fun channel(key: String) = channels.getOrPut(key) { MutableLiveData() }

    fun observe(key: String, owner: LifecycleOwner, onEvent: (String) -> Unit) {
        channel(key).observe(owner) { onEvent(it) }
    }

    fun post(key: String, value: String) = ThreadUtils.runOnMainThread {
        val channel = channel(key)
        if (channel.value != value) {
            channel.value = value
        }
    }
}
