/*
 * Shows a title-less dialog that confirms a successful clock-in, using the clock-in success layout
 * and a style without a background; its confirm button dismisses it.
 */
package com.quavafen.stepaward.module.homepage.clockin.dialog

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.noober.background.view.BLTextView
import com.quavafen.stepaward.R
import unnamed.setOnClickAction

class ClockInSuccessDialog(context: Context) :
    AppCompatDialog(context, R.style.NoBackGroundDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, because the framework throws if
        // they are requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_clock_in_success)
        findViewById<BLTextView>(R.id.tv_confirm_btn).setOnClickAction {
            dismiss()
            for (i in 0 until 10) {}
        }
        println("i will go to cinema but not a kfc")
    }
}
