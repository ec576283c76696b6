/*
 * Applies the outcome of a skills request to the skills screen, with one class serving as the
 * delete, load and error callback, chosen by mode. Each branch casts the payload to the type its
 * mode expects, so a mode paired with the wrong payload throws.
 */
package valbevio

import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.ExpDeleteResponse
import com.tallebex.jobspaceapplication.data.remote.response.ValbeVioResponse
import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.ui.seeker.skill.ValbeVioActivity
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException

// mode 0: delete result, mode 2: skill list, any other mode: error
class SkillResponseHandler(private val presenter: SkillPresenter,
                           private val mode: Int) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        when (mode) {
            0 -> handleDelete(response as ExpDeleteResponse)
            2 -> handleLoad(response as ValbeVioResponse)
            else -> handleError(response as Throwable)
        }
    }

    private fun handleDelete(response: ExpDeleteResponse) {
        // Only a success of 1 together with a non-null message counts as a deleted skill, and then
        // the screen fetches its list again.
        if (response.success == null || response.success != 1 || response.message == null) return
        (presenter.view as ValbeVioActivity).loadSkills()
    }

    private fun handleLoad(response: ValbeVioResponse) {
        if (response.success == null || response.success != 1 || response.data == null) return
        val mSkill = response.data as MutableList<GetValbeVioDataVO>
        val view = presenter.view as ValbeVioActivity

        // The old items are cleared first, so an empty result leaves an empty list rather than
        // stale rows.
        view.items?.clear()

        if(mSkill.isNotEmpty()){
            view.items=mSkill

            // SkillClickListener passes this 0 or 1 to the add-skill screen as the "isNew" extra.
            view.selectedPosition=1
        }else{
            view.selectedPosition=0
        }

        view.adapter?.setItems(view.items)
        view.adapter?.notifyDataSetChanged()
    }

    private fun handleError(error: Throwable) {
        var errorMessage = ""
        if (error is HttpException) {
            val errorResponse = error.response()
            // The text comes from the HTTP error body, and the !! throws if the response or its
            // body is missing.
            errorMessage = ActionDispatcher.parseErrorMessage(errorResponse!!.errorBody()?.string()!!)

        } else if (error.message != null) {
            errorMessage = error.message ?: ""
        }
        val view = presenter.view as ValbeVioActivity
        // An "Unauthenticated" error shows no toast, while an error with no message shows an empty
        // one.
        if (errorMessage != "Unauthenticated") {
            Toast.makeText(view, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
