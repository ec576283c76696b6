/*
 * A fragment that lists wish-list items in a RecyclerView and acts as both the presenter's view
 * and the list adapter's delegate. On view creation it sets the app locale from stored prefs and
 * wires the list, the scroll listener and the toolbar buttons. It then requests the seeker's own
 * profile and calls presenter.loadWishlist. While the fragment is started, removal requests arrive
 * as sticky EventBus events. The remove and apply requests are built here on the presenter's
 * services: each shows the progress bar, hides it in doFinally through PresenterCallback, sends
 * results to ResponseHandler by mode, and stores its observer in presenter.disposable.
 */
package wishlist

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegatingAdapter
import app.binding.FragmentWishListBinding
import app.job.detail.JobDetailFragment
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import app.seeker.profile.FunctionConsumer
import wishlist.ResponseHandler as WishlistResultHandler
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.remote.request.UpdateWistListRequest
import com.tallebex.jobspaceapplication.data.vo.AdditionalQuestionDataVO
import com.tallebex.jobspaceapplication.data.vo.WishListDataVO
import com.tallebex.jobspaceapplication.delegate.WishListDelegate
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.event.WishListEvent
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import listeners.ScrollChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import util.LocaleUtils
import io.reactivex.rxjava3.schedulers.Schedulers

class WishListFragment : BaseFragment<WishlistPresenter>(), WishListView,
    WishListDelegate {

    /**
     * Assigned in onViewCreated; until then showError's session reset is skipped, because the safe
     * call finds null.
     */
    var prefs: AppPrefHelper? = null

    var adapter: DelegatingAdapter? = null
    /**
     * Inflated on first access and then kept, so every onCreateView returns the same root and the
     * progress bar can be reached through it at any later point.
     */
    val binding by lazy {
        FragmentWishListBinding.inflate(layoutInflater)
    }

    var wishList : MutableList<WishListDataVO> = ArrayList()

    var currentPage = 0

    var isRefreshing: Boolean = false
    /**
     * While this is false, onTapApply does not apply and instead offers the profile detail screen.
     */
    var isProfileComplete: Boolean = false
    var drawerLayout: DrawerLayout? = null
    /**
     * Starts as "my"; onViewCreated narrows a stored preference to "en" or "my".
     */
    var language = "my"
    /**
     * Nullable; onTapApply goes on only when this equals true, so null counts the same as false.
     */
    var cvUploaded : Boolean? = false


    /**
     * Gives the presenter this fragment as its view and the shared pref helper; every request
     * below reads the token and the language header from that helper.
     */
    override fun instantiatePresenter(): WishlistPresenter {
        return WishlistPresenter(
            this,
            AppPrefHelper.getInstance(requireContext())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily built binding's root; the inflater and container passed in are not
        // used.
        return binding.root
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sticky, so a matching event posted before the fragment registers in onStart is still
     * delivered once it registers; it runs on the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WishListEvent) {
        // Only the "wishlist_remove" status is handled; any other status, and a null one, is
        // ignored.
        if (event.status != null && event.status.equals("wishlist_remove")) {
            if (UiHelper.isNetworkAvailable(requireContext())) {
                val presenter = presenter
                val uuid = event.uuid
                // show loading
                (presenter.view as WishListFragment).binding.progressBar.visibility = View.VISIBLE
                val prefHelper = presenter.prefHelper
                val languageHeader = prefHelper.getString("language")
                val token = prefHelper.getString("PREF_TOKEN")
                // A null uuid gives a null request, and the !! below then throws before any call
                // is made.
                val request = uuid?.let { UpdateWistListRequest(it, 0) }
                val authorization = "Bearer " + token
                // The network work runs on an io thread and the result arrives on the main thread;
                // PresenterCallback mode 3 hides the progress bar after either success or error.
                val single = presenter.apiService.updateWishList(languageHeader, authorization, request!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally(PresenterCallback(presenter, 3))
                // Success goes to ResponseHandler mode 6 and failure to mode 7, each wrapped in a
                // FunctionConsumer with its own id.
                val observer = ConsumerSingleObserver(
                    FunctionConsumer(17, WishlistResultHandler(presenter, 6)),
                    FunctionConsumer(18, WishlistResultHandler(presenter, 7))
                )
                single.subscribe(observer)
                // Replaces whatever observer the presenter held before, so only the latest request
                // is kept there.
                presenter.disposable = observer
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please check your internet connection!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The check is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Sticky events posted while the fragment is stopped stay queued and are delivered at the
        // next onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * With a network, posts a sticky StatusEvent that carries null and then opens the job detail
     * activity for the item's uuid; without one, it only shows a toast.
     */
    override fun onTapJob(data: WishListDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            EventBus.getDefault().postSticky(StatusEvent(null))
            startActivity(
                SeekerJobDetailActivity.createUuidIntent(requireContext(), data.uuid.toString())
            )

        } else {
            Toast.makeText(
                context,
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Shows a JobDetailFragment under the tag "see", passing the tapped item's uuid, title,
     * company, logo, address, posting time and job type as string arguments.
     */
    override fun onTapFav(data: WishListDataVO) {

        val fragmentActivity: FragmentActivity? = requireActivity()
        val fm: FragmentManager? = fragmentActivity?.supportFragmentManager
        val ft: FragmentTransaction? = if (fragmentActivity != null && fm != null) {
            fm.beginTransaction()
        } else null

        val jobDetail1 = JobDetailFragment()
        val bundleArguments = Bundle()
        bundleArguments.putString("uuid", data.uuid)
        bundleArguments.putString("job_title", data.job_title)
        bundleArguments.putString("company_name", data.company_name)
        bundleArguments.putString("company_logo", data.company_logo)
        bundleArguments.putString("address", data.address)
        bundleArguments.putString("posted_at", data.posted_at)
        bundleArguments.putString("job_type", data.job_type)
        jobDetail1.arguments = bundleArguments
        ft?.let {
            jobDetail1.show(it, "see")
        }


    }

    /**
     * The checks run in a fixed order: network, profile completeness, uploaded CV, then additional
     * questions; each failed check ends with its own toast or dialog.
     */
    override fun onTapApply(data: WishListDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            if (isProfileComplete) {
                if (cvUploaded == true) {
                    // When the question list is null, nothing happens at all: no request is made
                    // and no dialog is shown.
                    if (data.job_post_additional_questions != null) {
                        // Questions that need answers are handled in the apply activity, so the
                        // method returns here.
                        if (data.job_post_additional_questions!!.isNotEmpty()) {
                            startActivity(
                                data.uuid!!.let {
                                    SeekerApplyJobActivity.createApplyJobIntent(
                                        requireContext(),
                                        it
                                    )
                                }
                            )
                            return
                        }
                        // No additional questions: apply directly
                        val presenter = presenter
                        val uuid = data.uuid!!
                        val questionList =
                            data.job_post_additional_questions as MutableList<AdditionalQuestionDataVO>
                        // show loading
                        (presenter.view as WishListFragment).binding.progressBar.visibility = View.VISIBLE
                        // Keys embed each question's id; for an id of 5 the key is
                        // "additional_answers[5][answer]". With the empty list both maps stay
                        // empty, so applyJob sends only the uuid.
                        val answers = HashMap<String, Int>()
                        if (questionList.isNotEmpty()) {
                            for (question in questionList) {
                                answers["additional_answers[" + question.id + "][answer]"] = question.answer!!
                            }
                        }
                        val questionIds = HashMap<String, String>()
                        if (questionList.isNotEmpty()) {
                            for (question in questionList) {
                                questionIds["additional_answers[" + question.id + "][additional_question_id]"] =
                                    question.uuid.toString()
                            }
                        }
                        val prefHelper = presenter.prefHelper
                        val languageHeader = prefHelper.getString("language")
                        val token = prefHelper.getString("PREF_TOKEN")
                        // The progress bar is hidden by PresenterCallback mode 0; success goes to
                        // ResponseHandler mode 0 and failure to mode 1.
                        val single = presenter.apiService.applyJob(
                            languageHeader,
                            "Bearer " + token,
                            uuid,
                            answers,
                            questionIds
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally(PresenterCallback(presenter, 0))
                        val observer = ConsumerSingleObserver(
                            FunctionConsumer(11, WishlistResultHandler(presenter, 0)),
                            FunctionConsumer(12, WishlistResultHandler(presenter, 1))
                        )
                        single.subscribe(observer)
                        presenter.disposable = observer
                    }
                } else {
                    // Reached when the CV is not uploaded; the dialog's confirm action opens
                    // MainActivity on its "profile" destination.
                    UiHelper.showOkDialog(
                        UiHelper,
                        requireContext(),
                        "Warning!",
                        "For Job Application, you need to reach over 60% of profile completion. Otherwise, please upload your own CV.",
                        confirm = {
                            startActivity(
                                MainActivity.createNavIntent(
                                    requireContext(),
                                    "profile"
                                )
                            )
                        })
                }

            } else {
                // Reached when the profile is incomplete; the dialog's confirm action opens the
                // profile detail activity.
                UiHelper.showOkDialog(
                    UiHelper,
                    requireContext(),
                    "Warning!",
                    "Sorry, unable to apply, please update your Account Profile first.",
                    confirm = {
                        startActivity(
                            SeekerProfileDetailActivity.createScreenIntent(
                                requireContext()
                            )
                        )
                    })
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = AppPrefHelper.getInstance(requireContext())
        // A stored value that contains "en" anywhere maps to "en" and any other value to "my", so
        // "en_US" becomes "en" and "zh" becomes "my"; a missing or empty value sets the "my"
        // locale, and an empty one also leaves the language field empty.
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            Log.e("current_lang_3", prefs?.getString("language").toString())
            if (language.isNotEmpty()) {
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




        // The search starts at the root view rather than at this fragment's own layout; if no view
        // has that id the result is null and the menu button then throws.
        drawerLayout = view.rootView
            .findViewById(R.id.drawerLayout)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        prefs = AppPrefHelper.getInstance(requireContext())
        binding.rvWishList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.rvWishList.layoutManager = layoutManager
        binding.rvWishList.itemAnimator = DefaultItemAnimator()
        // Scrolling is watched on the enclosing scrollView, not on rvWishList.
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 21))
        // This fragment is passed as the adapter's callback target, which connects it to the onTap
        // methods.
        adapter = DelegatingAdapter(requireContext(), this)
        binding.rvWishList.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.rvWishList.adapter = adapter

        val presenter = presenter
        // show loading
        (presenter.view as WishListFragment).binding.progressBar.visibility = View.VISIBLE
        val authorization = "Bearer " + presenter.prefHelper.getString("PREF_TOKEN")
        // The profile request and loadWishlist start without waiting for each other;
        // PresenterCallback mode 1 hides the progress bar when the profile request ends, and its
        // result goes to ResponseHandler mode 4 on success or mode 5 on failure.
        val single = presenter.seekerService.seekerMe(authorization)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(PresenterCallback(presenter, 1))
        val observer = ConsumerSingleObserver(
            FunctionConsumer(13, WishlistResultHandler(presenter, 4)),
            FunctionConsumer(14, WishlistResultHandler(presenter, 5))
        )
        single.subscribe(observer)
        presenter.disposable = observer
        presenter.loadWishlist(10, 0)


        // Mode 0 toggles the drawer and mode 1 opens the settings screen.
        binding.btnMenu.setOnClickListener(
            WishListClickListener(
                this,
                0
            )
        )
        binding.btnSetting.setOnClickListener(
            WishListClickListener(
                this,
                1
            )
        )


    }

    /**
     * Called through PresenterCallback when a request finishes, whether it succeeded or failed.
     */
    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Applies the locale to this fragment's resources configuration together with the current
     * display metrics; resources requires the fragment to be attached.
     */
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val metrics = LocaleUtils.getDisplayMetrics(resources, "getResources(...)", "getDisplayMetrics(...)")
        val configuration = resources.configuration
        LocaleUtils.updateLocale(configuration, "getConfiguration(...)", locale, resources, configuration, metrics)
    }

    override fun showError(error: String) {
        // Only an exact "Unauthenticated" message clears the session and opens sign-in; any other
        // message is shown as a toast.
        if (error == "Unauthenticated"){
            prefs?.resetSession()
            startActivity(SeekerSignInActivity.createScreenIntent(requireContext()))
        }else{
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }


}
