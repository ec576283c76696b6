/*
 * Hosts the employer sign-in form. onCreate applies the "language" extra, if any, before wiring
 * the sign-in, sign-up, forgot-password and password-toggle actions to ValdaRelClickListener with
 * codes 1, 0, 2 and 3. The back button and the system back both finish the activity. All four
 * companion factories build the same intent.
 */
package com.tallebex.jobspaceapplication.ui.employer.signin

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.binding.ValdaRelBinding
import app.valdarel.ValdaRelClickListener
import app.valdarel.ValdaRelPresenter
import app.valdarel.ValdaRelView
import util.LocaleUtils
import app.prefs.AppPrefHelper

class ValdaRelActivity : BaseActivity(), ValdaRelView {

    companion object {
        /** Every entry to employer sign-in carries the language to apply as "language". */
        fun createIntent(context: Context, language: String?): Intent =
            Intent(context, ValdaRelActivity::class.java).putExtra("language", language)

        /**
         * newIntent, createSignInIntent and newInstance are aliases that return exactly what
         * createIntent builds.
         */
        fun newIntent(context: Context, language: String?): Intent = createIntent(context, language)

        fun createSignInIntent(context: Context, language: String?): Intent = createIntent(context, language)

        fun newInstance(context: Context, language: String?): Intent = createIntent(context, language)
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: AppPrefHelper
    internal val binding: ValdaRelBinding by lazy { ValdaRelBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefs = AppPrefHelper.getInstance(this)


        val receivedIntent = intent

        val receivedLocale =
            receivedIntent.getStringExtra("language")
        // The locale changes only when the extra is present. Without it, the resources keep their
        // current locale, and stored preferences are not consulted here.
        if (receivedLocale != null) {
            // Change locale settings in the app.
            val res: Resources = resources
            val dm: DisplayMetrics = res.getDisplayMetrics()
            val conf: android.content.res.Configuration = res.getConfiguration()
            LocaleUtils.updateLocale(conf, "getConfiguration(...)", receivedLocale, res, conf, dm)
        }


        binding.btnSignIn?.setOnClickListener(ValdaRelClickListener(this, 1))

        // Routes through onBackPressed, so the button and the system back key both just finish.
        binding.btnBack?.setOnClickListener { onBackPressed() }

        binding.tvSignUp?.setOnClickListener(ValdaRelClickListener(this, 0))

        binding.tvForgotPassword?.setOnClickListener(ValdaRelClickListener(this, 2))

        binding.passwordToggle?.setOnClickListener(ValdaRelClickListener(this, 3))

    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return ValdaRelPresenter(this, AppPrefHelper.getInstance(this))
    }

    fun getBinding(): ValdaRelBinding {
        return binding
    }

    override fun hideLoading() {
        progressDialog?.hide()
    }


    override fun onBackPressed() {

        finish()
    }
}
