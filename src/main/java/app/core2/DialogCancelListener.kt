package app.core2

import android.content.DialogInterface

// Cancels the owner when its dialog is cancelled
class DialogCancelListener(
    val owner: app.core2.CancelableFragment
) : DialogInterface.OnCancelListener {
    /**
     * Every cancel of the dialog, whatever its source, cancels the owner.
     */
    override fun onCancel(dialog: DialogInterface?) {
        owner.cancel()
    }
}
