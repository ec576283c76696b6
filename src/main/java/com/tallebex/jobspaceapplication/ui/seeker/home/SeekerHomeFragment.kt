/*
 * Builds the job seeker's home screen: sliders, a promo video, category shortcuts and five
 * horizontal lists of jobs, companies and topics. onViewCreated applies the saved language, reads
 * the login flag and sets up the web view. It then binds the adapters, asks the presenter for
 * every section, wires the click listeners and attaches endless scrolling to the suggested list.
 * The presenter answers through the show* callbacks, which fill the adapters. The suggested list
 * pages by offset, guarded by isLoading, which hideLoading clears, and by isLastPage, which empty
 * sets. List taps open detail activities, or a JobListFragment through loadFragment.
 */
package com.tallebex.jobspaceapplication.ui.seeker.home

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
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.remote.response.SuggestedJobPostsResponse
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO
import com.tallebex.jobspaceapplication.data.vo.ImgBannerAdsDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.SuggestedJobPostDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.company.SeekerCompanyListActivity
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import databinding.SeekerHomeBinding
import youtube.YouTubeIntentHelper
import pagination.EndlessScrollListener
import app.jobsearch.JobListFragment
import app.adapter.ImageSliderAdapter
import app.adapter.NewlyPostedJobAdapter
import app.adapter.PopularJobAdapter
import app.adapter.SuggestedJobPostAdapter
import app.adapter.TopHiringCompanyAdapter
import app.adapter.TrendingTopicAdapter
import com.tallebex.jobspaceapplication.delegate.NewlyPostedJobDelegate
import com.tallebex.jobspaceapplication.delegate.PopularJobDelegate
import com.tallebex.jobspaceapplication.delegate.SuggestedJobPostListDelegate
import com.tallebex.jobspaceapplication.delegate.TopHiringCompanyDelegate
import com.tallebex.jobspaceapplication.delegate.TrendingTopicDelegate
import helper.createNewsDetailIntent
import helper.createTypedFragment
import app.belrinex.UiHelper.Companion.isNetworkAvailable
import helper.showNoInternetMessage
import app.prefs.AppPrefHelper
import app.seeker.job_detail.ActionDispatcher
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Serves as the presenter's view and as the tap delegate for all five lists, since each adapter
 * built in bindAdapter receives this fragment as its delegate.
 */
internal class SeekerHomeFragment : BaseFragment<SeekerHomePresenter>(), SeekerHomeView,
    PopularJobDelegate, SuggestedJobPostListDelegate, NewlyPostedJobDelegate,
    TopHiringCompanyDelegate, TrendingTopicDelegate {

    /**
     * Null until onViewCreated runs; onResume reads it again to reapply the language.
     */
    private var pref: AppPrefHelper? = null
    private var main: MainActivity? = null
    private var topCompanyAdapter: TopHiringCompanyAdapter? = null
    private var popularJobAdapter: PopularJobAdapter? = null
    private var recentJobAdapter: NewlyPostedJobAdapter? = null
    private var suggestedJobPostAdapter: SuggestedJobPostAdapter? = null
    private var trendingTopicAdapter: TrendingTopicAdapter? = null
    private var mAdsImageSliderAdapter: ImageSliderAdapter? = null
    /**
     * Paging flags read by the scroll listener in initUI: empty sets isLastPage,
     * showUpdatedWishList clears it, loadMoreItems sets isLoading and hideLoading clears it.
     */
    private var isLastPage = false
    private var isLoading = false
    /**
     * Decides whether file upload and favourite taps go ahead or open the sign-in screen instead.
     */
    private var isLogin = false
    /**
     * Set only when an ad carries a url, so an ad without one keeps the previous link.
     */
    private var bannerLink: String? = null
    private var drawerlayout: DrawerLayout? = null
    /**
     * Normalised to either "en" or "my" before it is applied as the locale.
     */
    private var lang: String? = "my"
    private var limit: Int? = 5
    /**
     * Start position of the most recent suggested-jobs page request.
     */
    private var offset: Int? = 0
    /**
     * These lists are replaced by reference with the presenter's list whenever a response is
     * non-empty, and are not copied.
     */
    private var newlyPostedJobList: MutableList<JobDataVO> = ArrayList()
    private var trendingTopicsDataLists: MutableList<TrendingTopicDataVO> = ArrayList()
    private var topCompanyDataLists: MutableList<TopHiringCompanyDataVO> = ArrayList()
    private var popularJobDataLists: MutableList<PopularJobDataVO> = ArrayList()
    private var suggestedJobPostList: MutableList<SuggestedJobPostDataVO> = ArrayList()
    private var imageLists: List<ImageDataVO> = ArrayList()
    private var header: TextView? = null

    /**
     * Inflated on first access and kept for the fragment's lifetime, so a repeated onCreateView
     * returns the same root view.
     */
    private val binding by lazy { SeekerHomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast gives null when no activity is attached, but throws if the host is
        // some other activity type.
        this.main = this.activity as MainActivity?
    }

    companion object {
        /**
         * Builds a fragment with no arguments set.
         */
        fun newInstance(isGrant: String): SeekerHomeFragment {
            val fragment = SeekerHomeFragment()
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same preference helper is also handed to the presenter in instantiatePresenter.
        pref = AppPrefHelper.getInstance(requireContext())
        // Every non-empty stored value other than "en" maps to "my". For example, "fr" becomes
        // "my", and a missing or empty value also falls back to "my".
        if (pref?.getString("language") != null) {
            lang = pref?.getString("language")
            if (lang!!.isNotEmpty()) {
                if (lang.equals("en")) {
                    lang = "en"
                } else {
                    lang = "my"
                }

                setApplicationLocale(lang!!)
                Log.d(
                    "language",
                    lang.toString()
                )
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        // isLogin is copied from is_login only when a LoginToken entry exists; otherwise it stays
        // false. In that case is_login must be non-null, because !! throws.
        if (pref?.getBoolean("LoginToken") != null) {
            isLogin = pref?.getBoolean("is_login")!!
        }

        // Both views are looked up in the activity's whole view tree, not in this fragment's
        // layout, so they are null if the host layout lacks them.
        drawerlayout = view.rootView.findViewById(R.id.drawerLayout)
        header = view.rootView.findViewById(R.id.tvHeader)

        // The logo replaces the activity's shared header while this screen is shown.
        binding.imgLogo?.visibility = View.VISIBLE
        header?.visibility = View.GONE

        // Clipping to the outline makes the banner image follow the view's background shape, such
        // as rounded corners.
        binding.imgBannerAds?.clipToOutline = true

        // Giving the web view its own client keeps page navigation inside the view instead of
        // handing it to another app.
        binding.webView?.webViewClient = WebViewClient()
        val settings: WebSettings? = binding.webView?.settings
        // JavaScript is enabled so the embedded video player can run.
        settings?.javaScriptEnabled = true
        settings?.allowFileAccess = true

        // The embed is loaded only on a fresh start, not when the fragment is recreated with saved
        // state.
        if (savedInstanceState == null) {
            binding.webView?.loadUrl("https://www.youtube.com/embed/pKoISSP45Hg?rel=0&controls=0")
        }

        // Adapters must exist before loadData, because the show* callbacks update them through ?.
        // and would skip silently otherwise. initUI runs after bindAdapter and replaces the
        // suggested list's layout manager.
        bindAdapter()
        loadData()
        catchEvent()
        initUI()
    }

    /**
     * Changes the shared Resources configuration in place, so only text resolved after this call
     * follows the new locale; views already inflated keep their text.
     */
    private fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val config: Configuration = resources.configuration
        config.setLocale(Locale(locale))
        resources.updateConfiguration(config, dm)
    }

    /**
     * Swaps the activity's main navigation container for the given fragment and adds the change to
     * the back stack, so Back returns to this home screen. Nothing happens when the fragment is
     * detached and activity is null.
     */
    private fun loadFragment(fragment: Fragment) {
        // load fragment
        val transaction: FragmentTransaction? =
            activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.nav_host_fragment_activity_main, fragment)
        transaction?.addToBackStack(null)
        transaction?.commit()
    }

    private fun bindAdapter() {
        /**
         * SuggestedJob_PostList
         */
        suggestedJobPostAdapter = SuggestedJobPostAdapter(requireContext(), this)
        // This layout manager is later replaced in initUI by the one the endless scroll listener
        // watches.
        val LayoutManager3rd = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSuggestedJobs?.layoutManager = LayoutManager3rd
        binding.rvSuggestedJobs?.adapter = suggestedJobPostAdapter
        /**
         * Newly Job PostList
         */
        recentJobAdapter = NewlyPostedJobAdapter(requireContext(), this)
        val LayoutManager4rd = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvNewlyPostedJobs?.layoutManager = LayoutManager4rd
        binding.rvNewlyPostedJobs?.adapter = recentJobAdapter

        /**
         * TopHiringCompany
         */
        topCompanyAdapter = TopHiringCompanyAdapter(requireContext(), this)
        val topCompLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,
            false)
        binding.rvTopCompanies?.layoutManager = topCompLayoutManager
        binding.rvTopCompanies?.adapter = topCompanyAdapter

        /**
         * PopularJob PostList
         */
        popularJobAdapter = PopularJobAdapter(requireContext(), this)
        // Two spans in horizontal orientation give two rows that scroll sideways together.
        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvPopularJobs?.layoutManager = layoutManager
        binding.rvPopularJobs?.adapter = popularJobAdapter


        /**
         * Top Trending Topics
         */
        trendingTopicAdapter = TrendingTopicAdapter(requireContext(), this)
        val trendingTopicsLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,
            false)
        binding.rvTrendingTopics?.layoutManager = trendingTopicsLayoutManager
        binding.rvTrendingTopics?.adapter = trendingTopicAdapter
    }

    private fun catchEvent() {
        // Opens the banner link in whatever app handles the URI, and only once showBannerAds has
        // stored a link.
        binding.imgBannerAds?.setOnClickListener(View.OnClickListener {
            var intent: Intent? = null
            if (bannerLink != null) {
                val uri: Uri = Uri.parse(bannerLink)
                intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        })

        // Several buttons open an unfiltered job list; onTapPopularJob is the only path here that
        // passes a category argument.
        binding.btnSearchJob?.setOnClickListener {
            val fragment: Fragment = JobListFragment()
            loadFragment(fragment)
        }

        binding.btnViewAllJobs?.setOnClickListener {
            val fragment = JobListFragment()
            loadFragment(fragment)
        }

        binding.btnOpenHomeTab?.setOnClickListener {
            val fragment = ActionDispatcher.createHomeFragment(2)
            loadFragment(fragment)
        }

        binding.btnPlayVideo?.setOnClickListener {
            // The network check runs first, so the video intent starts only when a connection is
            // available.
            if (isNetworkAvailable(requireContext())) {
                startActivity(
                    YouTubeIntentHelper.createVideoIntent(requireActivity(),
                        resources.getString(R.string.developer_key),
                        "pKoISSP45Hg",
                        0,
                        true,
                        true)
                )
            } else {
                showNoInternetMessage(requireContext())
            }
        }

        // Same swap as loadFragment, but with a tag, so the pushed job list can later be found by
        // that tag.
        binding.btnFindJobs?.setOnClickListener {
            val fragment: Fragment = JobListFragment()
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.nav_host_fragment_activity_main, fragment, "findThisFragment")
                ?.addToBackStack(null)
                ?.commit()
        }

        binding.btnCompanyList?.setOnClickListener {
            startActivity(SeekerCompanyListActivity.createIntent(requireContext()))
        }

        // Without a login, the tap opens the sign-in screen instead of the upload screen.
        binding.btnFileUpload?.setOnClickListener {
            startActivity(
                if (isLogin) {
                    FileUploadActivity.createIntent(requireContext())
                } else {
                    SeekerSignInActivity.createScreenIntent(requireContext())
                }
            )
        }

        binding.btnMoreJobs?.setOnClickListener {
            val fragment: Fragment = JobListFragment()
            loadFragment(fragment)
        }

        binding.btnSetting?.setOnClickListener {
            startActivity(SeekerSettingActivity.createScreenIntent(requireContext()))
        }

        // A tap on the video thumbnail opens or closes the activity's drawer. drawerlayout!!
        // throws if the drawer lookup in onViewCreated returned null.
        Glide.with(this)
            .load("https://i1.ytimg.com/vi/pKoISSP45Hg/hqdefault.jpg")
            .into(binding.imgVideoThumbnail)
        binding.imgVideoThumbnail?.setOnClickListener(View.OnClickListener {
            if (drawerlayout!!.isOpen) {
                drawerlayout!!.close()
            } else {
                drawerlayout!!.open()
            }
        })

        // Each category layout passes its own fixed number to createTypedFragment.
        binding.layoutGraphicAndMulti?.setOnClickListener {
            loadFragment(createTypedFragment(requireContext(), 1))
        }

        binding.layoutMobileAndElectronic?.setOnClickListener {
            loadFragment(createTypedFragment(requireContext(), 2))
        }

        binding.layoutSoftwareAndWeb?.setOnClickListener {
            loadFragment(createTypedFragment(requireContext(), 3))
        }

        binding.layoutSocialMedia?.setOnClickListener {
            loadFragment(createTypedFragment(requireContext(), 4))
        }

        binding.btnBrowseJobs?.setOnClickListener {
            val fragment: Fragment = JobListFragment()
            loadFragment(fragment)
        }
    }

    /**
     * Eight requests go out back to back, and each result arrives later through its own show*
     * callback in whatever order the presenter completes them. The suggested request uses the same
     * page size of 6 as the paging step.
     */
    private fun loadData() {
        presenter.getBannerAds()
        presenter.getBanners()
        presenter.getTopJobCategories()
        presenter.getTopCompanies()
        presenter.getSuggestedJobPosts(6, 0)
        presenter.getNewlyPostedJobs(30, 0)
        presenter.getTrendingTopics()
        presenter.getJobCount()
    }

    /**
     * Called by the presenter when no more data comes back, which stops the endless scroll from
     * requesting more until showUpdatedWishList resets the flag.
     */
    override fun empty() {
        isLastPage = true
    }

    /**
     * Gives the presenter this view as its callback target, together with the same preference
     * singleton.
     */
    override fun instantiatePresenter(): SeekerHomePresenter {
        return SeekerHomePresenter(
            this,
            spAppPrefHelper = AppPrefHelper.getInstance(requireContext()),
        )
    }

    fun getPref(): AppPrefHelper? {
        return pref
    }

    fun setPref(pref: AppPrefHelper?) {
        this.pref = pref
    }

    fun getLimit(): Int? {
        return limit
    }

    fun setLimit(limit: Int?) {
        this.limit = limit
    }

    fun isLastPage(): Boolean {
        return isLastPage
    }

    fun setLastPage(lastPage: Boolean) {
        isLastPage = lastPage
    }

    /**
     * The scroll listener in initUI reads these two accessors to decide whether to request another
     * page.
     */
    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Page size is fixed at 6, matching the first request in loadData. The offset goes 0, 6, 12,
     * 18 over successive calls. offset is never null: it starts at 0 and is only ever set to a number.
     */
    fun getMoreSuggestedJob() {//load moreItems list
        // offset is advanced before the request, so it points to the page just asked for even if
        // that request then fails.
        offset = offset!! + 6
        presenter.getSuggestedJobPosts(6, offset)
    }

    /**
     * A null or empty list hides the slider. Otherwise a new adapter is built for each call and
     * auto-cycling is restarted.
     */
    override fun showBanners(listImages: List<ImageDataVO>?) {
        if (listImages != null && !listImages.isEmpty()) {
            binding.imageSlider?.visibility = View.VISIBLE
            imageLists = listImages
            mAdsImageSliderAdapter = ImageSliderAdapter(requireContext(), imageLists)
            binding.imageSlider?.setSliderAdapter(mAdsImageSliderAdapter!!)

            binding.imageSlider?.setAutoCycle(true)
            binding.imageSlider?.startAutoCycle()
        } else {
            binding.imageSlider?.visibility = View.GONE
        }

    }

    /**
     * Without a file, a transparent drawable is loaded so the old image is replaced, and
     * visibility is left unchanged. The !! below throws if the layout has no banner view.
     */
    override fun showBannerAds(ads: ImgBannerAdsDataVO) {
        val p:RequestBuilder<*>
        if (ads.file != null) {
            binding.imgBannerAds?.visibility = View.VISIBLE
            p = Glide.with(this)
                .load(ads.file)
        }else{
            p =  Glide.with(this)
            .load(R.drawable.transparent_img)
        }
        p.into(binding.imgBannerAds!!)

        if (ads.url != null) {
            bannerLink = ads.url
        }
    }

    /**
     * This overload handles company taps. A null uuid reaches the intent as the text "null",
     * because toString on null gives that string.
     */
    override fun onTapTHC(data: TopHiringCompanyDataVO) {
        if (isNetworkAvailable(requireContext())) {
            startActivity(SeekerCompanyDetailActivity.createCompanyDetailIntent(requireContext(),
                data.uuid.toString()))
        } else {
            Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * An empty response leaves the adapter untouched, so the rows shown before stay visible.
     */
    override fun showTopHiringCompany(companys: MutableList<TopHiringCompanyDataVO>) {
        topCompanyDataLists.clear()
        if (!companys.isEmpty()) {
            topCompanyDataLists = companys
        }
        if (!topCompanyDataLists.isEmpty()) {
            topCompanyAdapter?.setNewData(topCompanyDataLists)
        }
    }

    /**
     * The category uuid goes into the fragment's arguments under the key categoryUuid.
     */
    override fun onTapPopularJob(data: PopularJobDataVO) {
        val fragment = JobListFragment()
        val bundle = Bundle()
        bundle.putString("categoryUuid", data.uuid)
        fragment.arguments = bundle
        loadFragment(fragment)
    }

    /**
     * The summary labels use the last category. For example, if three categories come back, the
     * third one's count shows as "N jobs" together with its name.
     */
    override fun showTopJobCategories(popularJobs: MutableList<PopularJobDataVO>) {
        popularJobDataLists.clear()
        if (!popularJobs.isEmpty()) {
            popularJobDataLists = popularJobs
        }
        if (!popularJobDataLists.isEmpty()) {
            popularJobAdapter?.setNewData(popularJobDataLists)
            binding.tvPopularJobCount?.text = popularJobDataLists.last().job_count.toString() + " jobs"
            binding.tvPopularCategoryName?.text = popularJobDataLists.last().name
        }

    }

    /**
     * Same replace-then-refresh pattern as the company list: an empty response leaves the adapter
     * untouched.
     */
    override fun showTrendingTopicsList(data: MutableList<TrendingTopicDataVO>) {
        trendingTopicsDataLists?.clear()
        if (!data.isNullOrEmpty()) this.trendingTopicsDataLists = data
        if (!trendingTopicsDataLists.isNullOrEmpty()) trendingTopicAdapter?.setNewData(trendingTopicsDataLists)
    }

    /**
     * This overload handles trending-topic taps and opens the news detail screen labelled "Topic".
     * Null fields show up as the text "null".
     */
    override fun onTapTHC(data: TrendingTopicDataVO) {
        startActivity(
            createNewsDetailIntent(
                requireContext(),
                null,
                data.image.toString(),
                data.name.toString(),
                data.content.toString(),
                "Topic"
            )
        )
    }

    /**
     * Pages are appended, not replaced, so successive pages of 6 build up one list in the adapter.
     * A null data field changes nothing.
     */
    override fun showSuggestedJobPostResponse(response: SuggestedJobPostsResponse) {
        if (response.data != null) {
            if (response.data != null) {
                suggestedJobPostList = response.data as MutableList<SuggestedJobPostDataVO>
            }
            if (!suggestedJobPostList.isEmpty()) {
                suggestedJobPostAdapter?.appendNewData(suggestedJobPostList)
            }
        }
    }

    /**
     * The status event is posted to the default bus before the detail screen starts, so
     * subscribers registered there get it first.
     */
    override fun onTapSuggestedJob(data: SuggestedJobPostDataVO) {
        if (isNetworkAvailable(requireContext())) {
            EventBus.getDefault().post(StatusEvent(null))
            startActivity(SeekerJobDetailActivity.createUuidIntent(requireContext(),
                data.uuid.toString()))
        } else {
            Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Toggles the wishlist: true sends 0 and false sends 1, while a null flag sends no request. A
     * successful update comes back through showUpdatedWishList.
     */
    override fun onTapFavourite(data: SuggestedJobPostDataVO) {
        if (isLogin) {
            if (isNetworkAvailable(requireContext())) {
                if (data.is_whitelisted == true) {
                    presenter.updateWishList(data.uuid, 0)
                } else if (data.is_whitelisted == false) {
                    presenter.updateWishList(data.uuid, 1)
                }
            } else {
                Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            startActivity(SeekerSignInActivity.createScreenIntent(requireContext()))
        }
    }

    /**
     * Same route as onTapSuggestedJob, but for a newly posted job.
     */
    override fun onTapItem(data: JobDataVO) {
        if (isNetworkAvailable(requireContext())) {
            EventBus.getDefault().post(StatusEvent(null))
            startActivity(SeekerJobDetailActivity.createUuidIntent(requireContext(),
                data.uuid.toString()))
        } else {
            Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Same behaviour as onTapItem: network check, status event, then the job detail screen.
     */
    override fun onTapClick(data: JobDataVO) {
        if (isNetworkAvailable(requireContext())) {
            EventBus.getDefault().post(StatusEvent(null))
            startActivity(SeekerJobDetailActivity.createUuidIntent(requireContext(),
                data.uuid.toString()))
        } else {
            Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The incoming list replaces the shown one, unlike the suggested list, which appends.
     */
    override fun showNewlyPostedJobList(newlyPostedJobList: MutableList<JobDataVO>) {
        Log.d("newly_posted_job", newlyPostedJobList.firstOrNull()?.company?.company_name.toString())
        this.newlyPostedJobList?.clear()
        if (!newlyPostedJobList.isEmpty()) this.newlyPostedJobList = newlyPostedJobList
        if (!this.newlyPostedJobList.isNullOrEmpty()) recentJobAdapter?.setNewData(this.newlyPostedJobList)
    }


    /**
     * ?. makes this a no-op when no progress dialog exists.
     */
    override fun showLoading() {
        mProgressDialog?.show()
    }

    override fun hideLoading() {
        mProgressDialog?.hide()
        // A finished request lets the suggested list ask for its next page.
        isLoading = false
    }

    /**
     * Only the exact message "Unauthenticated" redirects to sign-in; every other message is shown
     * as a toast.
     */
    override fun showError(error: String) {
        if (error == "Unauthenticated") {
            startActivity(SeekerSignInActivity.createScreenIntent(requireContext()))
        } else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showSuccess(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reloads 30 suggested posts from offset 0 after a wishlist change. offset is set to 24, so
     * the next page (6 on) starts after those 30.
     */
    override fun showUpdatedWishList(message: String?) {
        offset = 24
        isLastPage = false
        // Handing the adapter the cleared list drops the old rows before the 30 reloaded posts
        // arrive through showSuggestedJobPostResponse and are appended. Resetting isLastPage lets
        // scrolling page again.
        suggestedJobPostList?.clear()
        suggestedJobPostAdapter?.setNewData(suggestedJobPostList)
        suggestedJobPostAdapter?.notifyDataSetChanged()
        presenter.getSuggestedJobPosts(30, 0)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showHome() {
    }

    /**
     * Reapplies the stored language on every resume, so a language chosen elsewhere takes effect
     * for resources resolved from then on. It uses the same "en" or "my" mapping as onViewCreated.
     */
    override fun onResume() {
        super.onResume()

        //set language
        if (pref?.getString("language") != null) {
            lang = pref?.getString("language")
            Log.e(
                "current_lang_3",
                pref?.getString("language").toString()
            )
            if (lang!!.isNotEmpty()) {
                if (lang.equals("en")) {
                    lang = "en"
                } else {
                    lang = "my"
                }

                setApplicationLocale(lang!!)
                Log.d(
                    "language",
                    lang.toString()
                )
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each count updates only its own label, and a null field leaves that label's text as it was.
     * For example, full_time "12" shows as "12  Jobs", with two spaces.
     */
    override fun showJobCount(jobCountData: JobCountDataVO) {
        if (jobCountData.full_time != null) binding.tvFullTimeCount?.text = jobCountData.full_time + "  Jobs"
        if (jobCountData.internship != null) binding.tvInternshipCount?.text = jobCountData.internship + "  Jobs"
        if (jobCountData.part_time != null) binding.tvPartTimeCount?.text = jobCountData.part_time + "  Jobs"
        if (jobCountData.other != null) binding.tvOtherCount?.text = jobCountData.other + "  Jobs"
    }

    /**
     * Installs a fresh layout manager because the endless scroll listener reads positions from the
     * manager it is given. The !! throws if the layout has no suggested-jobs list.
     */
    fun initUI() {
        binding.rvSuggestedJobs!!.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false)
        binding.rvSuggestedJobs?.layoutManager = layoutManager
        binding.rvSuggestedJobs?.itemAnimator = DefaultItemAnimator()
        binding.rvSuggestedJobs?.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return this@SeekerHomeFragment.isLastPage()
            }

            override fun isLoading(): Boolean {
                return this@SeekerHomeFragment.isLoading()
            }

            override fun loadMoreItems() {
                // isLoading is set before the request, so further scroll events cannot fire
                // duplicate page requests until hideLoading clears it.
                setLoading(true)
                getMoreSuggestedJob()
            }
        })

    }
}
