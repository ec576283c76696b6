/*
 * Shows the job-alert settings: once its view exists it applies the stored language as the locale,
 * wires buttons and spinners, and requests experience lengths and regions through the presenter's
 * API service. Each request shows the loading dialog, runs on the IO scheduler, delivers on the
 * main thread and hides the dialog in doFinally, with results and errors routed to
 * JobAlertCallback instances by index. The setup methods turn categoryItems and levelItems into
 * spinner adapters.
 */
package app.jobalert
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.FragmentJobAlertBinding
import callbacks.ConsumerAction
import app.jobalert.JobAlertCallback as PresenterResponseHandler
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import io.reactivex.rxjava3.schedulers.Schedulers
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import java.util.Locale

class SettingsFragment : BaseFragment<JobAlertPresenter>(), JobAlertView {
    private var fifthText: String? = null
    private var sixthText: String? = null

    /**
     * Inflated on first access in onCreateView; later calls return the same binding and root view.
     */
    val binding: FragmentJobAlertBinding by
        lazy { FragmentJobAlertBinding.inflate(layoutInflater) }
    var drawerLayout: DrawerLayout? = null
    private var preferences: AppPrefHelper? = null
    private var firstText: String? = null
    private var secondText: String? = null
    private var thirdText: String? = null
    private var fourthText: String? = null
    private var language: String = "my"
    var stringList: MutableList<StandardDataVO>? = ArrayList()
    var ItemsList: ArrayList<String> = ArrayList<String>()
    /**
     * Spinner data: each adapter lists item titles in order, so spinner position i is item i.
     */
    val categoryItems: ArrayList<RegionDataVO>? = ArrayList()
    val levelItems: ArrayList<StandardDataVO>? = ArrayList()
    var firstId: Int? = 1
    var secondId: Int? = 1
    /**
     * Kept so onDestroyView can dispose the experience-length request; the region observer isn't
     * kept here.
     */
    private var expLengthDisposable: ConsumerSingleObserver<*>? = null

    /**
     * The saved alert's uuid (null until one is saved: the next save creates it) and the ids of
     * its region, township and experience length; JobAlertCallback fills them from the server,
     * SpinnerSelectionListener from the spinners.
     */
    var jobAlertUuid: String? = null

    // JobAlertCallback keeps the saved alert's uuid under this name.
    var uuid: String?
        get() = jobAlertUuid
        set(value) {
            // Both names share this one field, so a write through either reads back through both.
            jobAlertUuid = value
        }
    var stringX: String? = null
    var stringZ: String? = null
    var stringA: String? = null
    var experienceLengthId: String? = null
    var regionTitle: String? = null
    var regionId: String? = null
    var townshipTitle: String? = null
    var townshipId: String? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The public binding property already compiles to a JVM getter named getBinding, so this
     * function needs another JVM name.
     */
    @JvmName("bindingValue")
    private fun getBinding() = binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getBinding().root


    override fun onDestroyView() {
        // Stops a pending experience-length request from reaching its consumers; doFinally still
        // runs HideLoadingTask on disposal. Nulling lets the next view start clean.
        expLengthDisposable?.dispose()
        expLengthDisposable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preferences = AppPrefHelper.getInstance(requireContext())

        // A missing or empty value leaves "my" and logs nothing; otherwise "en-US" becomes "en"
        // and "fr" becomes "my". Only this field changes, not the stored preference.
        if (preferences?.getString("language") != null) {
            language = preferences?.getString("language")!!

            if (language.length > 0) {

                if (language.startsWith("en")) {
                    language = "en"
                } else {
                    language = "my"
                }
                setApplicationLocale(language)

                Log.d("language", language.toString())
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }
        // Searched from the whole hierarchy's root, not this layout; null when no view has that
        // id.
        drawerLayout = view.rootView.findViewById<DrawerLayout>(R.id.drawerLayout)
        catchEvent()

        // Load the experience lengths
        val presenter = presenter
        (presenter.view as JobAlertView).showLoading()
        // The API gets the raw stored value, not the normalised language field, so "en-US" is sent
        // unchanged.
        val expLengthLanguage = presenter.prefHelper.getString("language")
        val ioScheduler = Schedulers.io()
        // subscribeOn puts the call on the IO scheduler wherever it sits in the chain; observeOn
        // delivers on the main thread; doFinally runs after success, error or disposal.
        val expLengthRequest = presenter.apiService.getExpLength(expLengthLanguage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(ioScheduler)
            .doFinally(HideLoadingTask(presenter, 0))
        // Success goes to the JobAlertCallback with index 2, errors to the one with index 3.
        val expLengthObserver = ConsumerSingleObserver(
            ConsumerAction(23, PresenterResponseHandler(presenter, 2)),
            ConsumerAction(24, PresenterResponseHandler(presenter, 3))
        )
        expLengthRequest.subscribe(expLengthObserver)
        expLengthDisposable = expLengthObserver
        // The observer is itself a Disposable; the region request below overwrites this
        // presenter.disposable value.
        presenter.disposable = expLengthObserver

        // Load the regions
        val regionPresenter = presenter
        (regionPresenter.view as JobAlertView).showLoading()
        val regionLanguage = regionPresenter.prefHelper.getString("language")
        // Runs concurrently with the experience-length request and shares one dialog, so whichever
        // finishes first hides it. Success goes to the callback with index 6, errors to index 7.
        val regionRequest = regionPresenter.apiService.getRegion(regionLanguage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(ioScheduler)
            .doFinally(HideLoadingTask(regionPresenter, 1))
        val regionObserver = ConsumerSingleObserver(
            ConsumerAction(25, PresenterResponseHandler(regionPresenter, 6)),
            ConsumerAction(26, PresenterResponseHandler(regionPresenter, 7))
        )
        regionRequest.subscribe(regionObserver)
        regionPresenter.disposable = regionObserver

        // Replaces each listener set above with a new instance wired the same way.
        catchEvent()
    }



    /**
     * Each view gets a listener told this fragment and a position 0 to 2 within its kind; setting
     * a listener replaces any earlier one.
     */
    fun catchEvent() {
        getBinding().firstButton?.setOnClickListener(JobAlertClickListener(this, 0))
        getBinding().secondButton?.setOnClickListener(JobAlertClickListener(this, 1))
        getBinding().thirdButton?.setOnClickListener(JobAlertClickListener(this, 2))
        getBinding().languageSpinner?.setOnItemSelectedListener(
            SpinnerSelectionListener(
                this, 0
            )
        )
        getBinding().categorySpinner?.setOnItemSelectedListener(
            SpinnerSelectionListener(
                this, 1
            )
        )
        getBinding().levelSpinner?.setOnItemSelectedListener(
            SpinnerSelectionListener(
                this, 2
            )
        )
    }

    /**
     * Mutates the shared Resources configuration in place and pushes it back, so later lookups use
     * the locale; views inflated before onViewCreated keep their text.
     */
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: Configuration = resources.configuration
        conf.setLocale(Locale(locale))
        resources.updateConfiguration(conf, dm)
    }

    override fun showError(error: String) {
        // An "Unauthenticated" error is dropped; any other message shows as a short toast.
        if (error != "Unauthenticated") {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            return
        }
    }

    /**
     * Both this and hideLoading do nothing while mProgressDialog is null; hide keeps the dialog
     * for reuse.
     */
    override fun showLoading() {
        mProgressDialog?.show()
    }

    override fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun instantiatePresenter(): JobAlertPresenter =
        JobAlertPresenter(this, AppPrefHelper.getInstance(requireContext()))

    fun setupCategorySpinner() {
        // Rebuilds the adapter from the current titles, so call it after categoryItems changes;
        // the !! throws if categorySpinner is null.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            categoryItems?.map { it.title }!!)
        adapter.setDropDownViewResource(R.layout.spinner_list)
        getBinding().categorySpinner!!.adapter = adapter
    }
    fun setupLevelSpinner() {
        // Same as setupCategorySpinner, but for levelItems and levelSpinner.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            levelItems?.map { it.title }!!)
        adapter.setDropDownViewResource(R.layout.spinner_list)
        getBinding().levelSpinner!!.adapter = adapter
    }

}
