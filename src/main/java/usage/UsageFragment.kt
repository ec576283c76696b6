/*
 * Shows the employer's usage list in a RecyclerView. When its view is created, it picks a locale
 * from the stored language preference and attaches a MultiItemAdapter. It then starts the usage
 * request through the presenter's API with the stored employer token. UsageResponseCallback
 * receives the result and fills usageList and the adapter. The observer is kept on the presenter,
 * so the request can be disposed when the view is destroyed. The two header images get
 * UsageClickListener, for the drawer toggle and for the settings screen.
 */
package usage

import util.LocaleUtils
import app.binding.AlbumListBinding
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import listeners.ScrollChangeListener
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.UsageDataVO
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.core.StringUtils
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import promotion.Function1Consumer
import app.prefs.AppPrefHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import app.adapter.MultiItemAdapter

class UsageFragment : BaseFragment<UsagePresenter>(), UsageView{

    /**
     * The binding is created lazily on first use, so onCreateView and onViewCreated share one
     * inflated layout.
     */
    val binding by lazy { AlbumListBinding.inflate(layoutInflater) }
    companion object {
        val DEFAULT_MODE=0
    }

    /**
     * This default is replaced in onViewCreated whenever the preference holds a non-empty value.
     */
    var language: String = "my"
    var prefHelper: AppPrefHelper? = null
    var drawerLayout: DrawerLayout? = null

    var usageAdapter: MultiItemAdapter? = null
    var usageList: MutableList<UsageDataVO> = arrayListOf()


    override fun instantiatePresenter(): BasePresenter<*> {
        return UsagePresenter(
            this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.rootLayout
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        prefHelper = AppPrefHelper.getInstance(requireContext())
        // A missing or empty preference takes one of the two fallback branches, and both apply
        // "my". For example, a stored "en-US" becomes "en", while "fr" becomes "my".
        if (prefHelper?.getString("language") != null) {
            language = prefHelper?.getString("language")!!
            if (language.isNotEmpty()) {
                // Becomes "en" when the value contains "en"; every other non-empty value becomes
                // "my".
                language = if (language.contains("en")) "en" else "my"
                setApplicationLocale(language)
                Log.d("language", language)
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }
        // The lookup starts at rootView, so it finds a DrawerLayout outside the fragment's own
        // layout. The click listener relies on it being non-null.
        drawerLayout = view.rootView.findViewById<DrawerLayout>(R.id.drawerLayout)
        usageAdapter = MultiItemAdapter(requireContext(), 10)
        val llm = LinearLayoutManager(requireContext())
        binding.recyclerView?.layoutManager = llm
        binding.recyclerView?.adapter = usageAdapter

        // Loads the usage list with the employer token
        val usagePresenter = presenter
        (usagePresenter.view as UsageFragment).mProgressDialog?.show()
        // The progress dialog is shown just above, and hideLoading hides it.
        val presenterPrefs = usagePresenter.prefHelper
        // The request sends the raw stored preference, not the normalized language field. A stored
        // "en-US" therefore goes out unchanged.
        val requestLanguage = presenterPrefs.getString("language")
        // The Authorization value is "Bearer " followed by the stored employer token.
        val token = StringUtils.concat("Bearer ", presenterPrefs.getString("PREF_EMPLOYER_TOKEN"))
        // The network call runs on the io scheduler and its result is delivered on the main
        // thread. The doFinally action runs after either success or error.
        val usages = usagePresenter.usageApi.getUsages(requestLanguage, token)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(ScrollChangeListener(usagePresenter, 3))
        // Success goes to UsageResponseCallback action 0 and errors go to action 1.
        val observer = ConsumerSingleObserver(
            Function1Consumer(11, UsageResponseCallback(usagePresenter, 0)),
            Function1Consumer(12, UsageResponseCallback(usagePresenter, 1))
        )
        usages.subscribe(observer)
        // Stored so that UsagePresenter.onViewDestroyed disposes it if the view goes away before
        // the response arrives.
        usagePresenter.subscription = observer

        binding.imageView1?.setOnClickListener(UsageClickListener(this, 0))
        binding.imageView2?.setOnClickListener(UsageClickListener(this,  1))
    }
    /**
     * Applies the given language code to the fragment's resources configuration and display
     * metrics through LocaleUtils.
     */
    fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = LocaleUtils.getDisplayMetrics(resources, "getResources(...)", "getDisplayMetrics(...)")
        val conf = resources.configuration
        LocaleUtils.applyLocale(conf, "getConfiguration(...)", locale, resources, conf, dm)
    }
}
