package app.jobsearch

class HideLoadingRunnable(private val presenter: SearchJobPresenter, private val action: Int) : ld.a_2 {
    override fun run() {
        // Both action values do the same thing. presenter.view must be a JobListFragment, or the
        // cast throws.
        when (this.action) {
            0 -> {
                (this.presenter.view as JobListFragment).hideLoading()
                return
            }
            else -> {
                (this.presenter.view as JobListFragment).hideLoading()
                return
            }
        }
    }
}
