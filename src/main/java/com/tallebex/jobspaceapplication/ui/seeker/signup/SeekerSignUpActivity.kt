/*
 * Collects a job seeker's sign-up details, checks them on the device and passes a SignUpRequest to
 * the presenter's signUp call. onCreate first applies the stored language to the resources, then
 * wires the screen's buttons: sign up, the two password toggles, back, switching to email login,
 * and loading the seeker terms. instantiatePresenter supplies a SignUpPresenter, and the sign-up
 * and terms handlers both go through the inherited presenter property.
 */
package com.tallebex.jobspaceapplication.ui.seeker.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import android.util.Log
import app.binding.SeekerSignUpBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.SignUpRequest
import com.tallebex.jobspaceapplication.ui.login.EmailLogInActivity
import util.LocaleUtils
import app.prefs.AppPrefHelper
import app.signup.SeekerSignUpView
import app.signup.SignUpPresenter
import app.signup.SignUpClickListener
import app.signup.loadSeekerTermAndConditions
import app.signup.signUp

class SeekerSignUpActivity : BaseActivity(), SeekerSignUpView {
    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SeekerSignUpActivity::class.java)
    }

    private var prefs: AppPrefHelper? = null
    val binding by lazy {
        SeekerSignUpBinding.inflate(layoutInflater)
    }

    private var language = "my"
    val emailPattern =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        prefs = AppPrefHelper.getInstance(this)

        // Only "en", in any letter case, selects English. Every other non-empty stored value falls
        // back to "my", and a missing or empty value also applies "my". For example, "EN" gives
        // "en" and "fr" gives "my".
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            Log.e("current_lang_3", prefs?.getString("language").toString())
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) {
                    "en"
                } else {
                    "my"
                }
                setLanguage(language)
                Log.d("language", language)
            } else {
                setLanguage("my")
            }
        } else {
            setLanguage("my")
        }

        binding.signUpButton.setOnClickListener {
            // Each field is trimmed before it is checked, so a name made only of spaces counts as
            // empty.
            val name = binding.inputName.text?.trim().toString()
            val phone = binding.inputPhone.text?.trim().toString()
            val email = binding.inputEmail.text?.trim().toString()
            val password = binding.inputPassword.text?.trim().toString()
            val passwordConfirm = binding.inputConfirmPass.text?.trim().toString()
            // Terms, name, phone and password are required here. Email is not checked and may be
            // sent empty.
            if (binding.termsCheckBox.isChecked && name.isNotEmpty() && phone.isNotEmpty() &&
                    password.isNotEmpty()
            ) {
                // The comparison uses the trimmed values, so "abc " and "abc" match.
                if (password == passwordConfirm) {
                    // The confirmation is sent as password_confirmation, for the server to compare.
                    val request = SignUpRequest(name, phone, email, password, passwordConfirm)
                    presenter.signUp(request)
                } else {
                    showToastShort("Password and confirm is not same!")
                }
            } else {
                showToastShort("Please input required fields!")
            }
        }

        // The eye icons show or hide the two password fields.
        binding.ivPasswordToggle.setOnClickListener(SignUpClickListener(this, 2))
        binding.ivConfirmPasswordToggle.setOnClickListener(SignUpClickListener(this, 3))

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.loginButton.setOnClickListener {
            // The login screen is opened and this one is finished, so going back from login does
            // not return here.
            startActivity(EmailLogInActivity.createIntent(this, "LOGIN", "SEEKER"))
            finish()
        }

        binding.termsButton.setOnClickListener {
            // Any stored value containing "en" is sent as "en". Otherwise the raw stored value is
            // passed on, or the current language when nothing is stored.
            if (prefs?.getString("language")?.contains("en") == true) {
                presenter.loadSeekerTermAndConditions("en")
            } else {
                presenter.loadSeekerTermAndConditions(prefs?.getString("language") ?: language)
            }
        }
    }

    /**
     * Builds the SignUpPresenter with this activity as its view and the helper from
     * AppPrefHelper.getInstance.
     */
    override fun instantiatePresenter(): BasePresenter<*> = SignUpPresenter(this, AppPrefHelper.getInstance(this))

    fun showToastShort(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the progress dialog inherited from BaseActivity, if there is one, without dismissing
     * it.
     */
    fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Passes langName to LocaleUtils.applyLocale together with the current resources, their
     * configuration and their display metrics.
     */
    private fun setLanguage(langName: String) {
        val dm = resources.displayMetrics
        val conf = resources.configuration
        LocaleUtils.applyLocale(conf, langName, resources, conf, dm)
    }

}
