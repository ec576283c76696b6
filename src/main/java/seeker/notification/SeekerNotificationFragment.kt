/*
 * The seeker notification screen applies the saved app language, wires up the list and its three
 * buttons, and fetches notifications as soon as its view is created. loadData and onTapDeleteIcon
 * each check connectivity, show the progress dialog and call the presenter's SeekerApi with the
 * saved language and a Bearer token. Each then subscribes a ConsumerSingleObserver whose success
 * and error sides are PresenterResponseHandler instances. Those handlers call back into this
 * fragment to refill the adapter, reload or show errors, and HideLoadingRunnable hides the dialog
 * when each call ends.
 */
package seeker.notification
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegatingAdapter
import app.binding.FragmentNotificationBinding
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import app.core.StringUtils
import app.jobalert.ResultConsumer
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO
import com.tallebex.jobspaceapplication.delegate.SeekerNotificationDelegate
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import java.util.Locale

class SeekerNotificationFragment : BaseFragment<SeekerNotificationPresenter>(), NotificationListView, SeekerNotificationDelegate {
    /**
     * The binding is inflated on first access, which is onCreateView returning binding.root, so
     * onViewCreated later works with the same views.
     */
    private val bindingLazy = lazy { FragmentNotificationBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value
    /**
     * PresenterResponseHandler hands this list to the adapter and may replace it with the list
     * from a response instead of refilling it.
     */
    var notifications: MutableList<NotificationDataVO>? = mutableListOf<NotificationDataVO>()
    private var prefHelper: AppPrefHelper? = null
    var adapter: DelegatingAdapter? = null
    var drawerLayout: DrawerLayout? = null
    /**
     * onViewCreated sets this field from the saved prefs. The requests in loadData and
     * onTapDeleteIcon read the language from prefs themselves instead.
     */
    var language = "my"

    override fun instantiatePresenter(): SeekerNotificationPresenter {
        return SeekerNotificationPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    fun showError(error: String) {
        // Only the exact text "Unauthenticated" clears the session and opens the sign-in screen.
        // Any other message, including an empty one, is shown as a toast.
        if (error == "Unauthenticated") {
            prefHelper?.resetSession()
            val intent: Intent = SeekerSignInActivity.createScreenIntent(requireContext())
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())

        //  Get Saved Language
        if (prefHelper?.getString("language") != null) {
            val storedLang = prefHelper?.getString("language")
            language = storedLang!!

            // Example: a saved "en-US" becomes "en", and any other non-empty value such as "fr"
            // becomes "my". An empty or missing value also ends up as "my".
            if (storedLang.length > 0) {
                // Switch to the saved language
                language = if (language.startsWith("en")) {
                    "en"
                } else {
                    "my"
                }

                // Set the locale with the saved language
                setApplicationLocale(language);
                Log.d("language", language)
            } else {
                // Set the default locale to "my"
                setApplicationLocale("my")
            }
        } else {
            // Set the default locale to "my"
            setApplicationLocale("my")
        }

        // The search starts from rootView, so a DrawerLayout outside this fragment's own layout
        // can be found. If none is found the field stays null, and the menu button's listener
        // cannot handle that.
        drawerLayout = view.rootView.findViewById<DrawerLayout>(R.id.drawerLayout)
        adapter = DelegatingAdapter(requireContext(), this)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView?.setLayoutManager(linearLayoutManager)
        binding.recyclerView?.adapter = adapter
        binding.menuButton?.setOnClickListener(
            SeekerNotificationClickListener(
                this,
                0
            )
        )
        binding.settingButton?.setOnClickListener(
            SeekerNotificationClickListener(
                this,
                1
            )
        )
        binding.markAllReadButton?.setOnClickListener(
            SeekerNotificationClickListener(
                this,
                2
            )
        )
        // This runs only after the adapter is attached, because the success handler writes into
        // adapter.
        loadData()
    }

    fun loadData() {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            val presenter = presenter
            (presenter.view as SeekerNotificationFragment).mProgressDialog?.show()
            val prefs = presenter.prefs
            val language = prefs.getString("language")
            val token = prefs.getString("PREF_TOKEN")
            // The saved token is prefixed with "Bearer " and passed together with the saved
            // language.
            var seekerNotiSingle = presenter.api.getSeekerNotification(
                language,
                StringUtils.concat("Bearer ", token)
            )
            // Success goes to handler action 2, which refills the list, and errors go to action 3,
            // which calls showError.
            val subscription = ConsumerSingleObserver(
                (ResultConsumer(25, PresenterResponseHandler(presenter, 2))),
                (ResultConsumer(26, PresenterResponseHandler(presenter, 3)))
            )
            // Network work runs on the IO scheduler and results arrive on the main thread, where
            // touching views and the adapter is allowed. doFinally then hides the dialog after
            // either outcome.
            seekerNotiSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                (HideLoadingRunnable(
                    presenter, 1
                ))
            ).subscribe(subscription)
            // The observer is kept for disposal in the presenter's onViewDestroyed.
            presenter.subscription = subscription

        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onTapDeleteIcon(data: NotificationDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            val presenter = presenter
            // A delete needs a uuid. A notification without one throws here, before the dialog is
            // shown.
            val uuid =
                data.uuid!!
            (presenter.view as SeekerNotificationFragment).mProgressDialog?.show()
            val prefs = presenter.prefs
            val language = prefs.getString("language")
            val token = prefs.getString("PREF_TOKEN")
            var single = presenter.api.deleteSeekerNotification(
                language,
                StringUtils.concat("Bearer ", token),
                uuid
            )
            // On success, action 0 shows a toast and reloads the list. On error, action 1 logs and
            // shows the parsed error.
            val subscription = ConsumerSingleObserver(
                (ResultConsumer(23, PresenterResponseHandler(presenter, 0))),
                (ResultConsumer(24, PresenterResponseHandler(presenter, 1)))
            )
            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                (HideLoadingRunnable(
                    presenter, 0
                ))
            ).subscribe(subscription)
            presenter.subscription = subscription
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun onTapJob(data: NotificationDataVO) {
    }

    companion object {
        @JvmField
        val defaultSelector = 0
    }

    //  this function is to change in-app language
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        // The Locale is built from a bare language code such as "en" or "my", and
        // updateConfiguration applies it to the Resources this fragment reads its strings from.
        configuration.setLocale(Locale(locale))
        resources.updateConfiguration(configuration, displayMetrics)
    }

}
