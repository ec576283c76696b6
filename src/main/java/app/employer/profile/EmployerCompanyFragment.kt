/*
 * Shows and edits the employer's company profile. When the view is created it applies the stored
 * language, gives every editable field an EmployerProfileClickListener with its own numeric flag,
 * and starts the company-info request, whose result CompanyResponseHandler writes back into the
 * binding and the uuid fields. While the fragment is started, choices made elsewhere come back as
 * sticky EventBus events: SelectDataEvent for lookups and EditorEvent for the about text. Picked
 * images arrive through onActivityResult. The selected uuids, aboutUs and the picked image files
 * are the form state that all these paths share.
 */
package app.employer.profile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import app.applicant.Function1Consumer
import app.binding.CompanyBinding
import app.prefs.AppPrefHelper
import app.ui.binding.ViewBindingFactory
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.event.EditorEvent
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.github.dhaval2404.imagepicker.ImagePicker.Builder as ImagePickerBuilder
import com.github.dhaval2404.imagepicker.ImagePicker as ImagePickerErrors
import androidx.core.text.HtmlCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import java.io.File
import java.util.Locale

class EmployerCompanyFragment : BaseFragment<EmployerCompanyPresenter>(),
    EmployerProfileView {
    /**
     * ViewBindingFactory creates the binding lazily on first access, and each read of binding
     * casts it to CompanyBinding; onCreateView is the first access, so the view is inflated there.
     */
    val bindingLazy = lazy(ViewBindingFactory(this, 23))
    val binding: CompanyBinding
        get() = bindingLazy.value as CompanyBinding
    var profileImageFile: File? = null
    var bannerImageFile: File? = null
    var aboutUs: String? = null
    var prefHelper: AppPrefHelper? = null
    /**
     * Decides where a picked image goes: the exact value "Profile" targets the logo, and anything
     * else, including null, targets the banner.
     */
    var imageType: String? = null
    var drawerLayout: DrawerLayout? = null
    var language: String = "my"

    /**
     * These ids match the labels on screen; both the response handler and the selection events
     * write them.
     */
    var companyUuid: String? = null
    var countryUuid: String? = null
    var regionUuid: String? = null
    var townshipUuid: String? = null
    var industryUuid: String? = null
    var employeeCountUuid: String? = null

    fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return EmployerCompanyPresenter(
            this,
            AppPrefHelper.getInstance(requireContext())
        )
    }

    // Crops the picked image, compresses it to 1 MB and limits it to 1080x1080
    fun openImagePicker() {
        val builder = ImagePickerBuilder(this)
        builder.crop()
        // 1024 KB = 1,048,576 bytes.
        builder.compress(1024)
        builder.maxResultSize(1080, 1080)
        // The picker's result comes back through onActivityResult below.
        builder.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK ends here with a toast, and neither image field changes.
        if (resultCode != Activity.RESULT_OK) {
            val s: String
            // 64 is the image picker's error result code
            s = if (resultCode == 64) {
                ImagePickerErrors.getError(data)
            } else {
                "Task Cancelled"
            }
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
        } else {

            // On success the picker must return a URI with a path: the preview uses the URI, and
            // the File built from its path is what the image field keeps.
            val uri: Uri = data?.data!!
            if (imageType?.contentEquals("Profile") == true) {
                binding.logoImage?.setImageURI(uri)
                profileImageFile = File(data.data!!.path!!)
            } else {
                binding.bannerImage?.setImageURI(uri)
                bannerImageFile = File(data.data!!.path!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditorEvent) {
        if (event.status != null) {
            // Only the "emp_about" status is handled; the editor's text is stored raw and rendered
            // as HTML, matching how the response handler fills the same view.
            if (event.status == "emp_about") {
                aboutUs = event.data
                val sp = HtmlCompat.fromHtml(aboutUs.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.aboutText.setText(sp)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Register to receive events
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Unregister the registered event.
        EventBus.getDefault().unregister(this);
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())
        // "en" stays "en", any other non-empty value becomes "my", and a missing or empty
        // preference also gives "my"; for example, a stored "fr" ends up as "my".
        if (prefHelper?.getString("language") != null) {
            language = prefHelper?.getString("language")!!

            if (language.isNotEmpty()) {
                language = if (language.equals("en")) {
                    "en"
                } else {
                    "my"
                }
                setApplicationLocale(language)
                Log.d("language", language)
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        // The lookup starts from the root view, so it can find a drawer outside this fragment's
        // own layout.
        drawerLayout = view.rootView.findViewById<DrawerLayout>(R.id.drawerLayout)

        // Each clickable view gets its own listener, and the flag tells the listeners apart:
        // DEFAULT_FLAG for the about text, 1 for update, 2 to 5 for the menu, action, logo and
        // banner views, and 6 to 10 for the lookup fields.
        binding.aboutText?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                DEFAULT_FLAG
            )
        );

        binding.menuButton?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                2
            )
        );

        binding.actionButton?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                3
            )
        );

        binding.logoImage?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                4
            )
        );

        binding.bannerImage?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                5
            )
        );

        binding.employeeCountText?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                6
            )
        );
        binding.industryText?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                7
            )
        );

        binding.countryText?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                8
            )
        );

        binding.regionText?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                9
            )
        );

        binding.townshipText?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                10
            )
        );

        binding.updateButton?.setOnClickListener(
            EmployerProfileClickListener(
                this,
                1
            )
        );

        val companyPresenter = presenter
        (companyPresenter.asCompanyView() as EmployerCompanyFragment).mProgressDialog?.show()
        val prefs = companyPresenter.prefHelper
        // The request sends the raw stored language preference, not the normalised language field
        // computed above.
        val languageCode = prefs.getString("language")
        val token = "Bearer " + prefs.getString("PREF_EMPLOYER_TOKEN")
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // where the handlers touch views.
        val request = companyPresenter.api.getCompanyInfo(languageCode, token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(HideLoadingTask(companyPresenter, 0))
        // Mode 2 fills the form from the response and mode 3 shows the error; each is wrapped as
        // an RxJava consumer for the observer.
        val onSuccess = CompanyResponseHandler(companyPresenter, 2)
        val successConsumer = Function1Consumer(19, onSuccess)
        val onError = CompanyResponseHandler(companyPresenter, 3)
        val errorConsumer = Function1Consumer(20, onError)
        val observer = ConsumerSingleObserver(successConsumer, errorConsumer)
        request.subscribe(observer)
        // Storing the observer lets the presenter dispose of the request in onViewDestroyed, so no
        // handler runs against a destroyed view.
        companyPresenter.disposable = observer
    }

    /**
     * Changes the locale of these resources in place, so later getString calls, such as the select
     * prompts in onEvent, use it.
     */
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: Configuration = resources.configuration
        conf.setLocale(Locale(locale))
        resources.updateConfiguration(conf, dm)
    }

    fun showError(error: String) {
        // The exact text "Unauthenticated" clears the stored session and opens ValdaRelActivity
        // with the saved language; any other message is only shown as a toast.
        if (error == "Unauthenticated") {

            prefHelper?.resetSession()

            startActivity(
                ValdaRelActivity.newInstance(
                    requireContext(),
                    prefHelper?.getString("language").toString()
                )
            )
        } else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDataEvent) {
        if (event.status != null) {
            // Selections cascade: a new country resets region and township, and a new region
            // resets township, so a region or township left over from an earlier parent choice is
            // not kept.
            if (event.status == "country") {
                binding.countryText?.setText(event.name)
                countryUuid = event.uuid
                binding.regionText?.setText(getString(R.string.select_region))
                regionUuid = null
                binding.townshipText?.setText(getString(R.string.select_township))
                townshipUuid = null
            }

            if (event.status == "region") {
                binding.regionText?.setText(event.name)
                regionUuid = event.uuid
                binding.townshipText?.setText(getString(R.string.select_township))
                townshipUuid = null
            }

            if (event.status == "township") {
                binding.townshipText?.setText(event.name)
                townshipUuid = event.uuid
            }

            // Statuses are compared as exact strings, and an unknown status changes nothing.
            if (event.status == "industries") {
                binding.industryText?.setText(event.name)
                industryUuid = event.uuid
            }

            if (event.status == "employee-counts") {
                binding.employeeCountText?.setText(event.name)
                employeeCountUuid = event.uuid
            }
        }
    }

    companion object {
        /**
         * The flag for the about-text listener; the other listeners use literal flags.
         */
        const val DEFAULT_FLAG: Int = 0
    }
}
