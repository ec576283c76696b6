/*
 * Gives the screen where an employer adds a company product or a promotion, chosen by the "status"
 * extra. onCreate applies the stored language first, then sets the title and attaches the
 * listeners. The listener classes call back into this activity through getBinding, validateName,
 * hideLoading, showSuccessAndReset and showError. The save and image-pick flows run outside this
 * class. onActivityResult puts the picked image into ivImage, and showSuccessAndReset later puts
 * the placeholder back.
 */
package com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.binding.AddProductPromotionBinding
import util.LocaleUtils
import com.github.dhaval2404.imagepicker.ImagePicker
import app.prefs.AppPrefHelper
import promotion.AddProductPromotionPresenter
import promotion.AddProductPromotionView
import promotion.PromotionClickListener
import app.seeker.profile2.RadioCheckListener

class EmpComAddProductPromotionActivity : BaseActivity(), AddProductPromotionView {

    internal val binding: AddProductPromotionBinding by lazy { AddProductPromotionBinding.inflate(layoutInflater) }
    var prefs: AppPrefHelper? = null
    /**
     * Fallback language; onCreate overwrites it only when the stored value is present and
     * non-empty.
     */
    var language: String = "my"

    //0 for product, any other value for promotion
    var status: Int? = 1
    var mode: String = "1"

    companion object {
        private const val defaultStatus = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefs = AppPrefHelper.getInstance(this)
        // Normalizes the stored preference to exactly "en" or "my". For example, "EN" becomes
        // "en", "fr" becomes "my", and an absent or empty value also gives "my". setLocale runs
        // before any string resource is looked up below.
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            if (language.isNotEmpty()) {

                language = when (language.equals("en", ignoreCase = true)) {
                    true -> {
                        "en"
                    }
                    else -> {
                        "my"
                    }
                }
                setLocale(languageCode = language)
                Log.d("language", language)
            } else {
                setLocale(languageCode = "my")

            }
        } else {
            setLocale(languageCode = "my")

        }

        // A missing "status" extra yields 0, so the screen falls back to the product title.
        status = intent.getIntExtra("status", defaultStatus)

        if (status == defaultStatus) {
            binding.tvTitle?.text = getString(R.string.lbl_add_com_product)
        } else {
            binding.tvTitle?.text = getString(R.string.lbl_add_com_promotion)
        }

        // The integer passed with this activity selects which action each shared listener instance
        // performs for its view.
        binding.ivBack?.setOnClickListener(PromotionClickListener(this, 0))

        binding.ivImage?.setOnClickListener(PromotionClickListener(this, 1))

        binding.radioGroup?.setOnCheckedChangeListener(RadioCheckListener(this, 2))

        binding.btnSave?.setOnClickListener(PromotionClickListener(this, 2))
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return AddProductPromotionPresenter(this, AppPrefHelper.getInstance(this))
    }

    fun getBinding(): AddProductPromotionBinding {
        return binding
    }

    /**
     * Only a zero-length name fails; whitespace such as "  " passes. On failure the field shows
     * the error and takes focus so the user lands on it.
     */
    public fun validateName(): Boolean {

        if (binding.etName?.text.toString().length == 0) {
            binding.etName?.error = "Enter Name"
            binding.etName?.requestFocus()
            return false
        } else {
            return true
        }
    }

    /**
     * hide() keeps the dialog instance, so it can be shown again later.
     */
    fun hideLoading() {
        progressDialog?.hide()
    }

    fun setLocale(languageCode: String) {
        val res: Resources = resources
        // Change locale settings in the app.
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: android.content.res.Configuration = res.getConfiguration()
        // Applies the code through LocaleUtils using the activity's current Configuration and
        // DisplayMetrics.
        LocaleUtils.updateLocale(conf, "getConfiguration(...)", languageCode, res, conf, dm)



    }

    /**
     * Clears both text fields and reloads the placeholder drawable into ivImage through Glide,
     * ready for another entry. The !! throws if ivImage is missing from the layout.
     */
    fun showSuccessAndReset() {
        Toast.makeText(this, "You successfully created company image.", Toast.LENGTH_SHORT).show()
        binding.etName?.text?.clear()
        binding.etDescription?.text?.clear()
        Glide
            .with(this)
            .load(R.drawable.ic_bghplaceholder0)
            .into(binding.ivImage!!)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode alone, so a result from any request reaching this activity is
        // handled here. Any code other than RESULT_OK and 64, including RESULT_CANCELED, shows the
        // cancelled toast.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data!!

                binding.ivImage?.setImageURI(fileUri)
            }
            // error result from the image picker
            64 -> {
                // The message text comes from ImagePicker.getError, which reads it from the
                // returned intent.
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()

            }

        }

    }

    fun showError(error: String) {

        // Errors that match "Unauthenticated" exactly are suppressed; every other message is
        // toasted.
        if (error != "Unauthenticated") {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()

        }
    }


}
