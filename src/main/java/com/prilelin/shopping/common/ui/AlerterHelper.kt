/*
 * Shows a banner at the top of the screen through Alerter for errors, warnings or info. The three
 * methods differ only in title string, icon and background color, and each call builds and shows a
 * new banner at once.
 */
package com.prilelin.shopping.common.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tapadoo.alerter.Alerter
import com.prilelin.shopping.common.R
import kotlin.jvm.JvmStatic

object AlerterHelper {
    @JvmStatic
    fun showError(context: Context, message: String) {
        // The context must be an AppCompatActivity, because Alerter attaches to an activity; any
        // other Context makes this cast throw ClassCastException.
        Alerter.create((context as AppCompatActivity))
            .setTitle(R.string.error)
            .setText(message)
            .setIcon(R.drawable.ic_error)
            .setBackgroundColorRes(R.color.accent_red)
            .show()
    }

    fun showWarning(context: Context, message: String) {
        Alerter.create((context as AppCompatActivity))
            .setTitle(R.string.warning)
            .setText(message)
            .setIcon(R.drawable.ic_warning)
            .setBackgroundColorRes(R.color.accent_orange)
            .show()
    }

    fun showInfo(context: Context, message: String) {
        Alerter.create((context as AppCompatActivity))
            .setTitle(R.string.info)
            .setText(message)
            .setIcon(R.drawable.ic_info)
            .setBackgroundColorRes(R.color.accent_cyan)
            .show()
    }
}
