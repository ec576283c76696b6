/*
 * Base activity for screens acting as a ContactPersonView. onCreate gets the presenter from the
 * subclass's instantiatePresenter, signals onViewCreated, then builds the ProgressDialog.
 * Subclasses must not touch presenter or progressDialog before super.onCreate has run, since both
 * are lateinit.
 */
package com.tallebex.jobspaceapplication.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), ContactPersonView {
    lateinit var presenter: BasePresenter<*>
    lateinit var progressDialog: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = instantiatePresenter()
        presenter.onViewCreated()
        progressDialog = ProgressDialog(this)
    }

    override fun onDestroy() {
        // The presenter is told before the activity's own teardown.
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    protected abstract fun instantiatePresenter(): BasePresenter<*>
}
