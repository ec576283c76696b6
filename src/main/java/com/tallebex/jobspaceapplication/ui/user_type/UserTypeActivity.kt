/*
 * Lets the user choose between the job seeker and employer roles. onCreate applies the saved
 * language, reads the login flags and highlights the role saved as is_employer. It wires the two
 * cards so that a tap stores the role in preferences before handing off to UserTypeClickListener.
 * It then reads the installed version name and requests the latest app version through the
 * presenter, showing the loading dialog until the request ends while the presenter handles the
 * response or error.
 */
package com.tallebex.jobspaceapplication.ui.user_type

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.binding.ScrollContentBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.response.AppVersionResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import seeker.usertype.UserTypeClickListener
import seeker.usertype.UserTypePresenter
import seeker.usertype.UserTypeView
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

@Suppress("DEPRECATION")
class UserTypeActivity : BaseActivity(), UserTypeView {

    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, UserTypeActivity::class.java)

        fun createIntent(context: Context): Intent = createScreenIntent(context)
    }

    val binding: ScrollContentBinding by lazy { ScrollContentBinding.inflate(layoutInflater) }

    var sharedPref: AppPrefHelper? = null

    /**
     * Stays false unless preferences return a value for "is_login".
     */
    var isLogin: Boolean? = false

    var isEmployerLogin: Boolean? = false

    var versionName: String? = null

    // The installed version, as the version check compares it.
    val currentVersion: String?
        get() = versionName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        sharedPref = AppPrefHelper.getInstance(this)

        // A saved "en" selects English and any other non-empty value selects "my"; a missing or
        // empty value falls back to "my".
        if (sharedPref?.getString("language") != null) {
            val savedLanguage = sharedPref?.getString("language")!!
            if (savedLanguage.isNotEmpty()) {
                val language = if (savedLanguage == "en") "en" else "my"
                setLocale(language)
                Log.d("language", language.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        if (sharedPref?.getBoolean("is_login") != null) {
            isLogin = sharedPref?.getBoolean("is_login")!!
        }

        if (sharedPref?.getBoolean("is_emp_login") != null) {
            isEmployerLogin = sharedPref?.getBoolean("is_emp_login")
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.text_blue)


        // The highlighted card follows the stored role. With is_employer true, rootLayout gets the
        // blue stroke and contentLayout the white one, and the reverse holds otherwise.
        val isEmp = sharedPref?.getBoolean("is_employer")
        if (isEmp!!) {
            binding.rootLayout?.background = resources.getDrawable(R.drawable.rectangle_with_blue_stroke)
            binding.contentLayout?.background = resources.getDrawable(R.drawable.rectangle_with_white_stroke)
        } else {
            binding.contentLayout?.background = resources.getDrawable(R.drawable.rectangle_with_blue_stroke)
            binding.rootLayout?.background = resources.getDrawable(R.drawable.rectangle_with_white_stroke)
        }


        // contentLayout is the seeker card: it swaps the highlight, stores is_employer false and
        // is_seeker true, then calls the listener with 0.
        binding.contentLayout?.setOnClickListener {
            binding.contentLayout?.background = resources.getDrawable(R.drawable.rectangle_with_blue_stroke)
            binding.rootLayout?.background = resources.getDrawable(R.drawable.rectangle_with_white_stroke)
            sharedPref!!.putBoolean("is_employer", false)
            sharedPref!!.putBoolean("is_seeker", true)
            UserTypeClickListener(this, 0).onClick(it)
        }

        // rootLayout is the employer card and mirrors the seeker handler, with the flags flipped
        // and 1 passed to the listener.
        binding.rootLayout?.setOnClickListener {
            binding.rootLayout?.background = resources.getDrawable(R.drawable.rectangle_with_blue_stroke)
            binding.contentLayout?.background = resources.getDrawable(R.drawable.rectangle_with_white_stroke)
            sharedPref!!.putBoolean("is_employer", true)
            sharedPref!!.putBoolean("is_seeker", false)
            UserTypeClickListener(this, 1).onClick(it)
        }

        // Flags 0 asks for basic package info only. versionName is read before the version request
        // starts, so currentVersion is already set when the response is handled.
        val pInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
        versionName = pInfo?.versionName

        Log.d("versionname", versionName.toString())

        // Show the loading dialog and request the current app version
        val userTypePresenter = presenter as UserTypePresenter
        (userTypePresenter.view as UserTypeActivity).progressDialog?.show()
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // presenter's handlers run on the UI thread. doFinally hides the dialog after either
        // success or error.
        val request = userTypePresenter.apiService.getAppVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (userTypePresenter.view as UserTypeActivity).hideLoading() }
        val observer = ConsumerSingleObserver<AppVersionResponse>(
            { response -> userTypePresenter.handleResponse(response) },
            { error -> userTypePresenter.handleError(error) }
        )
        request.subscribe(observer)
        // The observer also serves as the request's Disposable and is stored on the presenter.
        userTypePresenter.disposable = observer

    }

    /**
     * onCreate casts presenter to UserTypePresenter, so this must keep returning that type.
     */
    override fun instantiatePresenter(): BasePresenter<*> {
        return UserTypePresenter(this, AppPrefHelper.getInstance(this))
    }

    /**
     * Hides rather than dismisses the dialog, so the same instance can be shown again.
     */
    fun hideLoading() {
        progressDialog?.hide()
    }

    fun setLocale(lang: String) {
        val resources = resources
        val displayMetrics = resources.displayMetrics

        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        resources.updateConfiguration(configuration, displayMetrics)
    }
}
