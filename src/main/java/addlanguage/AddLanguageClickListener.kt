/*
 * Handles every click on the add-language screen, with the action fixed by the type given at
 * construction. The save path does three things in order. It checks that both labels have changed
 * from their prompts. It rebuilds the activity's language list as one entry made from the flags
 * and ids the activity holds. It sends that entry through the presenter's job API. The call runs
 * on an IO thread, and its success and error both go to AddLanguageResultHandler (type 0 and type
 * 1), wrapped in Function1Consumer, with a finally action built from ScrollChangeListener.
 */
package addlanguage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.util.Log
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.AddLanguageRequest
import com.tallebex.jobspaceapplication.data.vo.CreateLanguageDataVO
import com.tallebex.jobspaceapplication.event.AddLanguageDataEvent
import com.tallebex.jobspaceapplication.ui.seeker.add_language.SeekerAddLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import org.greenrobot.eventbus.EventBus
import listeners.ScrollChangeListener
import promotion.Function1Consumer

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
/** Type 0 closes, 1 picks a language, 2 picks a proficiency, 3 toggles primary, any other type saves. */
class AddLanguageClickListener(seekerAddLanguageActivity: SeekerAddLanguageActivity?, val type: Int) : View.OnClickListener {

    val activity: SeekerAddLanguageActivity = seekerAddLanguageActivity!!
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // A sticky event stays with EventBus, so a subscriber that registers later still
                // receives it. Closing sends null data, while the result handler sends "added"
                // after a successful save.
                EventBus.getDefault().postSticky(AddLanguageDataEvent(null))
                activity.finish()
            }
            1 -> {
                // Selection screens open only while the network is available. The key "languages"
                // or "proficiency" is passed to SelectActivity.createSelectIntent.
                if (UiHelper.isNetworkAvailable(activity!!)) {
                    activity!!.startActivity(SelectActivity.createSelectIntent(activity, "languages"))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }

            }
            2 -> {
                if (UiHelper.isNetworkAvailable(activity!!)) {
                    activity!!.startActivity(SelectActivity.createSelectIntent(activity, "proficiency"))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }

            }

            3 -> {
                // The checkbox's selected flag, not its checked flag, holds the toggle state. The
                // new state is its inverse, and checked, selected and the activity's primary flag
                // are all set to it so the three stay in step.
                val isPrimary = !activity.getBinding().primaryCheckBox!!.isSelected
                if (isPrimary) {
                    activity.getBinding().primaryCheckBox!!.isChecked = true
                    activity.getBinding().primaryCheckBox!!.isSelected = true
                        activity!!.primary=true
                } else {
                    activity.getBinding().primaryCheckBox!!.isChecked = false
                    activity.getBinding().primaryCheckBox!!.isSelected = false

                        activity!!.primary=false

                }
            }

            else -> {
                if (UiHelper.isNetworkAvailable(activity!!)) {
                    // Finding the prompt text still in the label counts as nothing chosen. The ids
                    // are never checked, so a choice only counts once the label text changes.
                    if (activity.getBinding().languageText?.text == activity.getString(R.string.lbl_select_lang)) {
                        Toast.makeText(activity, "Please select language", Toast.LENGTH_SHORT).show()
                    } else if (activity.getBinding().proficiencyText?.text == activity.getString(R.string.lbl_select_proficiency)) {
                        Toast.makeText(activity, "Please select proficiency", Toast.LENGTH_SHORT).show()
                    } else {
                        // Read, write and speak come from the check listeners and primary from the
                        // toggle above. They keep their last values if never touched.
                        val createLanguageDataVO = CreateLanguageDataVO()
                        createLanguageDataVO.is_primary = activity!!.primary
                        createLanguageDataVO.is_read = activity!!.read
                        createLanguageDataVO.is_speak = activity!!.speak
                        createLanguageDataVO.is_write = activity!!.write
                        createLanguageDataVO.job_language_id = activity!!.jobLanguageId
                        createLanguageDataVO.proficiency_id = activity!!.proficiencyId
                        val languageList = activity.languageList
                        // The entry replaces the activity's list before the request is sent, so a
                        // retry after a failed save does not send the earlier entry again.
                        languageList?.clear()
                        languageList?.add(createLanguageDataVO)

                        // The cast needs the activity's presenter to be an AddLanguagePresenter.
                        // Both languageList and isNew must be non-null here, or the !! throws.
                        val presenter = activity.presenter as AddLanguagePresenter
                        val arrayList = languageList!!
                        val isNew = activity.isNew!!
                        (presenter.view as SeekerAddLanguageActivity).progressDialog?.show()
                        Log.e("isNew", isNew.toString())
                        val prefHelper = presenter.prefHelper
                        // Both preference values are read again on every save, and the token is
                        // sent prefixed with "Bearer ".
                        val language = prefHelper.getString("language")
                        val token = prefHelper.getString("PREF_TOKEN")
                        val request = AddLanguageRequest(arrayList, isNew)
                        // subscribeOn puts the call on the IO scheduler even though it follows
                        // observeOn. observeOn moves results to the main thread, so the handlers
                        // can finish the activity and show toasts.
                        presenter.jobApi.addLanguage(language, "Bearer " + token, request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally(ScrollChangeListener(presenter, 9))
                            .subscribe(
                                ConsumerSingleObserver(
                                    Function1Consumer(25, AddLanguageResultHandler(presenter, 0)),
                                    Function1Consumer(26, AddLanguageResultHandler(presenter, 1))
                                )
                            )

                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
