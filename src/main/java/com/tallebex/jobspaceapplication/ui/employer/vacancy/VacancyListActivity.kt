/*
 * Lists the employer's vacancies in a vertical RecyclerView fed by a DelegateAdapter, and this
 * activity implements VacancyListDelegate to handle taps. onCreate applies the saved locale and
 * sets up the list. Through the VacancyListPresenter it then shows the progress dialog and starts
 * the vacancy request with the stored employer token. The request runs on the io scheduler and
 * delivers on the main thread to two VacancyListCallback consumers, one for success and one for
 * error, while a ScrollChangeListener runs in doFinally. The resulting observer is stored as the
 * presenter's disposable. Tapping a vacancy opens EvroRoActivity with its uuid, but only when the
 * network is available.
 */
package com.tallebex.jobspaceapplication.ui.employer.vacancy

import app.adapter.DelegateAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ImageListBinding
import callback.ScrollChangeListener
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.vo.VacancyDataVO
import com.tallebex.jobspaceapplication.delegate.VacancyListDelegate
import com.tallebex.jobspaceapplication.ui.employer.overview.EvroRoActivity
import app.core2.ClickHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.belrinex.UiHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.prefs.AppPrefHelper
import promotion.Function1Consumer
import util.LocaleUtils
import app.vacancy.VacancyListCallback
import app.vacancy.VacancyListPresenter
import app.vacancy.VacancyListView
import io.reactivex.rxjava3.schedulers.Schedulers

class VacancyListActivity : BaseActivity(), VacancyListView, VacancyListDelegate {
    private val binding by lazy { ImageListBinding.inflate(layoutInflater) }
    var adapter: DelegateAdapter? = null
    var vacancies: MutableList<VacancyDataVO>? =
        ArrayList()
    var language: String? = "my"
    var preferences: AppPrefHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        preferences = AppPrefHelper.getInstance(this)

        // Only "en" is kept as is; any other saved language falls back to "my"
        if (preferences?.getString("language") != null) {
            language = preferences?.getString("language")!!
            if (language!!.isNotEmpty()) {
                language = if (language.equals("en")) {
                    "en"
                } else {
                    "my"
                }
                setLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        adapter = DelegateAdapter(this, this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter
        binding.imageView?.setOnClickListener(ClickHandler(this, 28))

        // Loads the employer's vacancies with the saved token and keeps the subscription in the presenter
        val vacancyPresenter = presenter as VacancyListPresenter
        // The cast above fails at runtime if presenter is any type other than
        // VacancyListPresenter.
        val prefs = vacancyPresenter.preferences
        // This is the raw stored value, not the normalized language field, so a saved value other
        // than "en" or "my" reaches the API unchanged.
        val lang = prefs.getString("language")
        (vacancyPresenter.view as VacancyListActivity).progressDialog?.show()
        val token = prefs.getString("PREF_EMPLOYER_TOKEN")
        // subscribeOn applies to the upstream call whatever its position after observeOn, so the
        // network work runs on io and results come back on the main thread.
        val request = ApiFactory.getEmployerApi().getVacancies(lang, "Bearer $token")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally(ScrollChangeListener(vacancyPresenter, 4))
        // ConsumerSingleObserver takes the success consumer first and the error consumer second;
        // the two VacancyListCallback objects differ only by their integer argument.
        val observer = ConsumerSingleObserver(
            Function1Consumer(13, VacancyListCallback(vacancyPresenter, 0)),
            Function1Consumer(14, VacancyListCallback(vacancyPresenter, 1))
        )
        request.subscribe(observer)
        // Keeping the observer lets the presenter dispose the subscription later.
        vacancyPresenter.disposable = observer
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return VacancyListPresenter(this, AppPrefHelper.getInstance(this))
    }

    override fun hideLoading() {
        progressDialog?.hide()
    }

    override fun onTapVacancy(data: VacancyDataVO) {
        // The network is checked only at tap time; without it a short toast is shown and no screen
        // starts.
        if(UiHelper.isNetworkAvailable(this)){
            // data.uuid!! throws if the tapped vacancy has no uuid.
            startActivity(EvroRoActivity.createPostedJobIntent(this,data.uuid!!))
        }else{
            Toast.makeText(this,"Please check your internet connection!",Toast.LENGTH_SHORT).show()
        }
    }

    fun setLocale(lang: String?) {
        val res = resources
        val dm = res.getDisplayMetrics()
        val conf = res.getConfiguration()
        LocaleUtils.applyLocale(conf, lang, res, dm)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, VacancyListActivity::class.java)
    }
}
