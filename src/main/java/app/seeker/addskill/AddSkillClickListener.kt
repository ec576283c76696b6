/*
 * Handles the add-skill screen's buttons by action code. Code 0 posts an empty
 * AddLanguageDataEvent and closes the screen, codes 1 and 2 open the selection screen for skills
 * or proficiencies, and any other code validates and saves. Saving builds a one-item
 * AddSkillRequest from the activity's chosen ids and sends it through the presenter's jobApi with
 * the stored language and a bearer token. A success value of 1 then posts an "added" event and
 * finishes the activity. The loading dialog is shown before the call, and the subscription is
 * handed to the presenter so it can be disposed when the view is destroyed.
 */
package app.seeker.addskill
import com.tallebex.jobspaceapplication.base.loadingDialog
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.belrinex.UiHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.request.AddSkillRequest
import com.tallebex.jobspaceapplication.data.remote.response.AddExpResponse
import com.tallebex.jobspaceapplication.data.vo.AddSkillDataVO
import com.tallebex.jobspaceapplication.event.AddLanguageDataEvent
import com.tallebex.jobspaceapplication.ui.seeker.add_skill.SeekerAddSkillActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import listeners.ScrollChangeListener


class AddSkillClickListener(private val activity: SeekerAddSkillActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Posted sticky, so a subscriber that registers after this activity finishes still
                // receives the null event.
                EventBus.getDefault().postSticky(AddLanguageDataEvent(null))
                activity.finish()
            }

            // Opens the same selection screen as code 2 but with the "skill" key. When offline,
            // only a toast is shown.
            1 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(SelectActivity.createSelectIntent(activity, "skill"))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.startActivity(SelectActivity.createSelectIntent(activity, "skill_proficiencies"))
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                if (isNetworkAvailable()) {
                    // Both a skill and a proficiency must be chosen before saving
                    val flag: Boolean
                    var selectView: TextView? = activity.binding.tvSkill
                    // Validation compares the displayed label with its placeholder string, and a
                    // label still showing the placeholder means nothing was picked. Skill is
                    // checked before proficiency, so at most one toast appears per tap.
                    if (selectView?.text == activity.getString(R.string.lbl_select_skill)) {
                        Toast.makeText(activity, "Please select skill", Toast.LENGTH_SHORT).show()
                        flag = false
                    } else {
                        selectView = activity.binding.tvProficiency

                        flag = if (selectView?.text == activity.getString(R.string.lbl_select_proficiency)) {
                            Toast.makeText(activity, "Please select proficiency", Toast.LENGTH_SHORT).show()
                            false
                        } else {
                            true
                        }
                    }

                    if (flag) {
                        val addSkillDataVO = AddSkillDataVO()
                        // The ids come directly from the activity, and the label checks above are
                        // what ensure a selection was made.
                        addSkillDataVO.skill_id = activity.skillId
                        addSkillDataVO.proficiency_id = activity.proficiencyId
                        val mSkillList = activity.skillList
                        // The entry replaces the activity's list, so a retry after a failed save
                        // does not send the earlier entry again.
                        mSkillList?.clear()
                        mSkillList?.add(addSkillDataVO)
                        val addSkillPresenter = activity.presenter as AddSkillPresenter
                        // The activity's skillList and isNew must be set before saving, or these
                        // !! calls throw.
                        val arrayList = mSkillList!!
                        val isNew = activity.isNew!!

                        (addSkillPresenter.view as SeekerAddSkillActivity).loadingDialog?.show()
                        Log.e("isNew", isNew.toString())
                        val language = addSkillPresenter.prefHelper.getString("language")
                        val token = addSkillPresenter.prefHelper.getString("PREF_TOKEN")
                        val request = AddSkillRequest(arrayList, isNew)
                        // The request runs on the io scheduler and the callbacks on the main
                        // thread, so the observer can touch views directly. subscribeOn affects
                        // the source wherever it sits in the chain.
                        val single = addSkillPresenter.jobApi.addSkill(language, "Bearer $token", request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally(ScrollChangeListener(addSkillPresenter, 10))
                        val observer = ConsumerSingleObserver(
                            { response: AddExpResponse ->
                                if (response.success != null) {
                                    val success = response.success
                                    // Only a success value of 1 closes the screen. Any other
                                    // value, or null, leaves it open with no message.
                                    if (success != null && success == 1) {
                                        val addSkillView = addSkillPresenter.view as SeekerAddSkillActivity
                                        EventBus.getDefault().postSticky(AddLanguageDataEvent("added"))
                                        addSkillView.finish()
                                    }
                                }
                            },
                            { e: Throwable ->
                                val error = if (e is HttpException) {
                                    // For HTTP errors the text is parsed from the error body by
                                    // ActionDispatcher. Other errors use their message, or an
                                    // empty string.
                                    ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                                } else {
                                    e.message ?: ""
                                }
                                val addSkillView = addSkillPresenter.view as SeekerAddSkillActivity
                                // An "Unauthenticated" error shows no toast, and the screen stays
                                // open either way.
                                if (error != "Unauthenticated") {
                                    Toast.makeText(addSkillView, error, Toast.LENGTH_SHORT).show()
                                }
                            }
                        )
                        single.subscribe(observer)
                        // Kept so the presenter's onViewDestroyed can pass it to DisposableHelper.dispose.
                        addSkillPresenter.disposable = observer
                    }
                } else {
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Same connectivity check as the selection branches, used by the save path.
     */
    private fun isNetworkAvailable(): Boolean = UiHelper.isNetworkAvailable(activity)

}
