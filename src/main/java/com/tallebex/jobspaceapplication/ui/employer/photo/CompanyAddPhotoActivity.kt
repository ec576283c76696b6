/*
 * Lets the user choose a company photo, previews it and keeps it as a File. onCreate applies the
 * saved language ("en", otherwise "my") and attaches a CompanyPhotoClickListener with indices 0, 1
 * and 2 to three views. When an activity result arrives, onActivityResult shows the returned image
 * and sets photoFile from the URI's path. The image picker's error code shows the picker's
 * message, and any other outcome shows "Task Cancelled".
 */
package com.tallebex.jobspaceapplication.ui.employer.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.dhaval2404.imagepicker.ImagePicker
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.tallebex.jobspaceapplication.base.BaseActivity
import app.binding2.CompanyAddPhotoPresenter
import app.binding2.CompanyPhotoClickListener
import app.binding2.CompanyPhotoView
import app.binding.EmployerAddPhotoBinding
import java.io.File
import java.util.Locale
import app.prefs.AppPrefHelper

class CompanyAddPhotoActivity : BaseActivity(), CompanyPhotoView {


    private var prefs: AppPrefHelper? = null
    private var language = "my"

    val binding: EmployerAddPhotoBinding by lazy { EmployerAddPhotoBinding.inflate(layoutInflater) }
    /**
     * Stays null until a result comes back with RESULT_OK.
     */
    var photoFile: File? = null

    override fun instantiatePresenter() = CompanyAddPhotoPresenter(this,spAppPrefHelper =
    AppPrefHelper.getInstance(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefs = AppPrefHelper.getInstance(this)
        // Same mapping as elsewhere: "En" becomes "en", while any other value, or no value, gives
        // "my".
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setLocale(language)
                Log.d("language", language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        binding.button0?.setOnClickListener(CompanyPhotoClickListener(this,0))
        binding.photoView?.setOnClickListener(CompanyPhotoClickListener(this,1))
        binding.button2?.setOnClickListener(CompanyPhotoClickListener(this,2))

    }

    fun setLocale(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.locale = locale
        resources.updateConfiguration(conf, dm)
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Results are told apart only by resultCode, not by requestCode.
     */
    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data!!
            binding.photoView?.setImageURI(fileUri)
            photoFile = File(data?.data!!.path!!)
        } else if (resultCode == 64) {
            // the picker reported an error; show its message
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            // Covers RESULT_CANCELED and any other code that is neither success nor the picker
            // error.
            Toast.makeText(this@CompanyAddPhotoActivity, "Task Cancelled", Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        /**
         * Carries no extras, since onCreate reads none.
         */
        fun createIntent(context: Context): Intent = Intent(context, CompanyAddPhotoActivity::class.java)
    }

}
