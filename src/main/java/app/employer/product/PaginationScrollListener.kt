/*
 * Pages one list of the product fragment as it scrolls. The base class is given the layout
 * manager, and this subclass reports the fragment's shared loading flag, never reports a last
 * page, and asks the presenter for the next offset.
 */
package app.employer.product

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.pagination.BasePaginationListener

// action 0 pages the product list, any other value the promotion list
class PaginationScrollListener(
    mLayoutManager: LinearLayoutManager,
    private val fragment: EmployerProductFragment,
    private val action: Int
) : BasePaginationListener(mLayoutManager) {
    override fun isLastPage(): Boolean {
        return when (action) {
            0 -> false
            else -> false
        }
    }

    override fun isLoading(): Boolean {
        return when (action) {
            0 -> fragment.loading
            else -> fragment.loading
        }
    }

    override fun loadMoreItems() {
        when (action) {
            0 -> {
                // loading is set first so that isLoading blocks repeat calls until
                // HideLoadingRunnable clears it. From offset 0 the first call requests 5, the next
                // 10.
                fragment.loading = true
                Log.e("product_state", "reach")
                fragment.productOffset = fragment.productOffset!! + 5
                fragment.presenter.loadProducts(fragment.productOffset!!)
            }
            else -> {
                fragment.loading = true
                Log.e("promotion_state", "reach")
                fragment.promotionOffset = fragment.promotionOffset!! + 5
                fragment.presenter.loadPromotions(fragment.promotionOffset!!)
            }
        }
    }
}
