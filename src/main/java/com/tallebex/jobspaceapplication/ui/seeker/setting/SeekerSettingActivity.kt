/*
 * Sets up the settings screen for a signed-in user. It applies the saved language to the app's
 * resources, then sets the role label and shows or hides the employer row from three stored
 * values. Each row is wired to another screen, to the logout dialog or to a SettingClickListener.
 * The isEmployer value read in onCreate is what the notification, employer-row and logout handlers
 * test later to pick their target. Last, it asks the presenter's API for the app version, shows
 * the progress dialog until that Single ends, and leaves the subscription in the presenter's
 * disposable field.
 */
package com.tallebex.jobspaceapplication.ui.seeker.setting
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import app.binding.ActivitySettingBinding
import app.prefs.AppPrefHelper
import app.seeker.setting.SettingClickListener
import app.seeker.setting.SettingPresenter
import android.content.Context
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.language.choose_language.ChooseLanguageActivity as SeekerLanguageActivity
import com.tallebex.jobspaceapplication.ui.term_and_condition.TermsAndConditionActivity as SeekerTermsConditionActivity
import app.logout2.LogoutFragment as SeekerLogoutDialog
import app.seeker.setting.SettingView
import java.util.Locale

/**
 * Acts as the SettingView for the SettingPresenter that instantiatePresenter builds over the
 * shared AppPrefHelper. onCreate casts presenter back to SettingPresenter, so the two must stay
 * paired.
 */
class SeekerSettingActivity : BaseActivity(), SettingView {

    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, SeekerSettingActivity::class.java)

        /**
         * Gives the same plain intent as createScreenIntent; onCreate reads no intent extras.
         */
        fun newIntent(context: Context): Intent = createScreenIntent(context)
    }

    val binding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Stays false unless is_emp_login yields a non-null value in onCreate. The click handlers read
     * it only when tapped, so they act on the value set at creation.
     */
    var isEmployer: Boolean? = false
    private var language: String? = "my"
    private var prefs: AppPrefHelper? = null

    override fun instantiatePresenter(): BasePresenter<*> {
        return SettingPresenter(this, AppPrefHelper.getInstance(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefs = AppPrefHelper.getInstance(this)

        //Get Current Language
        if (prefs?.getString("language") != null) {
            // Only "en" is kept; any other non-empty value becomes "my", and an empty or absent
            // value also ends in "my". For example, "en" gives en, "fr" gives my and "" gives my.
            language = prefs?.getString("language")!!
            if (language!!.isNotEmpty()) {
                language = if (language.equals("en"))
                    "en"
                else
                    "my"
                // getString calls after this point, such as the role labels below, read their text
                // in the chosen locale.
                setLocale(language!!)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        //Employer Login
        if (prefs?.getBoolean("is_emp_login") != null) {
            // This block and the two after it run in order, and each may overwrite the employer
            // row, its label and textRole, so the last block that applies wins; a null value skips
            // its block. Example: is_emp_login false hides the row, is_login true shows it again,
            // and a social_type of "google" hides it once more.
            isEmployer = prefs?.getBoolean("is_emp_login")
            if (isEmployer == true) {
                binding.run {
                    // With is_emp_login true the role label reads job seeker, and the else branch
                    // shows employer. A true is_login below overwrites the label with employer
                    // again.
                    textRole.text = getString(R.string.job_seeker)
                    layoutEmployer.visibility = View.VISIBLE
                    textEmployerLabel.visibility = View.VISIBLE
                }
            } else {
                binding.run {
                    layoutEmployer.visibility = View.GONE
                    textEmployerLabel.visibility = View.GONE
                    textRole.text = getString(R.string.employer)
                }
            }
        }

        // Only a true is_login changes the views. False leaves the earlier state, unlike
        // is_emp_login, whose false hides the row.
        if (prefs?.getBoolean("is_login") != null) {
            if (prefs?.getBoolean("is_login") == true) {
                binding.run {
                    textRole.text = getString(R.string.employer)
                    layoutEmployer.visibility = View.VISIBLE
                    textEmployerLabel.visibility = View.VISIBLE
                }
            }
        }

        //Check Social or Email
        if (prefs?.getString("social_type") != null) {
            // Any stored social_type other than "email" hides the employer row, overriding both
            // login values; "email" shows it.
            if (prefs?.getString("social_type") != "email") {
                binding.run {
                    layoutEmployer.visibility = View.GONE
                    textEmployerLabel.visibility = View.GONE
                }
            } else {
                binding.run {
                    layoutEmployer.visibility = View.VISIBLE
                    textEmployerLabel.visibility = View.VISIBLE
                }
            }
        }

        binding.run {
            buttonBack.setOnClickListener { finish() }

            // The stored language is read only in onCreate. A change made on the language screen
            // therefore shows here only once this activity is created again.
            buttonLanguage.setOnClickListener {
                val intent = Intent(
                    this@SeekerSettingActivity,
                    SeekerLanguageActivity::class.java
                )
                intent.putExtra(
                    AppConstants.EXTRA_CURRENT_FRAGMENT,
                    "SeekerCareerSettingsFragment"
                )
                startActivity(intent)
            }

            buttonSocial.setOnClickListener {
                val intent = Intent(this@SeekerSettingActivity, MySocialsActivity::class.java)
                startActivity(intent)
            }

            buttonNotification.setOnClickListener {
                // The notifications are a fragment of MainActivity, opened by its "action" extra.
                val intent = Intent(
                    this@SeekerSettingActivity,
                    SeekerNotificationActivity::class.java
                )
                intent.putExtra(
                    AppConstants.EXTRA_CURRENT_FRAGMENT,
                    "notification"
                )
                // An employer's notifications are EmployerMainActivity's, opened the same way.
                if (isEmployer == true) intent.setClass(this@SeekerSettingActivity, EmployerMainActivity::class.java)
                // setClass swaps only the target class, so the "notification" extra set above
                // travels with it.
                startActivity(intent)
            }

            layoutEmployer.setOnClickListener {
                val intent = Intent(this@SeekerSettingActivity, MainActivity::class.java)
                intent.putExtra(AppConstants.EXTRA_SCREEN, AppConstants.SCREEN_EMP_DASHBOARD)
                // If the target activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes
                // everything above it, this screen included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // A signed-in employer's account is the company profile of EmployerMainActivity.
                if (isEmployer == true) intent.setClass(this@SeekerSettingActivity, EmployerMainActivity::class.java).putExtra(AppConstants.EXTRA_CURRENT_FRAGMENT, "company_profile")
                // setClass returns the same intent, so the chained putExtra adds the fragment
                // extra while EXTRA_SCREEN and FLAG_ACTIVITY_CLEAR_TOP stay on it.
                startActivity(intent)
            }

            buttonLogout.setOnClickListener {
                val dialog = SeekerLogoutDialog()
                // "user" 1 logs a seeker out on the server too; 2 (employer) logs out locally.
                dialog.arguments = Bundle().apply { putInt("user", if (isEmployer == true) 2 else 1) }
                // The listener receives a Boolean. Only true leads on to sign-in; false leaves the
                // user on this screen.
                dialog.listener = {
                    if (it) {
                        val intent = Intent(
                            this@SeekerSettingActivity,
                            SeekerSignInActivity::class.java
                        )
                        // NEW_TASK with CLEAR_TASK empties the task first, so Back from sign-in
                        // cannot return to settings or any screen beneath it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
                dialog.show(supportFragmentManager, "Logout_Dialog")
            }

            buttonAbout.setOnClickListener {
                // About us is a fragment of MainActivity, opened by its "action" extra.
                val intent = Intent(
                    this@SeekerSettingActivity,
                    SeekerAboutActivity::class.java
                )
                intent.putExtra(AppConstants.EXTRA_CURRENT_FRAGMENT, "about")
                startActivity(intent)
            }

            buttonTerms.setOnClickListener {
                val intent = Intent(
                    this@SeekerSettingActivity,
                    SeekerTermsConditionActivity::class.java
                )
                startActivity(intent)
            }

            // Rows served by SettingClickListener: contact us, change user type, change password,
            // testimonials and FAQ.
            rlContactUs.setOnClickListener(SettingClickListener(this@SeekerSettingActivity, 1))
            rlChangeUserType.setOnClickListener(SettingClickListener(this@SeekerSettingActivity, 2))
            rlChangePassword.setOnClickListener(SettingClickListener(this@SeekerSettingActivity, 4))
            rlTestimonials.setOnClickListener(SettingClickListener(this@SeekerSettingActivity, 5))
            rlFaq.setOnClickListener(SettingClickListener(this@SeekerSettingActivity, 6))
        }

        // Load the app version through the presenter's API and keep the subscription
        val settingPresenter = presenter as SettingPresenter
        (settingPresenter.view as SeekerSettingActivity).progressDialog?.show()
        // subscribeOn(Schedulers.io()) runs the call off the main thread, and observeOn delivers
        // the result on it. doFinally hides the dialog shown above after success, error or
        // disposal.
        val appVersionRequest = settingPresenter.api.getAppVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { settingPresenter.view.hideLoading() }
        // Success goes to onAppVersionLoaded and errors go to onAppVersionFailed, so a failed call
        // is handled by the presenter rather than by RxJava's global error handler.
        val appVersionObserver = ConsumerSingleObserver(
            settingPresenter::onAppVersionLoaded,
            settingPresenter::onAppVersionFailed
        )
        appVersionRequest.subscribe(appVersionObserver)
        // The observer is itself the Disposable, so disposing the presenter's field cancels this
        // request.
        settingPresenter.disposable = appVersionObserver
    }

    /**
     * Changes the shared Resources configuration in place and pushes it with updateConfiguration,
     * so text read later from these resources follows langCode. The activity is not restarted.
     */
    private fun setLocale(langCode: String) {

        val resources = resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(langCode))
        resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Finishes directly instead of calling super, so Back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * hide keeps the dialog object so a later show can reuse it; a null dialog is skipped.
     */
    override fun hideLoading() {
        progressDialog?.hide()
    }
}
