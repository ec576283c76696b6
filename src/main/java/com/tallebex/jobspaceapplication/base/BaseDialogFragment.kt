/*
 * Dialog fragment base that creates its typed presenter in onCreate and signals onViewCreated. It
 * then sizes its window to wrap content on every resume. The presenter from instantiatePresenter
 * is cast unchecked to P.
 */
package com.tallebex.jobspaceapplication.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<P : BasePresenter<*>> : DialogFragment(), ContactPersonView {

    lateinit var presenter: P
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = instantiatePresenter() as P
        presenter.onViewCreated()
        progressDialog = ProgressDialog(context)
    }


    override fun onResume() {
        super.onResume()

        // A dialog with a window must exist here, because a null dialog or window makes the !!
        // throw.
        val params = dialog?.window!!.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window!!.attributes = params
    }

    abstract fun instantiatePresenter(): BasePresenter<*>
}
