/*
 * Shows the employer's billing list. When the view is created it applies the saved language to the
 * app resources, finds the host's drawer, attaches a DelegateAdapter to the recycler view and asks
 * BillingPresenter to load billings. The presenter's response handler writes results into the
 * public billings and adapter fields, and BillingClickListener reads drawerLayout, so these fields
 * are state shared with those classes. Tapping a row opens BillingDetailFragment as a dialog.
 */
package app.billing3

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import app.billing.BillingDetailFragment
import app.binding.GalleryListBinding
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.BillingDataVO
import com.tallebex.jobspaceapplication.delegate.BillingListDelegate
import java.util.Locale

class BillingListFragment : BaseFragment<BillingPresenter>(), BillingView, BillingListDelegate {
    var adapter: DelegateAdapter? = null
    /**
     * The binding is inflated lazily on first use in onCreateView, and later calls reuse that same
     * binding instance.
     */
    private val binding by lazy { GalleryListBinding.inflate(layoutInflater) }
    var prefHelper: AppPrefHelper? = null
    var billings: MutableList<BillingDataVO>? = ArrayList()
    var drawerLayout: DrawerLayout? = null
    /**
     * After onViewCreated this is always either "en" or "my", and it stays "my" when no usable
     * preference is stored.
     */
    var language: String = "my"

    override fun instantiatePresenter(): BillingPresenter {
        return BillingPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.rootLayout
    }


    fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * BillingClickListener toggles the drawer for this mode and opens the settings screen for
         * any other value.
         */
        val DEFAULT_MODE = 0
    }

    override fun onTapDetail(billing: BillingDataVO) {

        val ft = requireActivity().supportFragmentManager.beginTransaction()

        val newFragment = BillingDetailFragment()
        val bundle = Bundle()

        // The record is passed as a Serializable argument under the key "billing".
        bundle.putSerializable("billing", billing)
        newFragment.arguments = bundle


        newFragment.show(ft, "see")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())

        // Any non-empty value that matches "en" ignoring case, such as "EN", becomes "en". Any
        // other non-empty value, such as "fr", becomes "my". A missing or empty value applies "my"
        // directly.
        if (prefHelper?.getString("language") != null) {
            language = prefHelper?.getString("language")!!


            if (language.length > 0) {
                if (language.equals("en", ignoreCase = true)) language = "en" else language = "my"
                setApplicationLocale(language)

                Log.d("language", language)
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")

        }


        // The search starts from the root of the whole view hierarchy, not from the fragment's
        // binding, so the drawer can come from the host's layout. The result is null when no such
        // view exists.
        drawerLayout = view.getRootView().findViewById<DrawerLayout>(R.id.drawerLayout)


        // The fragment is passed as the adapter's BillingListDelegate, and that is how row taps
        // reach onTapDetail.
        adapter = DelegateAdapter(requireContext(), this)
        binding.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView?.adapter = adapter

        // The layout manager and adapter are attached before the request starts, because the
        // response handler fills the adapter.
        presenter.billingList()

        binding.imageView1?.setOnClickListener(BillingClickListener(this, DEFAULT_MODE))


        // Mode 1 is not DEFAULT_MODE, so this image opens the settings screen.
        binding.imageView2?.setOnClickListener(BillingClickListener(this, 1))

    }

    fun setApplicationLocale(locale: String) {
        val resources: Resources = getResources()
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val conf: Configuration = resources.configuration
        // The shared Configuration is changed in place and then pushed back. The locale string is
        // lowercased first, so "EN" and "en" give the same locale.
        conf.setLocale(Locale(locale.lowercase()))
        resources.updateConfiguration(conf, dm)
    }


}
