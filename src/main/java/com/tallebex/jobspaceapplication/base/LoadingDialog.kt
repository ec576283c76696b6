package com.tallebex.jobspaceapplication.base

import android.app.ProgressDialog

/**
 * The name some listeners and presenters show a screen's loading dialog under. Screens that keep a
 * loadingDialog of their own still use theirs.
 */
val BaseActivity.loadingDialog: ProgressDialog
    get() = progressDialog
