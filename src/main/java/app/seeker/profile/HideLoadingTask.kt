package app.seeker.profile

import io.reactivex.rxjava3.functions.Action
/** Hides the loading indicator of the presenter's view; every [kind] does the same. */
class HideLoadingTask(@JvmField val presenter: ProfilePresenter, @JvmField val kind: Int) : Action {
    /**
     * Throws if the view is null or is not a SeekerHomeFragment2, since both casts are unchecked.
     */
    override fun run() {
        when (kind) {
            0 -> ((presenter.view as HomeView) as SeekerHomeFragment2).hideLoading()
            1 -> ((presenter.view as HomeView) as SeekerHomeFragment2).hideLoading()
            2 -> ((presenter.view as HomeView) as SeekerHomeFragment2).hideLoading()
            else -> ((presenter.view as HomeView) as SeekerHomeFragment2).hideLoading()
        }
    }
}
