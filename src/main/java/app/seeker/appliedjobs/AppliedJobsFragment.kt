/*
 * Shows the signed-in seeker's applied jobs in a RecyclerView through DelegateAdapter, with this
 * fragment acting as the delegate for row taps and compare taps. onViewCreated applies the stored
 * language, attaches the adapter, then asks the presenter for list 1; the All and Active buttons
 * reload with 1 or 2. The presenter writes its results straight back into appliedJobs, jobAdapter
 * and the binding's count views, and calls hideLoading or showError. That shared state is why the
 * adapter is attached before the first load is requested.
 */
package app.seeker.appliedjobs

import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import app.adapter.DelegateAdapter
import app.binding.SeekerAppliedJobBinding
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.delegate.AppliedJobDelegate
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import app.salary.SalaryFragment
import java.util.Locale

class AppliedJobsFragment : BaseFragment<AppliedJobsPresenter>(), ActivityProvider,
    AppliedJobDelegate {
    /**
     * Set in onViewCreated; until then showError's session reset is skipped by the safe call.
     */
    var prefHelper: AppPrefHelper? = null
    var jobAdapter: DelegateAdapter? = null
    var drawerLayout: DrawerLayout? = null
    /**
     * Inflated once on first access and kept for the fragment's lifetime, so every onCreateView
     * call returns the same root view.
     */
    val binding by lazy {
        SeekerAppliedJobBinding.inflate(layoutInflater)
    }
    /**
     * The presenter clears this on a successful response and replaces it with the response list
     * when that list is non-empty.
     */
    var appliedJobs: MutableList<AppliedJobDataVO> = mutableListOf()
    var filteredJobs: MutableList<AppliedJobDataVO> = mutableListOf()
    /**
     * Ends up as "en" or "my" when a non-empty language preference exists; otherwise it keeps its
     * current value.
     */
    var language = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity as MainActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The detail screen opens only when UiHelper reports a network; job_post_id is passed as a
     * string.
     */
    override fun onTapAppliedJob(data: AppliedJobDataVO) {
        val context: Context = requireContext()
        if (UiHelper.isNetworkAvailable(context)) {
            startActivity(SeekerJobDetailActivity.createUuidIntent(requireContext(),data.job_post_id.toString()))
        } else {
            Toast.makeText(this.context, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rows without comparisons do nothing; otherwise SalaryFragment is shown as a dialog on the
     * activity's fragment manager with tag "see".
     */
    override fun onTapCompare(data: AppliedJobDataVO) {
        if (data.comparisons != null){
            val fmAge = requireActivity().supportFragmentManager
            val ft = fmAge.let{it.beginTransaction()}
            val newFragment = data.comparisons?.let { SalaryFragment.newInstance(it) }
            newFragment?.show(ft,"see")
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {

        prefHelper = AppPrefHelper.getInstance(requireContext())

        // For example, "EN" matches ignoring case and gives "en", "fr" gives "my", and a missing
        // or empty preference sets the locale to "my".
        if (prefHelper?.getString("language") != null) {
            language = prefHelper!!.getString("language")!!
            if (language.isNotEmpty()) {
                // Anything other than English falls back to "my"
                language = if (language.equals("en", true)) {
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

        // Searched from v.rootView, so the lookup covers the whole window hierarchy rather than
        // only this fragment's layout.
        drawerLayout = v.rootView.findViewById(R.id.drawerLayout)

        jobAdapter = DelegateAdapter(requireContext(), this)

        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView?.layoutManager = manager
        binding.recyclerView?.adapter = jobAdapter


        // Initial load uses index 1, the same request as the All button.
        presenter.loadAppliedJobs(1)

        binding.buttonAll?.setOnClickListener {
            presenter.loadAppliedJobs(1)
        }

        binding.buttonActive?.setOnClickListener {
            presenter.loadAppliedJobs(2)
        }

        binding.searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Every text change builds a new SearchQueryListener with this fragment and 0, and
            // returning true marks the change as handled.
            override fun onQueryTextChange(newText: String): Boolean {
                // this is your adapter that will be filtered
                SearchQueryListener(this@AppliedJobsFragment, 0).onQueryTextChange(newText)
                return true
            }
        })

        // The header's drawer and settings buttons.
        binding.buttonOther1?.setOnClickListener(SeekerViewClickListener(this, 0))
        binding.buttonOther2?.setOnClickListener(SeekerViewClickListener(this, 1))
    }

    /**
     * Changes the shared resources configuration in place and pushes it with updateConfiguration,
     * so only strings loaded afterwards use the new locale.
     */
    fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.setLocale(Locale(locale.lowercase(Locale.getDefault())))
        resources.updateConfiguration(conf, dm)
    }

    /**
     * The presenter gets this fragment as its view, and its loads cast that view back to
     * AppliedJobsFragment.
     */
    override fun instantiatePresenter(): AppliedJobsPresenter {
        return AppliedJobsPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    /**
     * Only the exact, case-sensitive text "Unauthenticated" clears the session and opens sign-in;
     * any other message becomes a short toast.
     */
    fun showError(error: String) {
        if (error == "Unauthenticated") {
            prefHelper?.resetSession()
            startActivity(SeekerSignInActivity.createScreenIntent(requireContext()))
        } else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called from the presenter's doFinally, so it runs after both success and error.
     */
    fun hideLoading() {
        mProgressDialog?.hide()
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }

}
