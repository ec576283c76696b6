package app.emailrequest

class EmailRequestAction(val kind: Int,val presenter: EmailRequestPresenter):ld.a_2 {
	/**
	 * Both kinds hide the progress dialog the presenter showed before its request.
	 */
	override fun run() {
		when (kind) {
			0 -> { (presenter.getView() as EmailRequestFragment).hideLoading() }
			else -> { (presenter.getView() as EmailRequestFragment).hideLoading() }
		}
	}
}
