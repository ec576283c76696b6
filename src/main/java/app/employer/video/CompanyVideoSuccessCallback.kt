package app.employer.video

import io.reactivex.rxjava3.functions.Consumer

/**
 * A video delete that succeeded: the list hides the loading view it showed for the delete, whatever
 * the kind.
 */
class CompanyVideoSuccessCallback(private val presenter: CompanyVideoPresenter, private val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        (presenter.view as CompanyVideoListFragment).hideLoading()
    }
}
