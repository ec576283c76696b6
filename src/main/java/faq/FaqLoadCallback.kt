/*
 * Handles the outcome of a FAQ load for FaqListPresenter, with mode choosing the branch: mode 0
 * casts the argument to FAQResponse and pushes its list into the activity's adapter, and any other
 * mode casts it to Throwable and shows a toast. Both branches cast presenter.view to FAQActivity,
 * so the presenter's view must be that activity.
 */
package faq

import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.FAQResponse
import com.tallebex.jobspaceapplication.data.vo.FAQDataVO
import com.tallebex.jobspaceapplication.ui.seeker.faq.FAQActivity
import app.seeker.job_detail.ActionDispatcher.Companion.parseErrorMessage
import retrofit2.HttpException
// mode 0 handles a loaded FAQ response, any other mode handles a load error
class FaqLoadCallback(val presenter: FaqListPresenter, val mode: Int): Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val response = p1 as FAQResponse
                // Only a success value of exactly 1 updates the list; null or any other value does
                // nothing.
                if (response.success != null) {
                    if (response.success == 1) {
                        (presenter.view as FAQActivity).apply {
                            val faqs = response.data as MutableList<FAQDataVO>
                            // The old list is cleared even when the new one is empty, and in that
                            // case the adapter is not updated.
                            this.faqs?.clear()

                            if (faqs.isNotEmpty()) {
                                this.faqs = faqs
                                adapter?.updateList(faqs)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            else -> {
                val error = p1 as Throwable
                val errorMessage =
                    if (error is HttpException) parseErrorMessage(error.response()!!.errorBody()?.string()!!
                    ) else error.message ?: ""

                // A message of exactly Unauthenticated is suppressed; any other message is shown
                // as a short toast.
                if (errorMessage != "Unauthenticated") {
                    Toast.makeText(presenter.view as FAQActivity, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
