/*
 * Callbacks from CategoryListPresenter on the main thread: showCategories or showError for the
 * outcome, and hideLoading once the request ends.
 */
package app.category

import com.tallebex.jobspaceapplication.base.ContactPersonView
import com.tallebex.jobspaceapplication.data.vo.CSCategoryDataVO

/**
 * The career-resource categories, as CategoryListPresenter sees it.
 */
interface CategoryListView : ContactPersonView {
    fun hideLoading()

    fun showCategories(categories: List<CSCategoryDataVO>)

    fun showError(error: String)
}
