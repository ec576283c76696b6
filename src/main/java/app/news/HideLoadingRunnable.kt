package app.news

import ld.a_2

internal class HideLoadingRunnable(
    private val presenter: NewsPresenter,
    private val kind: Int,
) : a_2 {
    private fun runNewsList() {
        (presenter.view as NewsAndEventsFragment).hideLoading()
    }

    private fun runNewsResources() {
        (presenter.view as NewsAndEventsFragment).hideLoading()
    }

    /**
     * Both kinds hide the same loading dialog; kind only tells the two requests apart.
     */
    override fun run() {
        when (kind) {
            0 -> runNewsResources()
            else -> runNewsList()
        }
    }
}
