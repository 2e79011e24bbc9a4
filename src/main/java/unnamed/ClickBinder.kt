/*
 * Attaches click handlers to views. Every entry point, the Action0 overload and the four View
 * extensions included, ends in one setOnClickListener call, so a later binding on a view replaces
 * an earlier one.
 */
package unnamed

import android.view.View

fun interface Action0 {
    fun call()
}

object ClickBinder {
    fun click(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    fun onClick(view: View, action: Action0) = click(view) { action.call() }
}

fun View.bindClick(action: () -> Unit) = ClickBinder.click(this, action)

fun View.setOnClick(action: () -> Unit) = ClickBinder.click(this, action)

fun View.setOnClickAction(action: () -> Unit) = ClickBinder.click(this, action)

infix fun View.onClick(action: () -> Unit) = ClickBinder.click(this, action)
