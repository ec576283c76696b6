package com.tallebex.jobspaceapplication.base

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog built the way R8 left the builder in BaseFragment: the texts and listeners are
 * set on the fields of [r] (f message, k cancelable, g/h positive button, i/j negative button) and
 * [c] creates the dialog from them.
 */
class DialogBuilder(private val context: Context) {

    @JvmField
    val r = Params()

    fun c(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(r.f)
            .setCancelable(r.k)
        if (r.g != null) builder.setPositiveButton(r.g, r.h)
        if (r.i != null) builder.setNegativeButton(r.i, r.j)
        return builder.create()
    }

    class Params {
        @JvmField var f: CharSequence? = null
        @JvmField var k: Boolean = true
        @JvmField var g: CharSequence? = null
        @JvmField var h: DialogInterface.OnClickListener? = null
        @JvmField var i: CharSequence? = null
        @JvmField var j: DialogInterface.OnClickListener? = null
    }
}
