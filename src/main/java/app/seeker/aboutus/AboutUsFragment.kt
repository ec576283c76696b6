/*
 * Hosts the seeker about-us screen. It applies the saved language to the resources, starts the
 * about-us request through the presenter's seekerApi and wires the menu and settings buttons. The
 * progress dialog is shown before the request and hidden in doFinally, so it closes after either
 * outcome. Results go to two AboutUsCallback instances, and the observer is stored in the
 * presenter so onViewDestroyed can dispose it. The presenter, the callback and the click listener
 * all reach back into this fragment's public binding, drawerLayout and mProgressDialog.
 */
package app.seeker.aboutus
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.AboutUsBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.data.remote.response.SeekerAboutUsResponse
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import java.util.Locale

class AboutUsFragment : BaseFragment<AboutUsPresenter>(), AboutUsView {

    /**
     * The binding is created on first access in onCreateView, and the callbacks later read the
     * same instance through binding.value.
     */
    val binding: Lazy<AboutUsBinding> = lazy { AboutUsBinding.inflate(layoutInflater) }
    var prefHelper: AppPrefHelper? = null
    var drawerLayout: DrawerLayout? = null
    /**
     * The default is overwritten in onViewCreated from the stored "language" preference.
     */
    var language = "my"

    override fun instantiatePresenter(): AboutUsPresenter {
        return AboutUsPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.value.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())
        // Any stored value other than "en" (in any case) maps to "my": "EN" becomes "en" and "fr"
        // becomes "my". A missing preference applies "my", but an empty string leaves the locale
        // untouched.
        if (prefHelper?.getString("language") != null) {
            language = prefHelper?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) {
                    "en"
                } else{
                    "my"
                }
                setApplicationLocale(language)
            }
        }else{
            setApplicationLocale("my")
        }

        // The drawer is searched from the root of the whole view hierarchy rather than from the
        // binding. The menu listener dereferences it with !!, so it must be found here.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)

        // request the about-us content and keep the subscription so the presenter can dispose it
        val aboutUsPresenter = presenter
        (aboutUsPresenter.view as AboutUsFragment).mProgressDialog?.show()
        val prefs = aboutUsPresenter.prefHelper
        // The request sends the stored language string as it is, not the normalized language
        // field.
        val currentLanguage = prefs.getString("language")
        prefs.getString("PREF_TOKEN")
        // observeOn(main thread) delivers both callbacks on the UI thread, where they touch views,
        // while subscribeOn(io) runs the network call off it.
        val request = aboutUsPresenter.seekerApi.getAboutUs(currentLanguage, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (aboutUsPresenter.view as AboutUsFragment).hideLoading() }
        // kind 0 handles the response and kind 1 handles the error. The order of the two lambdas
        // passed to ConsumerSingleObserver must match.
        val onSuccess = AboutUsCallback(aboutUsPresenter, 0)
        val onError = AboutUsCallback(aboutUsPresenter, 1)
        val observer = ConsumerSingleObserver<SeekerAboutUsResponse>({ onSuccess(it) }, { onError(it) })
        request.subscribe(observer)
        aboutUsPresenter.disposable = observer

        // Type 0 toggles the drawer; type 1 opens the settings screen.
        binding.value.menu?.setOnClickListener(DashboardClickListener(this, type = 0))
        binding.value.settings?.setOnClickListener(DashboardClickListener(this, type = 1))

    }

    /**
     * Changes the locale of this fragment's Resources configuration in place. Strings resolved
     * before the call, such as those of the already inflated binding, are not reloaded.
     */
    fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.locale = Locale(locale.lowercase())
        resources.updateConfiguration(config, dm)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
