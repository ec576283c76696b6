package dialogs

import android.app.Dialog
import android.view.View

/**
 * A dialog whose content can be rebuilt after a cancel: DialogClickListener asks it for a fresh
 * content view, puts that view into the dialog and reapplies the saved state.
 */
interface CancelDialog {
    val dialog: Dialog?
    val state: Any?

    fun getCancelVIew(isSmartLogin: Boolean): View

    fun applyState(state: Any)
}
