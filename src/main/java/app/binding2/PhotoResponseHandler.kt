/*
 * Routes the results of the presenter's Rx calls by branch number to the CompanyPhotoListFragment.
 * It reloads the first page after a delete, fills the adapter from a photo page, or shows an error
 * message. Instances act as plain callback functions, and p1 is cast to the type its branch
 * expects, so a mismatched pairing throws ClassCastException.
 */
package app.binding2

import android.view.View
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.EmpCompanyImgListResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import retrofit2.HttpException
import com.tallebex.jobspaceapplication.data.vo.CompanyImageDataVO

// branch 0: delete result, 2: photo list result, 1 and others: errors
class PhotoResponseHandler(
    val presenter: PhotoPresenter,
    val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val response = p1 as StandardResponse
                // Only success code 1 gives the toast and the reload; any other code is ignored
                // silently.
                if (response.success == 1) {
                    val fragment = presenter.view as CompanyPhotoListFragment
                    Toast.makeText(fragment.context, "You successfully delete the photo.", Toast.LENGTH_SHORT).show()
                    // The reload restarts from offset 0 with a page size of 10 through the
                    // fragment's own presenter.
                    fragment.presenter.loadCompanyPhotos(10, 0)
                }
            }
            1 -> {
                handleError(p1 as Throwable)
            }
            2 -> {
                val response = p1 as EmpCompanyImgListResponse
                // A non-1 success code or null data does nothing here, so the loading view is not
                // hidden on that path.
                if (response.success == 1 && response.data != null) {
                    if (!response.data!!.isEmpty()) {
                        val fragment = presenter.view as CompanyPhotoListFragment
                        val list = response.data as MutableList<CompanyImageDataVO>?
                        fragment.photoList = list!!
                        fragment.adapter?.setItems(list)
                        fragment.adapter?.notifyDataSetChanged()
                        fragment.binding.loadingView?.setVisibility(View.GONE)
                    } else {
                        val fragment = presenter.view as CompanyPhotoListFragment
                        fragment.isLoading = true
                        // On an empty page both paths hide the loading view. If photoList is also
                        // empty, the adapter is given that empty list. Otherwise the items already
                        // shown are redrawn.
                        if (fragment.photoList.isEmpty()) {
                            fragment.adapter?.setItems(fragment.photoList)
                            fragment.binding.loadingView?.setVisibility(View.GONE)
                        } else {
                            fragment.binding.loadingView?.setVisibility(View.GONE)
                            fragment.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                handleError(p1 as Throwable)
            }
        }
    }

    /**
     * HttpException errors take their message from parseErrorMessage. Others use e.message, or an empty
     * string when that is null.
     */
    fun handleError(e: Throwable) {
        val message: String = when (e) {
            is HttpException -> ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
            else -> e.message ?: ""
        }
        (presenter.view as CompanyPhotoListFragment).showError(message)
    }
}
