package wishlist

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * What the saved-jobs screen is to WishlistPresenter: each request hides the loading when it ends,
 * and errors come back as text.
 */
interface WishListView : ContactPersonView {
    fun hideLoading()

    fun showError(error: String)
}
