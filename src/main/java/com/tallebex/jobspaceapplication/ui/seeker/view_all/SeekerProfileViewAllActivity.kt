/*
 * Shows either the seeker's work experiences or education entries, chosen by the "status" extra,
 * and lets each entry be edited or deleted. onCreate applies the stored language, gives each list
 * its own recycler view and adapter, sets the header and asks SeekerProfilePresenter to fetch the
 * chosen list. Edits post sticky null events, then open the editor screen with the item serialized
 * under "data". Deletes call the presenter's apiService directly behind the progress dialog and,
 * on success, fetch the same list again. Their subscriptions live in deleteDisposables, which is
 * cleared in onDestroy.
 */
package com.tallebex.jobspaceapplication.ui.seeker.view_all
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import app.adapter.DelegateAdapter
import app.adapter.DelegatingAdapter
import android.content.Context
import android.content.Intent

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListScreenBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.vo.EducationDataVO
import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.delegate.EducationListDelegate
import com.tallebex.jobspaceapplication.delegate.ShowExperienceListDelegate
import com.tallebex.jobspaceapplication.event.EditorEvent
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity
import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity
import java.util.Locale
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import app.seekerprofile.SeekerProfilePresenter
import app.seekerprofile.SeekerProfileView

class SeekerProfileViewAllActivity: BaseActivity(), SeekerProfileView, ShowExperienceListDelegate,
    EducationListDelegate {

    val binding: ListScreenBinding by lazy { ListScreenBinding.inflate(layoutInflater) }
    private var prefManager: AppPrefHelper? = null
    /**
     * Expected to be "experiences" or "education". With null or any other value, no header is set
     * and nothing is fetched.
     */
    var status:String? = null
    var experienceAdapter: DelegatingAdapter? = null
    var educationAdapter: DelegateAdapter? = null
    var experiences: MutableList<GetExperienceDataVO> = ArrayList()
    var educations: MutableList<EducationDataVO> = ArrayList()
    private var backButton: ImageView? = null
    private var header: TextView? = null
    var language: String? = "my"
    /**
     * Holds only the delete requests started here, so onDestroy can drop them together.
     */
    private val deleteDisposables = CompositeDisposable()

    override fun hideLoading() {
        // Hides the dialog that the delete handlers show. The safe call makes this a no-op when
        // there is no dialog.
        progressDialog?.hide()
    }

    override fun onDestroy() {
        // Disposing pending deletes keeps their success or error callbacks from running against a
        // destroyed activity.
        deleteDisposables.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefManager = AppPrefHelper.getInstance(this@SeekerProfileViewAllActivity)
        // Same fallback as elsewhere: a missing or empty value means "my", "en" in any case means
        // "en", and anything else means "my".
        if (prefManager?.getString("language") != null) {
            language = prefManager?.getString("language")!!
            Log.e("current_lang_3", prefManager?.getString("language").toString())
            if (language!!.length > 0) {
                if (language.equals("en", ignoreCase = true)) {
                    language = "en"
                } else {
                    language = "my"
                }
                setLocale(language!!)
                Log.d("language", language.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        backButton = findViewById(R.id.ivBack)
        val etSearch = findViewById<EditText>(R.id.etSearch)
        header = findViewById(R.id.tvHeader)
        val btnSave = findViewById<Button>(R.id.btnSave)

        // Reading the extra only when present leaves status null otherwise, which later skips both
        // branches.
        if (intent.getStringExtra("status") != null) {
            status = intent.getStringExtra("status")
        }

        experienceAdapter = DelegatingAdapter(this, this)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView1.layoutManager = layoutManager
        binding.recyclerView1.adapter = experienceAdapter

        educationAdapter = DelegateAdapter(this@SeekerProfileViewAllActivity, this)
        val layoutManager2 = LinearLayoutManager(this)
        binding.recyclerView2.layoutManager = layoutManager2
        binding.recyclerView2.adapter = educationAdapter

        // Both recycler views are set up, but only the list fetched here gets data, so the other
        // stays empty.
        if(status == "experiences"){
            header?.text = this.getString(R.string.lbl_experience_list)
            (presenter as SeekerProfilePresenter).fetchExperiences()
        }
        else if(status == "education"){
            header?.text = this.getString(R.string.lbl_education_list)
            (presenter as SeekerProfilePresenter).fetchEducation()
        }

        backButton?.setOnClickListener { onBackPressed() }
    }

    override fun showError(error: String) {
        // "Unauthenticated" errors are dropped silently; every other message is shown as a toast.
        if(error != "Unauthenticated") Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onEditItem(data: GetExperienceDataVO) {
        // With EventBus, a sticky post replaces the last sticky event of that class, so the editor
        // does not see an EditorEvent left from earlier.
        EventBus.getDefault().postSticky(EditorEvent(null));
        // As the profile tab does before its add screens: a pick left from an earlier form must
        // not overwrite the entry being edited.
        EventBus.getDefault().postSticky(SelectDataEvent(null))
        val intent = Intent(this@SeekerProfileViewAllActivity, SeekerWorkExperienceActivity::class.java)
        val b = Bundle()
        // The editor screen reads the entry from the "data" extra; putSerializable only compiles
        // because GetExperienceDataVO is Serializable.
        b.putSerializable("data", data)
        intent.putExtras(b)
        startActivity(intent)
    }

    override fun onDeleteItem(data: GetExperienceDataVO) {
        if (UiHelper.isNetworkAvailable(this)){
            val profilePresenter = presenter as SeekerProfilePresenter
            // Throws if the entry has no uuid, before any dialog is shown or request is sent.
            val uuid = data.uuid!!
            // Show the progress dialog while the delete request runs
            (profilePresenter.view as SeekerProfileViewAllActivity).progressDialog?.show()
            val prefs = profilePresenter.prefManager
            // The request runs on the io scheduler and delivers on the main thread. doFinally
            // hides the dialog after success or error, and success fetches the experiences again
            // so the removed entry disappears. The token is sent with a "Bearer " prefix and the
            // stored language goes first.
            deleteDisposables.add(profilePresenter.apiService.deleteExperiences(
                prefs.getString("language"),
                "Bearer " + prefs.getString("PREF_TOKEN"),
                uuid
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { profilePresenter.view.hideLoading() }
                .subscribeWith(ConsumerSingleObserver(
                    { profilePresenter.fetchExperiences() },
                    { error -> profilePresenter.view.showError(error.message.toString()) }
                )))
        }
        else Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
    }

    override fun onDeleteEdu(data: EducationDataVO) {
        if (UiHelper.isNetworkAvailable(this)){
            val profilePresenter = presenter as SeekerProfilePresenter
            // Throws if the entry has no uuid, before any dialog or request.
            val uuid = data.uuid!!
            // Show the progress dialog while the delete request runs
            (profilePresenter.view as SeekerProfileViewAllActivity).progressDialog?.show()
            val prefs = profilePresenter.prefManager
            // Same flow as the experience delete, except that success fetches education again.
            deleteDisposables.add(profilePresenter.apiService.deleteEducation(
                prefs.getString("language"),
                "Bearer " + prefs.getString("PREF_TOKEN"),
                uuid
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { profilePresenter.view.hideLoading() }
                .subscribeWith(ConsumerSingleObserver(
                    { profilePresenter.fetchEducation() },
                    { error -> profilePresenter.view.showError(error.message.toString()) }
                )))
        }
        else Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
    }

    override fun onEditEdu(data: EducationDataVO) {
        // Unlike onEditItem, only SelectDataEvent is reset here; any sticky EditorEvent is left in
        // place.
        EventBus.getDefault().postSticky(SelectDataEvent(null))
        val intent = Intent(this@SeekerProfileViewAllActivity, SeekerEducationActivity::class.java)
        val b = Bundle()
        b.putSerializable("data", data)
        intent.putExtras(b)
        startActivity(intent)
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        // This activity is passed as the presenter's view, which is why the delete handlers can
        // cast profilePresenter.view back to this class.
        return SeekerProfilePresenter(this, AppPrefHelper.getInstance(this@SeekerProfileViewAllActivity))
    }

    private fun setLocale(language: String) {
        // Updates both the default locale and the resources configuration so later getString
        // calls, such as the header labels, use this language.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources: Resources = resources
        val metrics: DisplayMetrics = resources.getDisplayMetrics()
        val configuration: Configuration = resources.getConfiguration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, metrics)
    }

    companion object {
        /** status "education" or "experiences" picks the list shown. */
        fun createScreenIntent(context: Context, status: String): Intent =
            Intent(context, SeekerProfileViewAllActivity::class.java).putExtra("status", status)

        /**
         * Same intent as createScreenIntent; the two callers get identical results.
         */
        fun createViewAllIntent(context: Context, status: String): Intent = createScreenIntent(context, status)
    }
}
