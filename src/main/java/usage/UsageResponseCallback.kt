/*
 * Receives the outcome of the usage request. Action 0 takes a UsagesResponse and, when success is
 * 1 and data is present, replaces the fragment's list and refreshes its adapter. Any other action
 * takes a Throwable and shows its message as a toast.
 */
package usage

import android.util.Log
import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.UsagesResponse
import com.tallebex.jobspaceapplication.data.vo.UsageDataVO
import okhttp3.ResponseBody
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException

class UsageResponseCallback(
    private val presenter: UsagePresenter,
    private val action: Int
) : Function1<Any, Unit> {
    override fun invoke(response: Any) {
        when (action) {
            0 -> {
                val usage_response = response as UsagesResponse
                // A null success, any value other than 1, or null data leaves the fragment's list
                // and adapter untouched.
                if (usage_response.success != null && usage_response.success == 1 && usage_response.data != null) {
                    val response = usage_response.data as MutableList<UsageDataVO>
                    (presenter.view as UsageFragment).usageList.clear()
                    // An empty data list only clears usageList. setItems and notifyDataSetChanged
                    // are skipped.
                    if (response.isNotEmpty()) {
                        Log.e("usg", "OK")
                        (presenter.view as UsageFragment).usageList = response
                        val f: UsageDataVO? = response.first()
                        Log.e("usg", f?.feature.toString())
                        (presenter.view as UsageFragment).usageAdapter?.setItems( (presenter.view as UsageFragment).usageList)
                        (presenter.view as UsageFragment).usageAdapter?.notifyDataSetChanged()
                    }

                }
            }
            else -> {
                val throwable = (response as Throwable)
                // For HttpException errors the message is parsed from the error body; other throwables use
                // their message or "".
                val error_message: String = if (throwable is HttpException) {
                    // This expects the HTTP response and its error body string to be non-null.
                    val responseBody: ResponseBody? = throwable.response()!!.errorBody()
                    val errorMessage: String = ActionDispatcher.parseErrorMessage(responseBody?.string()!!)
                    errorMessage
                } else throwable.message ?: ""
                val fragment = presenter.view as UsageFragment
                // An "Unauthenticated" message produces no toast. Every other message, including
                // "", is toasted.
                if(error_message!="Unauthenticated") {
                    Toast.makeText(fragment.requireContext(), error_message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
