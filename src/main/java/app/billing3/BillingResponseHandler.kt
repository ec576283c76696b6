/*
 * Handles both outcomes of the billing request as one function type, and branch chooses the role:
 * 0 treats the value as a BillingResponse, and any other value treats it as a Throwable.
 * Successful data replaces the fragment's billings and refreshes its adapter. Errors become a
 * short toast.
 */
package app.billing3

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.seeker.job_detail.ActionDispatcher.Companion.parseErrorMessage
import com.tallebex.jobspaceapplication.data.remote.response.BillingResponse
import com.tallebex.jobspaceapplication.data.vo.BillingDataVO
import retrofit2.HttpException

class BillingResponseHandler(val presenter: BillingPresenter, val branch: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (branch) {
            0 -> {
                val response = value as BillingResponse
                // Nothing happens unless success equals 1 and data is non-null. Any other response
                // is dropped silently.
                if (response.success != null) {
                    if (response.success == 1) {
                        if (response.data != null) {

                            val view = presenter.view as BillingView

                            val billings = response.data as MutableList<BillingDataVO>

                            val homeFragment = view as BillingListFragment

                            // The old list is cleared first. When the new list is empty, the
                            // fragment keeps the cleared list and the adapter receives no new
                            // items.
                            homeFragment.billings?.clear()
                            if (billings.isNotEmpty()) {

                                homeFragment.billings = billings
                                // The adapter receives the same list instance that the fragment
                                // now holds.
                                homeFragment.adapter?.setItems(billings)
                                homeFragment.adapter?.notifyDataSetChanged()

                            }
                        }
                    }
                }
            }
            else -> {
                val error = value as Throwable

                var messageText: String
                // For HttpException, the message comes from parseErrorMessage. Otherwise it is the
                // throwable's message, or "" when it has none.
                if (error is HttpException) {
                    messageText = parseErrorMessage(
                        error.response()!!.errorBody()?.string()!!

                    )
                } else {

                    messageText = error.message ?: ""

                }

                val chatView: Fragment = presenter.view as BillingListFragment
                // A message of exactly "Unauthenticated" shows no toast. Any other text is shown,
                // even an empty one.
                if (messageText != "Unauthenticated") {
                    Toast.makeText(
                        chatView.requireContext(),
                        messageText,
                        Toast.LENGTH_SHORT

                    )
                        .show()
                }

            }
        }
    }
}
