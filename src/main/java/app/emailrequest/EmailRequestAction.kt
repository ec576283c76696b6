/*
 * Runs when each presenter request ends. Both kinds hide the fragment's progress dialog.
 */
package app.emailrequest
import io.reactivex.rxjava3.functions.Action

class EmailRequestAction(val kind: Int,val presenter: EmailRequestPresenter):Action {
	override fun run() {
		when (kind) {
			0 -> { (presenter.view as EmailRequestFragment).hideLoading() }
			else -> { (presenter.view as EmailRequestFragment).hideLoading() }
		}
	}
}
