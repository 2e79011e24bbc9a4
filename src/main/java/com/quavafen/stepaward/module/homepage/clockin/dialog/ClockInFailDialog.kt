/*
 * Shows a title-less dialog that tells the user a clock-in failed, using the clock-in failure
 * layout and a style without a background; its confirm button only dismisses it.
 */
package com.quavafen.stepaward.module.homepage.clockin.dialog

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.noober.background.view.BLTextView
import com.quavafen.stepaward.R
import unnamed.setOnClickAction

class ClockInFailDialog(context: Context) :
    AppCompatDialog(context, R.style.NoBackGroundDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, because the framework throws if
        // a feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_clock_in_fail)
        findViewById<BLTextView>(R.id.tv_confirm_btn).setOnClickAction {
            dismiss()
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }
}
