/*
 * Drives the employer's package purchase screen in two sections, packages first and then payment,
 * switched by toggling the visibility of two layouts. When the view is created, it sets the UI
 * locale from the stored language and wires up three lists: plans, payment methods and selected
 * prices. It then starts the package and payment-method requests through BuyNowPresenter and
 * attaches a BuyNowClickListener to each button. The delegate callbacks addPlan, removePlan and
 * onTapPaymentMethod keep the selection in mutable fields, which the click listener later reads to
 * place the order. showLoading and hideLoading are public so the listener and HideLoadingTask can
 * drive the progress dialog.
 */
package app.buynow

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
import app.adapter.MultiItemAdapter
import app.applicant.Function1Consumer
import app.binding.BuyNowBinding
import app.belrinex.UiHelper
import app.packagedetail.PackageDetailFragment
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.PriceDataVO
import com.tallebex.jobspaceapplication.data.vo.PackageDataVO
import com.tallebex.jobspaceapplication.data.vo.PaymentMethodDataVO
import com.tallebex.jobspaceapplication.delegate.PaymentMethodDelegate
import com.tallebex.jobspaceapplication.delegate.PlanListDelegate
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class BuyNowFragment : BaseFragment<BuyNowPresenter>(), BuyNowView, PlanListDelegate,
    PaymentMethodDelegate {

    /**
     * Inflated once on first access and then reused, so onCreateView returns the same root view
     * every time it is called.
     */
    private val progressBinding by lazy { BuyNowBinding.inflate(layoutInflater) }
    val binding
        get() = progressBinding

    var selectedPlanName: String? = null;
    var selectedPlanUuid: String? = null;
    var selectedCurrencyUuid: String? = null;
    var couponCode: String? = null;
    var currencyName: String? = null
    var selectedPaymentMethodName: String? = null;
    /**
     * Stays "my" when no language is stored; onViewCreated narrows any stored value to "en" or
     * "my".
     */
    var language: String? = "my"

    /**
     * Taken from the top of the window's view hierarchy, not from this fragment's own layout; it
     * is null until onViewCreated runs.
     */
    var drawerLayout: DrawerLayout? = null

    var prefHelper: AppPrefHelper? = null
    var priceAdapter: MultiItemAdapter? = null
    var planAdapter: DelegateAdapter? = null
    var plans: MutableList<PackageDataVO> = ArrayList()
    /**
     * Name and price entries for the chosen plans; priceAdapter shows them and they are summed
     * into the total.
     */
    val selectedPrices: ArrayList<PriceDataVO> = ArrayList()
    var paymentAdapter: DelegateAdapter? = null
    var paymentMethods: MutableList<PaymentMethodDataVO> = ArrayList()
    var selectedPaymentMethodUuid: String? = null;
    /**
     * Plan uuids in the order they were added, sent as the order's package list; the type is
     * nullable, but the field always holds a list.
     */
    val selectedPackageIds: ArrayList<String>? = ArrayList()
    var selectedIndex: Int? = DEFAULT_INDEX

    /** The applied coupon's discount, as a negative amount; 0 when no coupon applies. */
    var totalPrice: Int? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun instantiatePresenter(): BasePresenter<*> {
        // The presenter gets this fragment as its view and the AppPrefHelper that supplies the
        // language and employer token for every request.
        return BuyNowPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity as EmployerMainActivity?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        prefHelper = AppPrefHelper.getInstance(requireContext())
        if (prefHelper?.getString("language") != null) {
            // Any non-empty value other than "en" becomes "my", so a stored "fr" ends up as "my";
            // an empty or missing value also sets "my".
            language = prefHelper?.getString("language")!!
            if (language!!.isNotEmpty()) {
                if (language.equals("en")) {
                    language = "en"
                } else {
                    language = "my"
                }
                // Change the app UI language to the selected language
                setApplicationLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }
        // view.rootView climbs to the top of the window's hierarchy, so the drawer comes from the
        // host activity's layout.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)
        // The screen always starts on the package section, whatever section showed before the view
        // was recreated.
        binding.packageLayout?.visibility = View.VISIBLE
        binding.paymentLayout?.visibility = View.GONE

        planAdapter = DelegateAdapter(requireContext(), this as PlanListDelegate)
        binding.planRecyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = planAdapter
        }

        paymentAdapter = DelegateAdapter(requireContext(), this as PaymentMethodDelegate)
        binding.paymentMethodRecyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentAdapter
        }

        // Shows selectedPrices; addPlan and removePlan hand the list to it again after each
        // change.
        priceAdapter = MultiItemAdapter(requireContext(), 8)
        binding.priceRecyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = priceAdapter
        }

        // Both lists load only when a network is available; offline, only a toast appears and
        // nothing here retries the load.
        if (UiHelper.isNetworkAvailable(requireContext())) {
            // Load the package list
            val packagePresenter = presenter
            (packagePresenter.view as BuyNowFragment).showLoading()
            val packagePrefHelper = packagePresenter.spAppPrefHelper
            val packageSingle = packagePresenter.employApiService.getPackageList(
                packagePrefHelper.getString("language"),
                "Bearer " + packagePrefHelper.getString("PREF_EMPLOYER_TOKEN")
            )
                .observeOn(AndroidSchedulers.mainThread())
            // One IO scheduler instance serves both requests, which run at the same time and share
            // the single progress dialog.
            val ioScheduler = Schedulers.io()
            val packageFinalSingle = packageSingle
                .subscribeOn(ioScheduler)
                .doFinally(HideLoadingTask(packagePresenter, 0))
            val packageObserver = ConsumerSingleObserver(
                Function1Consumer(7, PaymentResponseHandler(packagePresenter, 2)),
                Function1Consumer(8, PaymentResponseHandler(packagePresenter, 3))
            )
            packageFinalSingle.subscribe(packageObserver)
            // This assignment is replaced a few lines below by the payment-method observer, so the
            // field then holds that one.
            packagePresenter.disposable = packageObserver

            // Load the payment methods
            val paymentPresenter = presenter
            (paymentPresenter.view as BuyNowFragment).showLoading()
            val paymentPrefHelper = paymentPresenter.spAppPrefHelper
            val paymentSingle = paymentPresenter.employApiService.getPaymentMethod(
                paymentPrefHelper.getString("language"),
                "Bearer " + paymentPrefHelper.getString("PREF_EMPLOYER_TOKEN")
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ioScheduler)
                .doFinally(HideLoadingTask(paymentPresenter, 1))
            val paymentObserver = ConsumerSingleObserver(
                Function1Consumer(9, PaymentResponseHandler(paymentPresenter, 4)),
                Function1Consumer(10, PaymentResponseHandler(paymentPresenter, 5))
            )
            paymentSingle.subscribe(paymentObserver)
            paymentPresenter.disposable = paymentObserver
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection!",
                Toast.LENGTH_SHORT
            ).show()
        }

        // The second argument is the buttonCase that BuyNowClickListener switches on: 0 drawer, 1
        // settings, 2 coupon, 3 next, 4 back, 5 order.
        binding.menuButton?.setOnClickListener(BuyNowClickListener(this, 0))
        binding.settingButton?.setOnClickListener(BuyNowClickListener(this, 1))
        binding.applyCouponButton?.setOnClickListener(BuyNowClickListener(this, 2))
        binding.nextButton?.setOnClickListener(BuyNowClickListener(this, 3))
        binding.backButton?.setOnClickListener(BuyNowClickListener(this, 4))
        binding.orderButton?.setOnClickListener(BuyNowClickListener(this, 5))
    }


    /**
     * Opens PackageDetailFragment for the tapped plan, passing the package as a Serializable under
     * "extra_package" and showing it with the tag "see".
     */
    override fun onClickDetail(data: PackageDataVO) {
        requireActivity().supportFragmentManager.run {
            val transaction = beginTransaction()
            var fragment = PackageDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_package", data)
            fragment.arguments = bundle

            fragment.show(transaction, "see")
        }
    }

    override fun onTapPlan(data: PackageDataVO) {
    }

    /**
     * Keeps a single payment method checked by unchecking every entry and then checking the one
     * whose uuid matches. If the tapped uuid is not in paymentMethods, nothing stays checked, but
     * the uuid is still stored and used by the order.
     */
    override fun onTapPaymentMethod(data: PaymentMethodDataVO) {
        selectedPaymentMethodUuid = data.uuid
        selectedPaymentMethodName = data.name
        paymentMethods.map {
            it.checked = false
        }
        paymentMethods.find {
            it.uuid == selectedPaymentMethodUuid
        }?.checked = true
        paymentAdapter?.notifyDataSetChanged()
    }

    fun showLoading() {
        // Does nothing if the base fragment has no progress dialog.
        mProgressDialog?.show()
    }

    fun hideLoading() {
        mProgressDialog?.hide()
    }

    /**
     * Any message other than exactly "Unauthenticated" is shown as a toast; that one message is
     * dropped.
     */
    fun showError(error: String) {
        if(error != "Unauthenticated"){
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Changes the locale of the Resources this fragment uses, so strings loaded after the call
     * come in the new language; the code is lowercased first, so "EN" becomes "en".
     */
    fun setApplicationLocale(locale: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: Configuration = resources.configuration
        conf.setLocale(Locale(locale.lowercase()))
        resources.updateConfiguration(conf, dm)
    }

    /**
     * Marks the plan checked, records its uuid plus a name and price entry, then rebuilds the
     * total from every selected price. Duplicates are not filtered, so adding the same plan twice
     * stores and counts it twice.
     */
    override fun addPlan(data: PackageDataVO) {
        plans.find {
            it.uuid == data.uuid
        }?.checked = true

        planAdapter?.notifyDataSetChanged()
        selectedPackageIds?.add(data.uuid.toString())

        val priceData = PriceDataVO()
        priceData.name = data.name
        priceData.pricing = data.pricing
        selectedPrices.add(priceData)
        priceAdapter?.setItems(selectedPrices)
        priceAdapter?.notifyDataSetChanged()
        var total = 0

        if (selectedPrices.isNotEmpty()) {
            // A null price counts as zero: entries priced 5000, null and 3000 give a total of
            // 8000.
            for (item in selectedPrices) {
                if (item.pricing != null) {
                    total += item.pricing!!
                }
            }
        }

        // With a named currency, the name follows the formatted total in parentheses and is kept
        // in currencyName. A currency without a name returns from addPlan before the total text
        // changes. With no currency at all, only the number is shown.
        data.package_currency?.let {
            if (it.name == null) {
                return
            }
            currencyName = it.name
            binding.totalTextView?.text = "${UiHelper.formatNumber(total.toLong())} ( $currencyName ) "
        } ?: run {
            binding.totalTextView?.text = UiHelper.formatNumber(total.toLong())
        }
    }

    /**
     * Undoes addPlan: unchecks the plan, drops the first matching uuid and removes the first price
     * entry with the plan's name, then recomputes the total the same way.
     */
    override fun removePlan(data: PackageDataVO) {
        plans.find {
            it.uuid == data.uuid
        }?.checked = false

        planAdapter?.notifyDataSetChanged()

        selectedPackageIds?.remove(data.uuid.toString())

        var remove =
            selectedPrices.filter { priceDat -> priceDat.name == data.name }

        // Price entries are matched by name, not uuid. If no entry has that name, remove[0] throws
        // IndexOutOfBoundsException.
        selectedPrices.remove(remove[0])
        priceAdapter?.setItems(selectedPrices)
        priceAdapter?.notifyDataSetChanged()

        // With the last plan removed the sum is 0, and the total text shows 0.
        var total = 0
        if (selectedPrices.isNotEmpty()) {
            for (item in selectedPrices) {
                if (item.pricing != null) {
                    total += item.pricing!!
                }
            }
        }

        // Uses the same currency handling as addPlan, including the early return for a currency
        // without a name.
        data.package_currency?.let {
            if (it.name == null) {
                return
            }
            currencyName = it.name
            binding.totalTextView?.text = "${UiHelper.formatNumber(total.toLong())} ( $currencyName ) "
        } ?: run {
            binding.totalTextView?.text = UiHelper.formatNumber(total.toLong())
        }
    }
}

/** The plan and payment-method rows keep their check mark in isChecked. */
private var PackageDataVO.checked: Boolean?
    get() = isChecked
    set(value) {
        isChecked = value
    }

private var PaymentMethodDataVO.checked: Boolean?
    get() = isChecked
    set(value) {
        isChecked = value
    }
