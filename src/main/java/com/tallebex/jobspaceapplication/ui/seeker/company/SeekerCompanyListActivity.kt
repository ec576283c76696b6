/*
 * Shows the seeker a list of companies and opens a company's detail page when one is tapped.
 * onCreate applies the saved language to the activity's resources, attaches a DelegatingAdapter to
 * the recycler view, and then requests the companies through the CompanyListPresenter's api. The
 * request is subscribed on an io thread and observed on the main thread. Success and error go to
 * two CompanyListCallback instances bound to the presenter, told apart by 0 and 1. The loading
 * dialog shown before the request is hidden in doFinally on either outcome, and the presenter
 * keeps the subscription in its disposable field.
 */
package com.tallebex.jobspaceapplication.ui.seeker.company
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.adapter.DelegatingAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.CompanyDataVO
import com.tallebex.jobspaceapplication.delegate.SeekerCompanyListDelegate
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import companylist.CompanyListCallback
import companylist.CompanyListPresenter
import companylist.CompanyListView
import app.binding.ImageRowBinding
import app.prefs.AppPrefHelper
import app.belrinex.UiHelper
import app.seeker.select.Function1Consumer
import java.util.Locale

class SeekerCompanyListActivity : BaseActivity(), CompanyListView, SeekerCompanyListDelegate {

    val binding by lazy { ImageRowBinding.inflate(layoutInflater) }
    var prefs: AppPrefHelper? = null
    override fun instantiatePresenter(): BasePresenter<*> {
        // onCreate casts the presenter back to CompanyListPresenter, so this must keep returning
        // that type or the cast throws.
        return CompanyListPresenter(this, AppPrefHelper.getInstance(this))
    }

    var adapter: DelegatingAdapter? = null
    var companies: List<CompanyDataVO> = ArrayList()
    /**
     * Stays "my" when nothing is saved under "language".
     */
    var language = "my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefs = AppPrefHelper.getInstance(this)
        // A saved "EN" becomes "en" and any other non-empty value, such as "fr", becomes "my". An
        // empty saved value applies the "my" locale but leaves the field empty.
        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!
            if (language.isNotEmpty()) {
                language = if (language.equals("en", ignoreCase = true)) "en" else "my"
                setLocale(language)
                Log.d("language", language)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        // The activity is passed twice: once as the Context and once as the
        // SeekerCompanyListDelegate it implements.
        adapter = DelegatingAdapter(this, this)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter


        binding.imageView?.setOnClickListener {
            finish()
        }

        // Request the seeker companies in the saved language while the loading dialog shows
        val companyListPresenter = presenter as CompanyListPresenter
        (companyListPresenter.view as SeekerCompanyListActivity).progressDialog?.show()
        // This reads the raw preference, not the normalized language field, so the server receives
        // the value exactly as stored.
        val lang = companyListPresenter.prefs.getString("language")
        val request = companyListPresenter.api.getSeekerCompanies(lang)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { (companyListPresenter.view as SeekerCompanyListActivity).hideLoading() }
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // so callback 0 handles the list and callback 1 handles the failure.
        val observer = ConsumerSingleObserver(Function1Consumer(0, CompanyListCallback(companyListPresenter, 0)), Function1Consumer(1, CompanyListCallback(companyListPresenter, 1)))
        request.subscribe(observer)
        companyListPresenter.disposable = observer
    }

    fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * Changes the locale of this activity's Resources in place; only strings looked up afterwards
     * use it.
     */
    fun setLocale(lang: String) {
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(Locale(lang))
        res.updateConfiguration(conf, dm)
    }

    override fun onTapSeekerCompany(data: CompanyDataVO) {
        if (UiHelper.isNetworkAvailable(this)) {
            // Throws if the tapped company has no uuid.
            startActivity(SeekerCompanyDetailActivity.createViewAllIntent(this, data.uuid!!))
        } else {
            val errorMessage = "Please check your internet connection!"
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SeekerCompanyListActivity::class.java)
    }
}
