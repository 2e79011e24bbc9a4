/*
 * Shows a dialog with no title bar that reports the result of signing a plan. Building the dialog
 * inflates dialog_bigdrink and wires the confirm button to dismiss it. showSignResult then fills
 * in the plan name, a description and a status icon on those inflated views.
 */
package com.fentara.home.dialog

import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.fentara.home.data.PlanBean
import com.noober.background.view.BLTextView
import com.obraren.step_obraren.StringDecoder
import com.obraren.variant_bigdrink.R
import unnamed.bindClick

class DrinkSignDialog(context: Activity) :
    AppCompatDialog(context, R.style.NoBackGroundDialog) {

    init {
        // The window feature must be requested before content is set, because the window rejects
        // feature requests once it has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_bigdrink)

        findViewById<BLTextView>(R.id.tv_confirm).bindClick {
            dismiss()
        }
    }

    fun showSignResult(planName: String, planSmallBean: PlanBean.PlanSmallBean, signResult: Int) {
        findViewById<TextView>(R.id.tv_plan_name).text = planName

        // Result 1 shows the fail icon and result 2 the success icon with an HTML description
        // holding the entry's num. Any other value sets only the plan name, so the description and
        // icon shown before stay on screen.
        when (signResult) {
            1 -> {
                findViewById<TextView>(R.id.tv_desc).text = StringDecoder.decode("")
                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.bigdrink_sign_fail)
            }
            2 -> {
                val descStr = StringDecoder.decode("") + planSmallBean.num + StringDecoder.decode("")
                // The Html.fromHtml overload that takes flags exists only from API 24, so older
                // devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tv_desc).text =
                        Html.fromHtml(descStr, Html.FROM_HTML_MODE_LEGACY)
                } else{
                    findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(descStr)
                }

                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.bigdrink_sign_success)
            }
            else -> {
            }
        }
    }
}
