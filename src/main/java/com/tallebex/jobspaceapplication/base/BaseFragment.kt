package com.tallebex.jobspaceapplication.base

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.prefs.AppPrefHelper
import java.util.Locale

/**
 * Fragment base that creates its presenter in onCreate and forwards the create and destroy signals
 * to it. It also offers helpers for applying a stored language, showing a session-timeout prompt
 * and requesting fine location permission. Subclasses supply the presenter through
 * instantiatePresenter.
 */
abstract class BaseFragment<P : BasePresenter<*>> : Fragment(), ContactPersonView {

    lateinit var presenter: P
    var mProgressDialog: Dialog? = null


    fun setAppLocale(languageFromPreference: String?, context: Context) {
        if (languageFromPreference != null) {
            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            // Lowercases the code with Locale.ROOT, so "EN" becomes "en"; a null code skips the
            // whole update.
            configuration.setLocale(Locale(languageFromPreference.lowercase(Locale.ROOT)))
            resources.updateConfiguration(configuration, displayMetrics)
        }
    }

    /**
     * Java callers see this as getStoredLanguage. The elvis returns "my" when nothing is stored,
     * so the result is never null despite its String? type.
     */
    @JvmName("getStoredLanguage")
    fun getLanguage() : String? {
       return AppPrefHelper.getInstance(requireContext()).getString("language") ?: "my"
    }



    /**
     * Not cancelable, so only a button closes it. OK routes through DialogClickListener type 0,
     * which passes "pressed ok" to myCallback, and Cancel just dismisses.
     */
    fun showSessionTimeout(message: String, myCallback: (String) -> Unit) {
        val mBuilder = AlertDialog.Builder(requireContext())
        mBuilder.setMessage(message)
        mBuilder.setCancelable(false)
        val okListener = DialogClickListener(myCallback, 0)
        mBuilder.setPositiveButton("Ok", okListener)


        val cancelClick = DialogInterface.OnClickListener { _, _ ->
            // Nothing to do; the dialog just closes.
        }

        mBuilder.setNegativeButton("Cancel", cancelClick)

        mBuilder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = instantiatePresenter() as P
        presenter.onViewCreated()
        // Typed as Dialog but holds a ProgressDialog built from the fragment's context.
        mProgressDialog = ProgressDialog(context)

    }

    override fun onDestroy() {
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    protected abstract fun instantiatePresenter(): BasePresenter<*>

    /**
     * Requests the permission only when it is not yet granted. The request goes through the
     * activity, so its result reaches the activity's onRequestPermissionsResult with request code
     * 1.
     */
    protected fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }
}
