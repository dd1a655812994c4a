/*
 * Single-method callback that receives an AlertDialogBuilder.DialogResult through onAnswerDialog.
 */
package com.prilelin.shopping.common.utils

interface AlertDialogEvent {
    fun onAnswerDialog(result: AlertDialogBuilder.DialogResult)
}
