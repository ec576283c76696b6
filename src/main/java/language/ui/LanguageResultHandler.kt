/*
 * Handles a result passed as p1, with mode choosing how p1 is cast and used. A successful delete
 * reloads the list through loadSeekerLanguages. A successful list response replaces the activity's
 * languages and refreshes its adapter. Mode 1 and any value other than 0 and 2 turn a Throwable
 * into a toast. Every branch casts presenter.view to SeekerLanguageActivity and p1 to the type its
 * mode expects, so a wrong pairing throws ClassCastException.
 */
package language.ui

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.ExpDeleteResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerLanguageSkillResponse
import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.ui.seeker.language.SeekerLanguageActivity
import retrofit2.HttpException
import app.seeker.select.updateList

class LanguageResultHandler(
    private val presenter: SeekerLanguagePresenter,
    private val mode: Int
) : Function1<Any?, Unit> {

    // 0: delete result, 2: language list, any other mode: request error
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val body = p1 as ExpDeleteResponse
                // success must be exactly 1 and message non-null; any other body leaves the list
                // as it is and shows nothing.
                if (body.success != null && body.success == 1 && body.message != null) {
                    val activity = presenter.view as SeekerLanguageActivity
                    val msg = body.message.toString()

                    activity.loadSeekerLanguages()
                }
            }
            1 -> {
                val t = p1 as Throwable
                // For HttpException errors the text comes from the response body through parseErrorMessage,
                // and the !! calls throw if that body is missing. Other errors use the exception
                // message, or an empty string.
                var errorMsg = if (t is HttpException) {
                    val body = t.response()!!.errorBody()
                    val message = body?.string()
                    ActionDispatcher.parseErrorMessage(message!!)
                } else {
                    t.message ?: ""
                }

                val activity = presenter.view as SeekerLanguageActivity
                // Only the exact text Unauthenticated is kept silent; any other text, including an
                // empty one, is shown.
                if (errorMsg != "Unauthenticated") {
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val body = p1 as SeekerLanguageSkillResponse
                if (body.success != null && body.success == 1 && body.data != null) {
                    val activity = presenter.view as SeekerLanguageActivity
                    val languages = body.data as MutableList<GetLanguageDataVO>
                    // The old list is emptied first; when data is empty, activity.languages stays
                    // that same emptied list, so the adapter gets zero items.
                    activity.languages?.clear()
                    var isAdd = false
                    if (languages.isNotEmpty()) {
                        activity.languages = languages
                        isAdd = true
                    } else {
                        isAdd = false
                    }
                    // For example, three languages give 1 and none give 0; LanguageClickListener
                    // passes this value as the isNew extra.
                    activity.selectedIndex = if (isAdd) 1 else 0
                    activity.adapter?.updateList(activity.languages)
                    activity.adapter?.notifyDataSetChanged()

                }
            }
            else -> {
                // Same handling as mode 1.
                val t = p1 as Throwable
                var errorMsg = if (t is HttpException) {
                    val body = t.response()!!.errorBody()
                    val message = body?.string()
                    ActionDispatcher.parseErrorMessage(message!!)
                } else {
                    t.message ?: ""
                }

                val activity = presenter.view as SeekerLanguageActivity
                if (errorMsg != "Unauthenticated") {
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
