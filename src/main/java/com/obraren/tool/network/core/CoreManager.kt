/*
 * A process-wide singleton that stores the Application and a Volley request queue built from it.
 */
package com.obraren.tool.network.core

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * Holds the application and the request queue of the network layer
 */
class CoreManager private constructor() {
    lateinit var application: Application
        private set
    lateinit var requestQueue: RequestQueue
        private set

    /**
     * Must run before application or requestQueue is read, or the lateinit access throws; a second
     * call builds a new queue.
     */
    fun initialize(application: Application) {
        this.application = application
        requestQueue = Volley.newRequestQueue(application)
    }

    companion object {
        private val instance = CoreManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
