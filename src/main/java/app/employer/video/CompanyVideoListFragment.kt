/*
 * Shows the employer's company videos in the RecyclerView g through DelegateAdapter and also acts
 * as the adapter's delegate for item taps. onViewCreated applies the saved language, sets up the
 * list, asks the presenter for the first page and attaches click listeners of kinds 0 to 2. A
 * tapped video's URL is checked against a pattern before an ACTION_VIEW intent opens it. A delete
 * is started here but runs through the presenter's api, token and subscription fields, with
 * CompanyVideoSuccessCallback and CompanyVideoCallback receiving the outcome. showError treats
 * "Unauthenticated" as a signal to end the session.
 */
package app.employer.video
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegateAdapter
import app.binding.FragmentEmployerComVideoBinding
import util.LocaleUtils
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.delegate.EmpComVideoListDelegate
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import listeners.ScrollChangeListener
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import promotion.Function1Consumer
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.employer.video.CompanyVideoCallback as CompanyVideoResultHandler

class CompanyVideoListFragment : BaseFragment<CompanyVideoPresenter>(), CompanyVideoListView,
    EmpComVideoListDelegate {

    /**
     * Inflated once per fragment instance and returned from every onCreateView.
     */
    val binding by lazy { FragmentEmployerComVideoBinding.inflate(layoutInflater) }
    var videos: MutableList<CompanyVideoDataVO> = ArrayList()
    /**
     * Starts at 0 and is the page passed to the first load.
     */
    var page = 0
    var adapter: DelegateAdapter? = null
    var prefHelper: AppPrefHelper? = null
    /**
     * Null until onViewCreated looks it up; click listener kind 0 dereferences it.
     */
    var drawerLayout: DrawerLayout? = null
    var language = "my"

    override fun instantiatePresenter(): BasePresenter<*> {
        val sp = AppPrefHelper.getInstance(requireContext())
        return CompanyVideoPresenter(this, sp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity as EmployerMainActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.a
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())

        // Language is resolved this way: a null preference gives locale "my", an empty one also
        // gives "my" but leaves the field empty, and any value containing "en" becomes "en" (for
        // example "en_US" gives "en"), while everything else becomes "my".
        val localeLang = prefHelper?.getString("language")
        if (localeLang != null) {
            language = localeLang
            if (language.isNotEmpty()) {
                language = if (language.contains("en")) {
                    "en"
                } else
                    "my"
                setApplicationLocale(language)
                Log.d("language", language)
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)
        // The !! throws if the layout has no g.
        binding.g!!.setHasFixedSize(true)
        val linearLayoutManager1 = LinearLayoutManager(requireContext())
        binding.g?.layoutManager = linearLayoutManager1
        binding.g?.itemAnimator = DefaultItemAnimator()
        binding.e?.setOnScrollChangeListener(ScrollChangeListener(this, 6))

        adapter = DelegateAdapter(requireContext(), this@CompanyVideoListFragment)
        val linearLayoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL,
            false
        )
        binding.g?.layoutManager = linearLayoutManager
        binding.g?.adapter = adapter
        // Requests a page of 10 items starting at the current page, which is 0 on first creation.
        presenter.loadCompanyVideos(10, page)
        // Kinds map to the listener's branches: 0 toggles the drawer, 1 opens settings and 2 takes
        // the catch-all branch that opens the add screen.
        binding.c?.setOnClickListener(CompanyVideoFragmentClickListener(this, 0))
        binding.d?.setOnClickListener(CompanyVideoFragmentClickListener(this, 1))
        binding.b?.setOnClickListener(CompanyVideoFragmentClickListener(this, 2))
    }

    /**
     * Changes the configuration of this fragment's resources through LocaleUtils.
     */
    fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        LocaleUtils.updateLocale(conf, locale, resources, dm)
    }

    /**
     * A video with a null url is ignored.
     */
    override fun onTapVideo(data: CompanyVideoDataVO) {
        data.url?.let {
            val WEB_URL_PATTERN =
                "^((http(s)?|ftp)://)?([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?$"
            val p: Pattern = Pattern.compile(
                WEB_URL_PATTERN,
                Pattern.CASE_INSENSITIVE
            )
            val m: Matcher = p.matcher(it)

            if (m.matches()) {
                // The URL is passed on as written, except that a link that passed the check
                // without a scheme is opened with http:// in front.
                val link = if (m.group(1) == null) "http://$it" else it
                val ii = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(ii)
            } else {
                Toast.makeText(
                    context,
                    data.url + " is not a valid link.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * A video without a uuid cannot be deleted, so the tap does nothing.
     */
    override fun onTapDelete(data: CompanyVideoDataVO) {
        data.uuid?.let { uuid ->
            val videoPresenter = presenter
            // Show the loading indicator while the delete request runs
            (videoPresenter.view as CompanyVideoListFragment).binding.f?.visibility = View.VISIBLE
            // Uses the same bearer token form as the create request.
            val token = "Bearer " + videoPresenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
            // Overwrites any earlier subscription on the presenter, so only the latest delete can
            // be disposed.
            videoPresenter.subscription = videoPresenter.api.deleteComVideo(token, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(CompanyVideoSuccessCallback(videoPresenter, 1))
                .subscribeWith(
                    ConsumerSingleObserver(
                        Function1Consumer(19, CompanyVideoResultHandler(videoPresenter, 0)),
                        Function1Consumer(20, CompanyVideoResultHandler(videoPresenter, 1))
                    )
                )
        }
    }

    /**
     * Hides the indicator that onTapDelete made visible.
     */
    fun hideLoading() {
        binding.f?.visibility = View.GONE
    }

    /**
     * Only the exact text "Unauthenticated" triggers the sign-out path; any other message is shown
     * as a toast.
     */
    fun showError(error: String) {
        if (error == "Unauthenticated") {
            // Read before resetSession so the value comes from the current preferences; a null
            // helper or missing key passes the string "null".
            val language = prefHelper?.getString("language").toString()
            prefHelper?.resetSession()
            startActivity(
                ValdaRelActivity.createIntent(
                    requireContext(),
                    language
                )
            )
        } else
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val DEFAULT_KIND = 0
    }

}
