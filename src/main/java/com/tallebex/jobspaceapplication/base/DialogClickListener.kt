/*
 * Click listener whose action is picked by onCallBackType, with _target cast to match. Types 0 to
 * 2 expect a (String) -> Unit, and any other type expects a CancelDialog.
 */
package com.tallebex.jobspaceapplication.base

import android.content.DialogInterface
import dialogs.CancelDialog

class DialogClickListener(
    val _target: Any?,
    val onCallBackType: Int
) : DialogInterface.OnClickListener {
    // Types 0 to 2 pass the button press to a callback; any other type rebuilds the cancel dialog's content.
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (onCallBackType) {
            0 -> {
                // Type 0 sends "pressed ok", while types 1 and 2 both send "ok press".
                val myCallBack = _target as (String) -> Unit
                myCallBack.invoke("pressed ok")
            }
            1 -> {
                val myCallBack = _target as (String) -> Unit
                myCallBack.invoke("ok press")
            }
            2 -> {
                val myCallBack = _target as (String) -> Unit
                myCallBack.invoke("ok press")
            }

            else -> {
                // A target of the wrong class for the given type throws ClassCastException at this
                // cast.
                val cancelDialog = _target as CancelDialog
                val view = cancelDialog.getCancelVIew(false)
                cancelDialog.dialog?.setContentView(view)
                // Re-applies any saved state after the content view has been replaced.
                cancelDialog.state?.let { cancelDialog.applyState(it) }

            }
        }
    }

}
