/*
 * Shows an employer's products and promotions in two horizontal lists, each paged by its own
 * scroll listener and first filled through the presenter at offset 0. Item taps play the attached
 * video, either in a browser for Facebook links or in the YouTube standalone player. Delete taps
 * call the API directly and show the progress dialog until the request ends. The fragment is also
 * the view the presenter reports to, and ButtonClickListener, PaginationScrollListener and
 * HideLoadingRunnable read and write its public fields.
 */
package app.employer.product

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
import app.adapter.DelegateAdapter
import app.binding.EmployerComPromotionProductBinding
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.delegate.EmpComProductListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComPromotionListDelegate
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.google.android.youtube.player.YouTubeStandalonePlayer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import app.employer.product.ResponseHandler as DeleteCallback

/**
 * Implements both list delegates so that each DelegateAdapter can be built with the fragment cast
 * to the interface it needs.
 */
class EmployerProductFragment : BaseFragment<CompanyPresenter>(), CompanyView,
    EmpComProductListDelegate, EmpComPromotionListDelegate {

    override fun instantiatePresenter(): CompanyPresenter {
        // requireContext throws if this runs before the fragment is attached.
        return CompanyPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    var drawer: DrawerLayout? = null
    var productAdapter: DelegateAdapter? = null
    var promotionAdapter: DelegateAdapter? = null
    var session: AppPrefHelper? = null
    /**
     * One flag serves both lists, so while either page request is pending, neither list asks for
     * more. PaginationScrollListener sets it and HideLoadingRunnable actions 1 and 2 clear it.
     */
    var loading = false
    /**
     * Offset of the last product page requested: it starts at 0 and grows by 5 each time the list
     * is scrolled to its end.
     */
    var productOffset: Int? = 0
    var promotionOffset: Int? = 0
    var language = "my"
    var productList: MutableList<CompanyPromotionDataVO> = ArrayList()
    var promotionList: MutableList<CompanyPromotionDataVO> = ArrayList()

    /**
     * Inflated once on first use, so onCreateView returns the same root view for the fragment's
     * whole lifetime, even when the view is destroyed and created again.
     */
    val binding: EmployerComPromotionProductBinding by lazy {
        EmployerComPromotionProductBinding.inflate(layoutInflater)
    }

    override fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast below only checks the host and throws ClassCastException unless the fragment
        // sits in EmployerMainActivity.
        super.onCreate(savedInstanceState)
        (activity as EmployerMainActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        session = AppPrefHelper.getInstance(requireContext())
        // A stored value containing "en" (e.g. "en_US") maps to "en" and any other non-empty value
        // maps to "my". A missing or empty value also ends in "my".
        if (session?.getString("language") != null) {
            language = session?.getString("language")!!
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
        // Searched from the window's root view rather than the binding. If no drawerLayout is
        // found it stays null, and ButtonClickListener action 0 then throws.
        drawer = view.rootView.findViewById(R.id.drawerLayout)
        productAdapter = DelegateAdapter(requireContext(), this as EmpComProductListDelegate)
        binding.productRecycler?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.productRecycler?.adapter = productAdapter
        promotionAdapter = DelegateAdapter(requireContext(), this as EmpComPromotionListDelegate)
        binding.promotionRecycler?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.promotionRecycler?.adapter = promotionAdapter

        binding.productRecycler!!.setHasFixedSize(true)
        val productLayoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        // Replaces the manager set above. This instance is the one handed to the scroll listener,
        // so the list and the listener share it.
        binding.productRecycler?.layoutManager =
            productLayoutManager
        binding.productRecycler?.itemAnimator = DefaultItemAnimator()

        // Action 0 makes the listener page products, and 1 makes it page promotions.
        binding.productRecycler?.addOnScrollListener(PaginationScrollListener(
            productLayoutManager,
            this,
            0
        ))

        binding.promotionRecycler!!.setHasFixedSize(true)
        val promotionLayoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        binding.promotionRecycler?.layoutManager =
            promotionLayoutManager
        binding.promotionRecycler?.itemAnimator = DefaultItemAnimator()

        binding.promotionRecycler?.addOnScrollListener(PaginationScrollListener(
            promotionLayoutManager,
            this,
            1
        ))

        presenter.loadProducts(0)
        presenter.loadPromotions(0)

        binding.menuButton?.setOnClickListener(ButtonClickListener(
            this,
            0
        ))
        binding.settingsButton?.setOnClickListener(ButtonClickListener(
            this,
            1
        ))
        binding.addProductButton?.setOnClickListener(ButtonClickListener(
            this,
            2
        ))
        binding.addPromotionButton?.setOnClickListener(ButtonClickListener(
            this,
            3
        ))
    }

    override fun onTapProduct(data: CompanyPromotionDataVO) {
        // A null link does nothing. Facebook links open in a browser, and any other link is
        // treated as YouTube.
        if (data.video_link != null) {
            if (data.video_link!!.contains("www.facebook.com/")) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.video_link))
                startActivity(browserIntent)
            } else {
                var video_id = data.video_link!!
                if (video_id.contains("youtu.be/")) {
                    video_id = video_id.substringAfter("youtu.be/")
                }
                if (video_id.contains("watch?v=")) {
                    video_id = video_id.substringAfter("watch?v=")
                }
                // Start time 0, with autoplay and lightbox mode both on.
                val intent = YouTubeStandalonePlayer.createVideoIntent(
                    requireActivity(),
                    getString(R.string.developer_key),
                    video_id,
                    0,
                    true,
                    true
                )
                startActivity(intent)
            }
        }
    }

    override fun onTapProductDelete(data: CompanyPromotionDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            val uuid = data.uuid
            // A null uuid silently skips the request and never shows the dialog.
            if (uuid != null) {
                mProgressDialog?.show()
                val token = "Bearer " + presenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
                // subscribeOn moves the call to the io scheduler wherever it sits in the chain,
                // and observeOn delivers results on the main thread. doFinally with action 0 only
                // hides the dialog, after success or error.
                val request = presenter.apiService.deleteComProduct(token, uuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally(HideLoadingRunnable(presenter, 0))
                // DeleteCallback 0 is the success consumer and 1 the error consumer. The observer
                // is stored in presenter.disposable, replacing whatever was held there.
                val observer = ConsumerSingleObserver(DeleteCallback(presenter, 0), DeleteCallback(presenter, 1))
                request.subscribe(observer)
                presenter.disposable = observer
            }
        } else {
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapPromotion(data: CompanyPromotionDataVO) {
        if (data.video_link == null) {
            return
        }
        if (data.video_link!!.contains("www.facebook.com/")) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.video_link))
            startActivity(browserIntent)
        } else {
            var video_id = data.video_link!!
            if (video_id.contains("youtu.be/")) {
                video_id = video_id.substringAfter("youtu.be/")
            }
            if (video_id.contains("watch?v=")) {
                video_id = video_id.substringAfter("watch?v=")
            }
            val intent = YouTubeStandalonePlayer.createVideoIntent(
                    requireActivity(),
                    getString(R.string.developer_key),
                    video_id,
                    0,
                    true,
                    true
            )
            startActivity(intent)
        }
    }

    override fun onTapPromotionDelete(data: CompanyPromotionDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())) {
            val uuid = data.uuid
            if (uuid != null) {
                mProgressDialog?.show()
                val token = "Bearer " + presenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
                // Same flow as product delete: action 3 falls into HideLoadingRunnable's else
                // branch, which only hides the dialog, and callbacks 2 and 3 handle success and
                // error.
                val request = presenter.apiService.deleteComPromotion(token, uuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally(HideLoadingRunnable(presenter, 3))
                val observer = ConsumerSingleObserver(DeleteCallback(presenter, 2), DeleteCallback(presenter, 3))
                request.subscribe(observer)
                presenter.disposable = observer
            }
        } else {
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    fun setApplicationLocale(locale: String?) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        // Changes this fragment's Resources configuration in place. Callers pass only "en" or
        // "my".
        config.setLocale(Locale(locale))
        resources.updateConfiguration(config, dm)
    }

    override fun showError(error: String) {
        // The language is read before resetSession, so sign-in receives the value held beforehand.
        // A missing value becomes the string "null".
        if (error == "Unauthenticated") {
            val language = session?.getString("language").toString()
            session?.resetSession()
            startActivity(
                ValdaRelActivity.createSignInIntent(
                    requireContext(),
                    language
                )
            )
        } else if (error != "Unauthenticated") {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }
}
