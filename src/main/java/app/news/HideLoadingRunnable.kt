/*
 * Completion action that hides the fragment's progress dialog when a request ends; kind 0 marks
 * the resources request and any other value the news list, with identical effect.
 */
package app.news

import io.reactivex.rxjava3.functions.Action

internal class HideLoadingRunnable(
    private val presenter: NewsPresenter,
    private val kind: Int,
) : Action {
    private fun runNewsList() {
        (presenter.view as NewsAndEventsFragment).hideLoading()
    }

    private fun runNewsResources() {
        (presenter.view as NewsAndEventsFragment).hideLoading()
    }

    override fun run() {
        when (kind) {
            0 -> runNewsResources()
            else -> runNewsList()
        }
    }
}
