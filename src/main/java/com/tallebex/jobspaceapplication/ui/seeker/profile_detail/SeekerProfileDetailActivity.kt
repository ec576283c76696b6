/*
 * Edits the job seeker's personal details. onCreate applies the stored locale, then requests the
 * current personal info through the presenter's API service and keeps the observer on the
 * presenter's subscription field; the loading dialog is shown first and hidden in doFinally. Radio
 * buttons and a sticky SelectDataEvent fill the activity's public fields: statusId, typeId and the
 * country, region, township and nationality uuids. A picked image lands in imageFile through
 * onActivityResult. The activity itself is passed to each click, radio and date listener.
 */
package com.tallebex.jobspaceapplication.ui.seeker.profile_detail
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import app.seeker.profile.FunctionConsumer
import app.holder.DataClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.AppPrefHelper
import app.seeker.profile2.HideLoadingRunnable
import app.seeker.profile2.ProfileDetailCallback
import app.seeker.profile2.ProfileView
import app.seeker.profile2.RadioCheckListener
import app.seeker.profile2.SeekerDateSetListener
import app.seeker.profile2.SeekerProfileClickListener
import app.seeker.profile2.SeekerProfileDetailPresenter
import app.belrinex.UiHelper
import app.binding.PersonalDetailBinding
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.File

import java.util.Calendar
import java.util.Locale

class SeekerProfileDetailActivity : BaseActivity(), ProfileView {

    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, SeekerProfileDetailActivity::class.java)

        /**
         * Alias of createScreenIntent; both build the same explicit intent.
         */
        fun newIntent(context: Context): Intent = createScreenIntent(context)
    }

    private var prefs: AppPrefHelper? = null

    /**
     * Each uuid is null until the matching SelectDataEvent arrives; choosing a country or a region
     * sets the lower levels back to null.
     */
    var countryUuid:String? = null
    var regionUuid:String? = null
    var townshipUuid:String? = null
    var nationalityUuid:String? = null

    var imagePath: String? = null
    var imageFile: File?= null

    val binding: PersonalDetailBinding by lazy { PersonalDetailBinding.inflate(layoutInflater) }
    val calendar: Calendar = Calendar.getInstance()
    /**
     * 1 matches rbGender1 and 0 matches rbGenderOther; the value starts at 1 before any radio is
     * checked.
     */
    var statusId: Int? = 1
    var typeId: Int? = 1
    var uuid: String? = null

    var language:String = "my"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("img_check","1")
        // Only an OK result that carries a Uri counts as a picked image. The picker's error code
        // shows its message, and anything else, including OK without data, is treated as
        // cancelled.
        if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            Log.d("img_check","2")
            val uri = data.data!!
            // The File is built from the Uri's path component rather than opened through a content
            // resolver, while the preview is loaded from the Uri itself.
            imageFile = File(data.data!!.path!!)
            Glide.with(this).asDrawable().load(uri).into(binding.profileImage)
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // the image picker reported an error
            Log.d("img_check","3")
            Log.d("img_check", ImagePicker.getError(data))
            // The dialog's closing lambda is empty, so dismissing it only closes the dialog.
            UiHelper().showOkDialog(this, "Alert!", ImagePicker.getError(data)) {
            }
        } else {
            Log.d("img_check","4")
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        prefs = AppPrefHelper.getInstance(this)

        // Case-sensitive: only an exact "en" gives English; null, empty or any other value gives
        // "my".
        if(prefs?.getString("language") != null ) {
            language = prefs?.getString("language")!!
            if(language.isNotEmpty()) {
                language = if(language.equals("en"))"en" else "my"
                applyLocale(language)
                Log.d("language",language.toString())
            } else
                applyLocale("my")
        } else
            applyLocale("my")

        // The presenter's view is cast back to this activity to reach its progress dialog, so the
        // presenter must have been built with this activity, as instantiatePresenter does.
        val profilePresenter = presenter as SeekerProfileDetailPresenter
        (profilePresenter.view as SeekerProfileDetailActivity).progressDialog?.show()
        val presenterPrefs = profilePresenter.prefs
        // The request carries the raw "language" preference and a Bearer header built from
        // PREF_TOKEN.
        val request = profilePresenter.apiService
            .getPersonalInfo(presenterPrefs.getString("language"), "Bearer ${presenterPrefs.getString("PREF_TOKEN")}")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingRunnable(profilePresenter, 0))
        // ConsumerSingleObserver hands the success value to the first consumer and the error to
        // the second.
        val observer = ConsumerSingleObserver(
            FunctionConsumer(7, ProfileDetailCallback(profilePresenter, 0)),
            FunctionConsumer(8, ProfileDetailCallback(profilePresenter, 1))
        )
        request.subscribe(observer)
        // Stored on the presenter so the request's observer stays reachable from it after onCreate
        // returns.
        profilePresenter.subscription = observer

        binding.apply {
            // Each gender listener acts only when its button becomes checked, so the other radio
            // being unchecked does not overwrite statusId.
            rbGender1.setOnCheckedChangeListener{buttonView, isChecked->
                if(isChecked)
                statusId = 1
            }
            rbGenderOther.setOnCheckedChangeListener{buttonView, isChecked->
                if(isChecked)
                statusId = 0
            }
            // typeId (marital status) follows the marital radios: single gives 1, married 2.
            maritalGroup.setOnCheckedChangeListener(RadioCheckListener(this@SeekerProfileDetailActivity, 1))


            optionButton.setOnClickListener(SeekerProfileClickListener(this@SeekerProfileDetailActivity, 1))
            confirmButton.setOnClickListener(SeekerProfileClickListener(this@SeekerProfileDetailActivity, 2))
            val dateSetListener = SeekerDateSetListener(this@SeekerProfileDetailActivity)
            dobButton!!.setOnClickListener(DataClickListener(2, this@SeekerProfileDetailActivity, dateSetListener))
            profileImage?.setOnClickListener(SeekerProfileClickListener(this@SeekerProfileDetailActivity, 3))
            countryText?.setOnClickListener(SeekerProfileClickListener(this@SeekerProfileDetailActivity, 4))
            regionText?.setOnClickListener(SeekerProfileClickListener(this@SeekerProfileDetailActivity, 5))
            townshipText?.setOnClickListener(SeekerProfileClickListener(this@SeekerProfileDetailActivity, 6))
            nationalityText?.setOnClickListener(SeekerProfileClickListener(this@SeekerProfileDetailActivity, 0))
        }
    }

    override fun instantiatePresenter(): BasePresenter<*> = SeekerProfileDetailPresenter(this, AppPrefHelper.getInstance(this))

    fun applyLocale(languageCode: String?) {
        val res = resources
        val displayMetrics = res.displayMetrics

        val configuration = res.configuration
        configuration.setLocale(Locale(languageCode))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(Locale(languageCode))
        }
        res.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Sticky, so a selection posted while another screen was in front is delivered when onStart
     * registers this activity. A null status skips the whole block, and a status matching none of
     * the four strings changes nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDataEvent) {
        event?.status?.apply {
            if(event.status == "nationalities") {
                binding.nationalityText.text = event.name
                nationalityUuid = event.uuid
            }
            if(event.status == "township") {
                binding.townshipText.text = event?.name
                townshipUuid = event?.uuid
            }
            // A new region resets the township label to its placeholder and clears townshipUuid.
            if(event.status == "region") {
                binding.regionText.text = event?.name
                regionUuid = event?.uuid
                binding.townshipText.text = getString(R.string.select_township)
                townshipUuid = null
            }
            // A new country resets the region and township labels and clears regionUuid and
            // townshipUuid.
            if(event.status == "country") {
                binding.countryText.text = event?.name
                countryUuid = event?.uuid
                binding.regionText.text = getString(R.string.select_region)
                binding.townshipText.text = getString(R.string.select_township)
                regionUuid = null
                townshipUuid = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard is needed because registering twice throws; after the unregister in onStop,
        // selections made meanwhile arrive only as sticky events on the next onStart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Only the exact "Unauthenticated" message is suppressed; every other error appears as a short
     * toast.
     */
    override fun showError(error: String) {
        if (error != "Unauthenticated") {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * hide keeps the dialog object alive, unlike dismiss, so the next show() can reuse it.
     */
    override fun hideLoading() {
        progressDialog?.hide()
    }
}
