/*
 * Shows the employer's company packages in a list, loaded from the employer API when the view is
 * created. onViewCreated first applies the stored language to the resources and finds the drawer.
 * It then wires the adapter and subscribes to the presenter's API with a show/hide progress pair,
 * handing the observer to the presenter for disposal. The adapter calls back onTapPackage, which
 * opens the feature list only for packages that have features.
 */
package app.landanix
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import app.binding.MediaListBinding
import app.prefs.AppPrefHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.response.CompanyPackageResponse
import com.tallebex.jobspaceapplication.data.vo.CompanyPackageDataVO
import com.tallebex.jobspaceapplication.delegate.LandaNixDelegate
import com.tallebex.jobspaceapplication.ui.employer.com_package_feature.ComPackFeatureListActivity
import java.util.Locale

class LandaNixFragment : BaseFragment<LandaNixPresenter>(), LandaNixView, LandaNixDelegate{

    /**
     * Inflated once, on first access from onCreateView, and reused after that.
     */
    private val binding: MediaListBinding by lazy { MediaListBinding.inflate(layoutInflater) }

    private var prefHelper: AppPrefHelper? = null
    /**
     * Starts empty, is cleared on each successful response, and is replaced by the response list
     * only when that list is non-empty.
     */
    private var companyPackages : MutableList<CompanyPackageDataVO>? = mutableListOf()
    private var packageAdapter: DelegateAdapter? = null
    /**
     * Only a stored "en" in any case keeps English; any other non-empty value becomes "my".
     */
    private var language = "my"
    /**
     * Public so LandaNixClickListener can open and close it; null until onViewCreated runs.
     */
    var drawerLayout: DrawerLayout? = null


    fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        // The presenter gets this fragment as its view, which onViewCreated later casts back to
        // LandaNixFragment.
        return LandaNixPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTapPackage(data: CompanyPackageDataVO) {

        // A null or an empty feature list both lead to the toast instead of the screen.
        if(data.company_package_features!=null && data.company_package_features!!.isNotEmpty()) {

            val intent = Intent(requireContext(), ComPackFeatureListActivity::class.java)
            val bundle = Bundle()
            // The whole package travels serialized under the key "data".
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            Toast.makeText(context,"No Feature List!",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        prefHelper = AppPrefHelper.getInstance(requireContext())
        // For example, a stored "EN" gives "en", a stored "fr" gives "my", and a missing or empty
        // value also gives "my".
        if (prefHelper?.getString("language") != null) {
            language = prefHelper?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setApplicationLocale(language)
                Log.d("language", language)
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        // Looked up from the root view, not this fragment's binding, so the drawer can belong to
        // the enclosing hierarchy; this is null if no view has that id.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)

        val mediaToolbar: TextView? = view.findViewById(R.id.tvContent)
        packageAdapter = DelegateAdapter(requireContext(), this)
        binding.recyclerView?.layoutManager= LinearLayoutManager(requireContext())
        binding.recyclerView?.adapter = packageAdapter

        val packagePresenter = presenter
        (packagePresenter.view as LandaNixFragment).mProgressDialog?.show()
        val appPrefHelper = packagePresenter.prefHelper
        val requestLanguage = appPrefHelper.getString("language")
        // The request sends the raw stored language rather than the normalized language field, so
        // "fr" is sent even though the UI uses "my".
        val token = "Bearer " + appPrefHelper.getString("PREF_EMPLOYER_TOKEN")
        // One callback shows the received packages, the other shows the request's error
        val observer = ConsumerSingleObserver(
            { response: CompanyPackageResponse ->
                if (response.success != null) {
                    val success = response.success
                    // Only success == 1 together with non-null data changes the list.
                    if (success != null && success == 1 && response.data != null) {
                        val packages = response.data as MutableList<CompanyPackageDataVO>
                        val fragment = packagePresenter.view as LandaNixFragment
                        // The cleared list is not handed to the adapter when packages is empty, so
                        // the adapter keeps showing its previous items.
                        fragment.companyPackages?.clear()
                        if (packages.isNotEmpty()) {
                            fragment.companyPackages = packages
                            fragment.packageAdapter?.setItems(packages)
                            fragment.packageAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            },
            { e: Throwable ->
                val error = if (e is HttpException) {
                    // HTTP failures show the message parsed from the error body; other failures
                    // show the throwable's message, or an empty string.
                    ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                } else {
                    e.message ?: ""
                }
                val fragment = packagePresenter.view as LandaNixFragment
                // "Unauthenticated" is silenced, while an empty message still shows an empty
                // toast.
                if (error != "Unauthenticated") {
                    Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            })
        // Requests the company packages; the progress dialog is hidden when the call ends
        packagePresenter.employerApi.getCompanyPackage(requestLanguage, token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (packagePresenter.view as LandaNixFragment).hideLoading() }
            .subscribe(observer)
        // The work runs on the io scheduler and results arrive on the main thread. The observer is
        // itself the Disposable that the presenter disposes in onViewDestroyed.
        packagePresenter.disposable = observer

        // imageView1 toggles the drawer (action 0) and imageView2 opens settings (action 1).
        binding.imageView1?.setOnClickListener(LandaNixClickListener(this, 0))
        binding.imageView2?.setOnClickListener(LandaNixClickListener(this, 1))
    }


    /**
     * Changes the resources' configuration in place after lowercasing the code, so "EN" becomes
     * "en" and later lookups through these resources use that locale.
     */
    fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(Locale(locale.lowercase(Locale.getDefault())))
        resources.updateConfiguration(config, dm)
    }

    companion object{
        const val defaultState = 0

    }
}
