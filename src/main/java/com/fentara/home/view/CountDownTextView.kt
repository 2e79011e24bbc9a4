/*
 * Shows a countdown as mm:ss across four TextViews and tells a listener when it ends.
 * startCountDown stores the remaining milliseconds and posts the ticker one second later. Each
 * tick subtracts a second, redraws the digits and reposts itself, until under 1000 ms remain, when
 * it calls finishListener and cancels itself. stopCountDown removes any pending tick, which also
 * keeps a restart from running two tickers at once.
 */
package com.fentara.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obraren.step_obraren.StringDecoder
import com.obraren.variant_bigdrink.R

class CountDownTextView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private var finishListener: FinishListener? = null
    /**
     * Counts down by whole seconds; any leftover below 1000 ms never shows and only ends the
     * countdown.
     */
    private var millisRemaining: Long = 0
    private var minutesTens: TextView? = null
    private var minutesOnes: TextView? = null
    private var secondsTens: TextView? = null
    private var secondsOnes: TextView? = null

    init {
        View.inflate(context, R.layout.bigdrink_view_countdown_textview, this)
        minutesTens = findViewById(R.id.tv1)
        minutesOnes = findViewById(R.id.tv2)
        secondsTens = findViewById(R.id.tv3)
        secondsOnes = findViewById(R.id.tv4)
    }

    fun setFinishListener(finishListener: FinishListener) {
        this.finishListener = finishListener
    }

    fun stopCountDown() {
        removeCallbacks(ticker)
    }

    fun startCountDown(millis: Long) {
        stopCountDown()
        millisRemaining = millis
        postDelayed(ticker, 1000)
    }

    interface FinishListener {
        fun finish()
    }

    private val ticker = object : Runnable{
        override fun run() {
            // The check comes before the subtraction, so startCountDown(3000) shows 2, 1 and 0
            // seconds on the first three ticks and finishes on the fourth.
            if (millisRemaining < 1000) {
                finishListener?.finish()
                stopCountDown()
                return
            }
            millisRemaining -= 1000
            // For example, 125000 ms before a tick leaves 124000 ms, which gives minutes 2 and
            // seconds 4.
            val minutes = (millisRemaining / 1000) / 60
            val seconds = (millisRemaining / 1000) % 60

            // Two-digit values are split over the tens and ones views
            if (minutes.toString().length > 1) {
                minutesTens?.text = minutes.toString().toCharArray()[0].toString()
                minutesOnes?.text = minutes.toString().toCharArray()[1].toString()
            } else {
                minutesTens?.text = StringDecoder.decode("")
                minutesOnes?.text = minutes.toString()
            }
            if (seconds.toString().length > 1) {
                secondsTens?.text = seconds.toString().toCharArray()[0].toString()
                secondsOnes?.text = seconds.toString().toCharArray()[1].toString()
            } else {
                secondsTens?.text = StringDecoder.decode("")
                secondsOnes?.text = seconds.toString()
            }
            // handler is null while the view is detached, and then the ticker stops without
            // calling the listener.
            handler?.postDelayed(this, 1000)
        }
    }
}
