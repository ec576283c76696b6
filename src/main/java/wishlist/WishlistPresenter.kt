package wishlist

import android.view.View
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import app.prefs.AppPrefHelper

class WishlistPresenter(wishlistView: WishListView,spAppPrefHelper: AppPrefHelper):BasePresenter<WishListView>(wishlistView) {

    private var disposable: pd.a_2? = null
    private val jobApi = ApiFactory.jobApi
    private val seekerApi = ApiFactory.seekerApi

    private val prefHelper = spAppPrefHelper

    /**
     * This throws if the view is not a WishListFragment.
     */
    fun viewOf() : WishListFragment = view as WishListFragment

    override fun onViewCreated() {}

    fun loadWishlist(pageSize: Int?, currentPage: Int?){

        viewOf().binding.progressBar.visibility = View.VISIBLE

        val request = seekerApi.getWhitelists(
            prefHelper.getString("language"),
            "Bearer " + prefHelper.getString("PREF_TOKEN"),
            pageSize,currentPage)
            .b(id.c_2.a())
            .e(vd.e_2.a)
            .a(PresenterCallback(this, 2))
        // The handler ids pair up: 2 handles the result and 3 handles the error.
        val observer = pd.a_2(
            ResponseHandler(this,2),
            ResponseHandler(this,3)
        )
        request.c(observer)
        // Only the latest observer is kept, so onViewDestroyed disposes just that one.
        disposable = observer

    }
    override fun onViewDestroyed() {
        disposable?.let {
            md.b_2.b(it)
        }
    }


}
