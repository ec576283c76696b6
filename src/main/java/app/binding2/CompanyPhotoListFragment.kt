/*
 * Shows the employer's company photos in a list, with drawer, settings, add and delete actions.
 * onViewCreated applies the stored language, wires the RecyclerView to a DelegateAdapter, asks the
 * presenter for the first load and sets the button listeners. Deletion runs from the fragment
 * itself. It uses the presenter's API, preferences and disposable field, shows the loading view,
 * and passes success values to a PhotoResultHandler built with 0 and errors to one built with 1.
 * showError ends the session and opens ValdaRelActivity when the message is "Unauthenticated"; any
 * other message is shown as a toast.
 */
package app.binding2
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import app.binding.EmployerComPhotoBinding
import app.core.ClickIdListener
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.CompanyImageDataVO
import com.tallebex.jobspaceapplication.delegate.EmpComPhotoListDelegate
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.photo.CompanyAddPhotoActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import app.binding2.PhotoResponseHandler as PhotoResultHandler

class CompanyPhotoListFragment : BaseFragment<PhotoPresenter>(), CompanyPhotoListView, EmpComPhotoListDelegate{

    var photoList: MutableList<CompanyImageDataVO> = mutableListOf()
    /**
     * Inflated lazily once, so every onCreateView call returns the same root view.
     */
    val binding: EmployerComPhotoBinding by lazy { EmployerComPhotoBinding.inflate(layoutInflater) }
    lateinit var adapter: DelegateAdapter

    private var drawerLayout: DrawerLayout? = null
    var page = 0
    var isLoading = false
    private var prefHelper: AppPrefHelper? = null
    /**
     * Used when no language is stored.
     */
    private var language: String = "my"

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * The presenter gets this fragment as its view, and onTapDelete later casts it back.
     */
    override fun instantiatePresenter() =
        PhotoPresenter(this, AppPrefHelper.getInstance(requireContext()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails at runtime unless the host activity is EmployerMainActivity.
        val res = (activity as EmployerMainActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())
        // Any stored value that contains "en" becomes "en" and any other non-empty value becomes
        // "my", so "en_US" gives "en" and "zh" gives "my"; a null or empty value also falls back
        // to "my".
        if (prefHelper?.getString("language") != null) {
            language = prefHelper?.getString("language")!!
            if (language.isNullOrEmpty() == false) {
                language = if (language.contains("en")) {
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

        // Looked up from the root view, so the drawer belongs to the host activity's layout, not
        // to this fragment's binding.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)

        binding.recyclerView!!.setHasFixedSize(true)
        binding.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView?.itemAnimator = DefaultItemAnimator()

        binding.scrollView?.setOnScrollChangeListener(ClickIdListener(this, 28))
        adapter = DelegateAdapter(requireContext(), this)
        binding.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView?.adapter = adapter

        // The first load is requested each time the view is created.
        presenter.loadCompanyPhotos(10, 0)

        binding.menuButton?.setOnClickListener {  // hamburger menu gadget
            val drawer = drawerLayout!!
            if (drawer.isOpen) {
                drawer.close()
            } else {
                drawer.open()
            }
        }

        binding.settingButton?.setOnClickListener {  // setting menu gadget
            startActivity(SeekerSettingActivity.createScreenIntent(requireContext()))
        }

        binding.addButton?.setOnClickListener {
            // Connectivity is checked before the add screen opens, the same check the upload
            // button makes.
            if (UiHelper.isNetworkAvailable(requireContext())) {
                startActivity(CompanyAddPhotoActivity.createIntent(requireContext()))
            } else {
                Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Changes the configuration object in place and applies it to this fragment's Resources, so
     * later string lookups use the new locale.
     */
    private fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(Locale(locale))
        resources.updateConfiguration(config, dm)
    }

    override fun showError(error: String) {
        if (error.equals("Unauthenticated")) {
            // If no language is stored, Kotlin's toString on null passes the text "null".
            val language = prefHelper?.getString("language").toString()
            // The session is reset before navigating, and the early return skips the toast.
            prefHelper?.resetSession()
            startActivity(ValdaRelActivity.newIntent(requireContext(), language))
            return
        }

        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }

    fun hideLoading() {
        binding.loadingView?.visibility = View.GONE
    }

    /**
     * Items without a uuid are ignored, and no request is made for them.
     */
    override fun onTapDelete(data: CompanyImageDataVO) {
        if (data.uuid != null) {
            val photoPresenter = presenter
            val uuid = data.uuid!!
            (photoPresenter.view as CompanyPhotoListFragment).binding.loadingView?.visibility = View.VISIBLE
            val token = "Bearer " + photoPresenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
            val request = photoPresenter.employerApi.deleteComPhoto(token, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(Action { (photoPresenter.view as CompanyPhotoListFragment).hideLoading() })
            val onSuccess = PhotoResultHandler(photoPresenter, 0)
            val onError = PhotoResultHandler(photoPresenter, 1)
            // Each consumer forwards to its handler, and the two differ only by the mode number.
            val observer = ConsumerSingleObserver(Consumer { onSuccess.invoke(it) }, Consumer { onError.invoke(it) })
            request.subscribe(observer)
            // Stored in the presenter, replacing any observer it held before.
            photoPresenter.disposable = observer
        }
    }

    /**
     * Tapping a photo does nothing.
     */
    override fun onTapPhoto(data: CompanyImageDataVO) {
    }
}
