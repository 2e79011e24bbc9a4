/*
 * Shows the message as a short toast in the given context.
 */
package com.quavafen.stepaward.base.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
