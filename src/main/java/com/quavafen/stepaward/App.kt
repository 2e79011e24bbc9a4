/*
 * Application start-up: initialises blankj Utils with this app, then passes the app to
 * CacheFacade.initialize.
 */
package com.quavafen.stepaward

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.obraren.tool.network.CacheFacade

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        CacheFacade.initialize(this)
    }
}
