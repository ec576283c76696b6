/*
 * Shows the employer dashboard. When the view is created, it applies a stored language to the
 * fragment's resources, wires three buttons to DashboardClickListener and sets up the category
 * list. It then requests the dashboard through the presenter's API, using the stored language and
 * employer token. DashboardResultHandler receives the result on the main thread and fills the
 * binding, chart lists, categories and adapter held here, or calls showError. The subscription is
 * stored on the presenter, so it can be disposed when the view is destroyed.
 */
package employer.dashboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.adapter.MultiItemAdapter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.JobCategoryChartDataVO
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import app.binding.EmployerDashboardBinding
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import java.util.Locale

class DashboardFragment :
    BaseFragment<DashboardPresenter>(),
    DashboardView
{

    // This is looked up from the activity's root view rather than from this fragment's layout, and
    // DashboardClickListener toggles it.
    var drawerLayout: DrawerLayout? = null
    var adapter: MultiItemAdapter? = null

    // Inflated on first access, which is in onCreateView, and then reused; the result handler
    // writes into it directly.
    val binding: EmployerDashboardBinding by lazy { EmployerDashboardBinding.inflate(layoutInflater) }

    // These hold the visitor chart's day labels and counts; DashboardResultHandler clears and
    // refills both on every successful response.
    val labels = ArrayList<String>()
    val values = ArrayList<Int>()
    var categories: MutableList<JobCategoryChartDataVO> = mutableListOf<JobCategoryChartDataVO>()

    var prefs : AppPrefHelper? = null
    // Normalised to "en" or "my" in onViewCreated, and again after each successful response.
    var language: String = "my"

    fun hideLoading() {
        mProgressDialog?.hide()

    }

    // The presenter gets this fragment as its view, together with the shared preference helper
    // that it later reads for the token.
    override fun instantiatePresenter() = DashboardPresenter(this,AppPrefHelper.getInstance(requireContext()))

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }
    companion object {
        /**
         * Read by DashboardClickListener in every branch.
         */
        @JvmField
        val tabIndex = 0

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        prefs = AppPrefHelper.getInstance(requireContext())
        // A stored "en" in any letter case selects "en", and any other non-empty value selects
        // "my". A missing or empty value also falls back to "my". For example, "EN" gives "en" and
        // "fr" gives "my".
        if (prefs?.getString("language") != null) {
                language = prefs?.getString("language")!!
            if(language.length>0) {
                if (language.equals("en", ignoreCase = true)) {
                    language = "en"
                } else {
                    language = "my"
                }
                setApplicationLocale(language)
                Log.d("language", language)
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        var rootView = view.rootView

        // The search starts from the root view, so the drawer can belong to the host activity; the
        // nullable cast gives null when no view has that id.
        drawerLayout = rootView.findViewById(R.id.drawerLayout) as DrawerLayout?

        binding.postedJobsButton?.setOnClickListener((DashboardClickListener(this, 0)));

        binding.menuButton?.setOnClickListener((DashboardClickListener(this, 1)));

        binding.settingsButton?.setOnClickListener((DashboardClickListener(this, 2)));

        // The result handler later gives this adapter the job category data through setItems.
        adapter = MultiItemAdapter(requireContext(), 9)
        var layoutManager = LinearLayoutManager(requireContext())
        binding.categoryRecycler?.setLayoutManager(layoutManager)

        binding.categoryRecycler?.setAdapter(adapter)

        // Load the dashboard with the stored language and employer token
        val presenter = presenter
        (presenter.view as DashboardFragment).mProgressDialog?.show()
        val prefHelper = presenter.spAppPrefHelper
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) lets the
        // handlers change views. The token is sent with a "Bearer " prefix.
        val request = presenter.api.getDashboard(
            prefHelper.getString("language"),
            "Bearer " + prefHelper.getString("PREF_EMPLOYER_TOKEN")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (presenter.view as DashboardFragment).hideLoading() }
        val onSuccess = DashboardResultHandler(presenter, 0)
        val onError = DashboardResultHandler(presenter, 1)
        // Success goes to the handler built with action 0, and errors go to the one built with
        // action 1.
        val observer = ConsumerSingleObserver<Any>({ onSuccess(it) }, { onError(it) })
        request.subscribe(observer)
        // Stored so that DashboardPresenter.onViewDestroyed can dispose it and drop a response
        // that is still pending.
        presenter.subscription = observer

    }

    // This changes the configuration of this fragment's Resources in place, so only text loaded
    // afterwards uses the new locale.
    fun setApplicationLocale(locale: String) {
        val resources: Resources = getResources()
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val config: Configuration = resources.getConfiguration()
        config.setLocale(Locale(locale.lowercase()))
        resources.updateConfiguration(config, dm)
    }

    fun showError(errorText: String) {
        // The exact text "Unauthenticated" clears the session and opens sign-in with the stored
        // language, while any other text is shown in a short toast. If no language is stored,
        // toString turns the null into the string "null".
        if(errorText == "Unauthenticated") {
            val language = prefs?.getString("language").toString()
            prefs?.resetSession()
            startActivity(
                ValdaRelActivity.createSignInIntent(
                    requireContext(),
                    language
                )
            )
        } else {
            Toast.makeText(
                requireContext(),
                errorText,
                Toast.LENGTH_SHORT
            ).show()
        }

    }

}
