/*
 * Turns a tap on the seeker home screen into an action picked by an integer code that is fixed
 * when the listener is built. The fragment makes one listener per button, passing itself and a
 * code, and onClick switches on that code. Most branches build an Intent from the fragment's
 * context and start another screen. Several first post sticky EventBus events holding null, so a
 * screen that registers afterwards receives the latest event of each type. The branches read state
 * that the fragment fills from its profile response (userUuid, resumeType, resumeFile, experience,
 * belriNex), so a tap made before that response arrives sees nulls.
 */
package app.seeker.profile

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat

import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.event.AddLanguageDataEvent
import com.tallebex.jobspaceapplication.event.CheckDataEvent
import com.tallebex.jobspaceapplication.event.EditorEvent
import com.tallebex.jobspaceapplication.event.SelectDataEvent
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewDocActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewPdfActivity
import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity
import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity
import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_preference.SeekerBelriNexActivity
import com.tallebex.jobspaceapplication.ui.seeker.language.SeekerLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import com.tallebex.jobspaceapplication.ui.seeker.skill.ValbeVioActivity
import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity

/**
 * The fragment is held for as long as the listener lives. Codes 0 to 18 have their own branches,
 * and every other value falls to the else branch.
 */
class HomeClickListener(val fragment: SeekerHomeFragment2, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // Without a uuid from the profile response the tap does nothing. The !! below
                // relies on this check.
                if (fragment.userUuid != null) {
                    val presenter = fragment.presenter
                    val uuid = fragment.userUuid!!
                    (presenter.view as SeekerHomeFragment2).mProgressDialog?.show()
                    val preferences = presenter.preferences
                    val language = preferences.getString("language")
                    // The stored token gets the "Bearer " prefix. The language preference is sent
                    // along with it.
                    val token = "Bearer " + preferences.getString("PREF_TOKEN")
                    // Request runs on the io scheduler, results come back on the main thread
                    val request = presenter.apiService.deleteAccount(language, token, uuid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doFinally { (presenter.view as SeekerHomeFragment2).hideLoading() }
                    // The observer sends a success value to onDeleteAccountSuccess and an error to
                    // onDeleteAccountError. Since it is also a Disposable, it can be stored below.
                    val observer = ConsumerSingleObserver<Any>(
                        { response -> presenter.onDeleteAccountSuccess(response) },
                        { error -> presenter.onDeleteAccountError(error) })
                    request.subscribe(observer)
                    // This overwrites whatever observer the presenter's disposable field held
                    // before, such as one set in onViewCreated.
                    presenter.disposable = observer
                }
            }
            1 -> {
                // Both events are posted before startActivity, so they are already in place when
                // the new screen subscribes.
                EventBus.getDefault().postSticky(SelectDataEvent(null))
                EventBus.getDefault().postSticky(CheckDataEvent(null))
                // The value is an Intent despite its name. The same pattern repeats in the
                // branches below.
                val context = fragment.requireContext().let {
                    SeekerBelriNexActivity.createScreenIntent(it)
                }
                fragment.startActivity(context)
            }
            2 -> {
                // Codes 2 and 6 open the same language screen. Only code 2 first posts a null
                // AddLanguageDataEvent.
                EventBus.getDefault().postSticky(AddLanguageDataEvent(null))
                val context = fragment.requireContext().let {
                    SeekerLanguageActivity.createScreenIntent(it)
                }
                fragment.startActivity(context)
            }
            3 -> {
                // Code 3 posts the language event before opening the ValbeVio screen. Code 4 opens
                // the same screen without posting anything.
                EventBus.getDefault().postSticky(AddLanguageDataEvent(null))
                val context = fragment.requireContext().let {
                    ValbeVioActivity.createScreenIntent(it)
                }
                fragment.startActivity(context)
            }
            4 -> {
                val context = fragment.requireContext().let {
                    ValbeVioActivity.createScreenIntent(it)
                }
                fragment.startActivity(context)
            }
            5 -> {
                val context = fragment.requireContext().let {
                    SeekerProfileDetailActivity.createScreenIntent(it)
                }
                fragment.startActivity(context)
            }
            6 -> {
                val context = fragment.requireContext().let {
                    SeekerLanguageActivity.createScreenIntent(it)
                }
                fragment.startActivity(context)
            }
            7 -> {
                val intent = Intent(fragment.requireContext(), SeekerBelriNexActivity::class.java)
                val bundle = Bundle()
                // The value may be null if the profile has not loaded yet. The target screen reads
                // it from the "data" extra.
                bundle.putSerializable("data", fragment.belriNex)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
            8 -> {
                val context = fragment.requireContext().let {
                    // The string argument is the only difference between codes 8 and 9.
                    SeekerProfileViewAllActivity.createViewAllIntent(it, "education")
                }
                fragment.startActivity(context)
            }
            9 -> {
                val context = fragment.requireContext().let {
                    SeekerProfileViewAllActivity.createViewAllIntent(it, "experiences")
                }
                fragment.startActivity(context)
            }
            10 -> {
                val context = fragment.requireContext().let {
                    SeekerSettingActivity.createScreenIntent(it )
                }
                fragment.startActivity(context)
            }
            11 -> {
                val context = fragment.requireContext().let {
                    SeekerProfileDetailActivity.createScreenIntent(it)
                }
                fragment.startActivity(context)
            }
            12 -> {
                // This requires drawerLayout, which onViewCreated finds. The !! throws if that
                // lookup returned null. The branch opens the drawer if it is closed and closes it
                // if it is open.
                if (fragment.drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                    fragment.drawerLayout!!.closeDrawer(GravityCompat.START)
                } else {
                    fragment.drawerLayout!!.openDrawer(GravityCompat.START)
                }
            }
            13 -> {
                // Both values must be set. The type must equal exactly "pdf" to open the PDF
                // viewer; any other type opens the document viewer. For example, a type of "docx"
                // with the file "cv.docx" sends the base URL plus "/cv.docx" to ViewDocActivity.
                if (fragment.resumeType != null && fragment.resumeFile != null) {
                    // The address joins the value NativeStore's urlForResume returns, a slash, and
                    // the file name.
                    val view = NativeStore().urlForResume() + "/" + fragment.resumeFile
                    val context = if (fragment.resumeType == "pdf") {
                        ViewPdfActivity.start(fragment.requireContext(), view)
                    } else {
                        ViewDocActivity.start(fragment.requireContext(), view)
                    }
                    fragment.startActivity(context)
                }
            }
            14 -> {
                val context = fragment.requireContext().let {
                    // Codes 14 and 15 build the same upload Intent.
                    var intent = FileUploadActivity.newIntent(it)
                    intent
                }
                fragment.startActivity(context)
            }
            15 -> {
                val context = fragment.requireContext().let {
                    var intent = FileUploadActivity.newIntent(it)
                    intent
                }
                fragment.startActivity(context)
            }
            16 -> {
                // Codes 16 and 17 behave the same: they post a null SelectDataEvent and open the
                // education screen.
                EventBus.getDefault().postSticky(SelectDataEvent(null))


                val context = fragment.requireContext().let {
                    SeekerEducationActivity.newIntent(it)
                }
                fragment.startActivity(context)
            }
            17 -> {
                EventBus.getDefault().postSticky(SelectDataEvent(null))
                val context = fragment.requireContext().let {
                    SeekerEducationActivity.newIntent(it)
                }
                fragment.startActivity(context)
            }
            18 -> {
                EventBus.getDefault().postSticky(SelectDataEvent(null))
                EventBus.getDefault().postSticky(EditorEvent(null))
                val intent = Intent(fragment.requireContext(), SeekerWorkExperienceActivity::class.java)
                // The add-experience code always passes current=false.
                intent.putExtra("current", false)
                fragment.startActivity(intent)
            }
            else -> {
                // This branch handles code 19 and any other code. It passes current=true only when
                // the fragment holds a non-null experience.
                EventBus.getDefault().postSticky(SelectDataEvent(null))
                EventBus.getDefault().postSticky(EditorEvent(null))
                val isCurrent = when (fragment.experience != null) {
                    true -> true
                    else -> false
                }
                val intent = Intent(fragment.requireContext(), SeekerWorkExperienceActivity::class.java)
                intent.putExtra("current", isCurrent)
                fragment.startActivity(intent)
            }
        }
    }
}
