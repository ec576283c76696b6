/*
 * Shows a scrolling list of articles fetched through NewsPresenter, for the article kind and
 * optional category passed in its arguments. onViewCreated applies the saved language, picks the
 * title, attaches the adapter and then starts one request; the presenter's callbacks come back
 * into showNewsList, showError and hideLoading. The adapter must exist before the request starts,
 * because showNewsList fills it. Tapping a row opens the detail screen with that row's fields and
 * the current title.
 */
package app.news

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
import app.adapter.DelegateAdapter
import app.binding.FragmentSeekerNewsEventsBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.remote.response.NewsAndEventsResponse
import com.tallebex.jobspaceapplication.data.vo.NewsAndEventsDataVO
import com.tallebex.jobspaceapplication.delegate.NewsAndEventsDelegate
import com.tallebex.jobspaceapplication.ui.seeker.news_events.NewsAndEventsDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import java.util.Locale

@Suppress("DEPRECATION", "DEPRECATION")
class NewsAndEventsFragment : BaseFragment<NewsPresenter>(), NewsView, NewsAndEventsDelegate {

    /**
     * Found in onViewCreated; the menu click listener dereferences it with !!, so it must be set
     * before the menu is tapped.
     */
    var drawerLayout: DrawerLayout? = null
    var prefs: AppPrefHelper? = null
    var newsAdapter: DelegateAdapter? = null
    /**
     * Inflated on first access in onCreateView, and the same binding is reused afterwards.
     */
    private val binding by lazy { FragmentSeekerNewsEventsBinding.inflate(layoutInflater) }
    private var language: String? = "my"
    /**
     * Replaced as a whole by each non-empty response, not appended to.
     */
    private var newsList:MutableList<NewsAndEventsDataVO> = mutableListOf()
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all.
     */
    private var articleId: Int? =null
    private var categoryUuid: String? =null
    /**
     * Kept as text so onTapNewsAndEvents can pass it to the detail screen.
     */
    private var title: String? =null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun instantiatePresenter(): NewsPresenter {
        return NewsPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }
    /**
     * Changes the shared Resources configuration in place, so getText calls made afterwards use
     * the new locale; this is why it runs before the title is read.
     */
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val config: Configuration = resources.configuration
        config.setLocale(Locale(locale.lowercase()))
        resources.updateConfiguration(config, dm)
    }
    fun hideLoading() {
        // The dialog is shown by the presenter before each request; nothing happens if it is null.
        mProgressDialog?.hide()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = AppPrefHelper.getInstance(requireContext())
        // Only "en" is kept; any other non-empty value, e.g. "fr", becomes "my". A missing or
        // empty preference also gives the "my" locale.
        if (prefs?.getString("language") !=null){
        language = prefs?.getString("language")!!

            if (language!!.isNotEmpty()) {
                language = if (language.equals("en")){
                    "en"
                } else {
                    "my"
                }
                setApplicationLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setApplicationLocale("my")
            }
        }else {
            setApplicationLocale("my")
        }

        // The drawer belongs to the host's layout, so it is searched from the root view instead of
        // this fragment's binding.
        drawerLayout =view.rootView.findViewById(R.id.drawerLayout)


        articleId = arguments?.getInt("article")
        // Without a category the field stays null, which later selects the plain news-list
        // request.
        if (arguments?.getString("cat_uuid") !=null) {
            categoryUuid = arguments?.getString("cat_uuid")
        }

            // Article 1 gives career resources and 2 news and events; anything else, including 0
            // from a missing argument, gives partner networks.
            val titleRes: Int
            if (articleId ==1){
                titleRes = R.string.left_career_resources
                binding.titleText?.text = getText(titleRes)
            } else if (articleId ==2){
                titleRes = R.string.left_news_events
                binding.titleText?.text = getText(titleRes)
            }else {
                titleRes = R.string.left_partner_networks
                binding.titleText?.text = getText(titleRes)
            }
        title = getText(titleRes).toString()

       // Passing this as the delegate routes row taps back to onTapNewsAndEvents.
       newsAdapter = DelegateAdapter(requireContext(), this)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = newsAdapter
        // Only the first page is requested: limit 10 at offset 0.
        if (categoryUuid !=null){
            presenter.getNewsResources(articleId, categoryUuid, 10,0)
        }else {
            presenter.getNewsList(articleId,10,0)
        }
            // Kind 0 toggles the drawer, kind 1 opens the settings screen.
            binding.menuButton?.setOnClickListener(NewsHeaderClickListener(this, 0))
        binding.settingsButton?.setOnClickListener(NewsHeaderClickListener(this, 1))

    }
    fun showNewsList(response: NewsAndEventsResponse) {
        // A null or empty response leaves whatever list is already displayed.
        if (response.data !=null && response.data!!.isNotEmpty()) {
            this.newsList =response.data as MutableList<NewsAndEventsDataVO>
            Log.d("newsList",this.newsList.toString())
            newsAdapter?.setItems(this.newsList)
            // The whole list is redrawn, since setItems replaces every item.
            newsAdapter?.notifyDataSetChanged()
        }
    }
    override fun onTapNewsAndEvents(data: NewsAndEventsDataVO) {
            // Kotlin's toString on a null field yields the text "null", so missing image, name or
            // content arrive at the detail screen as that text.
            startActivity(
                NewsAndEventsDetailActivity.createNewsDetailIntent(requireContext(), data.image.toString(), null, data.name.toString(), data.content.toString(), title.toString())
            )
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun showError(error: String) {
        // Only this exact message sends the user to sign in; every other message, including an
        // empty one, is shown as a toast.
        if (error =="Unauthenticated") {
            startActivity(SeekerSignInActivity.Companion.createScreenIntent(requireContext()))
        }else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object{
        const val defaultValue = 0

        /**
         * article: 1 career resources, 2 news and events, 3 partner networks.
         */
        fun newArticleFragment(article: Int?): NewsAndEventsFragment {
            // With a null article no key is stored, so the fragment later reads 0 and shows the
            // partner-networks title.
            val fragment = NewsAndEventsFragment()
            val bundle = Bundle()
            article?.let { bundle.putInt("article", it) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
