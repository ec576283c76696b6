package com.tallebex.jobspaceapplication.base

import android.content.DialogInterface

/**
 * A dialog button that needs no action of its own: the AlertDialog closes itself on the press.
 */
class NoOpClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
