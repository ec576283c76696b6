/*
 * Routes results of the wishlist screen's requests into the fragment reached through
 * presenter.viewOf(). invoke casts its argument to the type its case id expects: ids 0, 2, 4 and 6
 * take a response, while 1, 3, 5 and any unknown id pass a Throwable to handleError, which turns
 * it into a message for showError. Successful results show a toast, replace or clear the wish list
 * and its adapter, set profile flags, or reload the first page.
 */
package wishlist

import android.util.Log
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.MessageResponse
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.data.remote.response.WishListResponse
import com.tallebex.jobspaceapplication.data.vo.SeekerMeDataVO
import com.tallebex.jobspaceapplication.data.vo.WishListDataVO
import retrofit2.HttpException

/**
 * Handles the results of the wishlist presenter's requests; [caseId] selects the success or error handler.
 */
class ResponseHandler(val presenter: WishlistPresenter,
                      private val caseId: Int):Function1<Any?,Unit> {

    /**
     * A p1 of the wrong type for the id makes the cast throw ClassCastException, so each handler
     * must be built with the id that matches its stream.
     */
    override fun invoke(p1: Any?) {

        when (caseId){

            0-> {

                val response = p1 as StandardResponse
                // Only success 1 gives feedback; a null or any other value is ignored silently.
                if (response.success != null){
                    if (response.success == 1){
                        Toast.makeText(presenter.viewOf().context,"You successfully apply this job.",Toast.LENGTH_SHORT).show()
                        Log.e("apply_job","OK")
                    }
                }

            }

            1-> {
                handleError(p1 as Throwable)
            }


            2-> {
                val response = p1 as WishListResponse
                if (response.success != null) {
                    when (response.success){
                        1 -> {
                            // On success 1, data is asserted non-null, so a missing list throws
                            // NullPointerException; a non-empty page replaces wishList outright
                            // and the adapter is redrawn from it.
                            if (response.data!!.isNotEmpty()){
                                presenter.viewOf().wishList = response.data as MutableList<WishListDataVO>
                                presenter.viewOf().adapter?.updateItems(presenter.viewOf().wishList)
                                presenter.viewOf().adapter?.notifyDataSetChanged()
                                presenter.viewOf().binding.progressBar.visibility = View.GONE
                            }else{
                                // An empty page keeps the current items: the empty state is shown
                                // only when nothing is loaded yet, otherwise the existing rows are
                                // redrawn; either way the progress bar is hidden.
                                presenter.viewOf().isRefreshing = true
                                if (presenter.viewOf().wishList.isEmpty()){
                                    presenter.viewOf().adapter?.showEmpty(presenter.viewOf().wishList)
                                    presenter.viewOf().binding.progressBar.visibility = View.GONE
                                }else{
                                    presenter.viewOf().binding.progressBar.visibility = View.GONE
                                    presenter.viewOf().adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                        // success 0, like any value other than 1, changes nothing here.
                        0 -> {}
                    }
                }

            }

            3-> {
                handleError(p1 as Throwable)
            }

            4-> {
                val response = p1 as SeekerProfileResponse
                if (response.success != null) {
                    when (response.success) {
                        1 -> {
                            Log.e("show_profile","hello")

                            // When data is null, both isProfileComplete and cvUploaded keep their
                            // old values.
                            if (response.data != null) {
                                Log.e("show_profile","1")
                                val responseData = response.data as SeekerMeDataVO
                                // A present job_seeker marks the profile complete; cvUploaded is
                                // then true when a resume exists, otherwise progress decides, e.g.
                                // 61 gives true and 60 false; with neither, cvUploaded keeps its
                                // old value.
                                if (responseData.job_seeker != null) {
                                    presenter.viewOf().isProfileComplete = true

                                    if (responseData.seeker_resume != null) {
                                        presenter.viewOf().cvUploaded = responseData.job_seeker != null
                                    }else if (responseData.progress != null){
                                        presenter.viewOf().cvUploaded = responseData.progress!! > 60
                                    }
                                }else{
                                    presenter.viewOf().isProfileComplete = false
                                }
                            }
                        }
                        0 -> {}
                    }
                }
            }

            5-> {
                handleError(p1 as Throwable)
            }

            6-> {
                // A null p1 is accepted here and only logged under the superlog tag.
                val response = p1 as MessageResponse?
                if (response != null){
                    when (response.success){
                        1 -> {
                            // A success without a message changes nothing; with one, the list is
                            // cleared and paging restarts at page 0 before the first 10 items are
                            // requested again.
                            if (response.message != null){
                                Toast.makeText(presenter.viewOf().requireContext(),response.message,Toast.LENGTH_SHORT).show()
                                presenter.viewOf().isRefreshing = false
                                presenter.viewOf().wishList?.clear()
                                presenter.viewOf().adapter?.showEmpty(presenter.viewOf().wishList)
                                presenter.viewOf().adapter?.notifyDataSetChanged()
                                presenter.viewOf().currentPage = 0
                                presenter.viewOf().isRefreshing = false
                                // Without a network the list stays empty and only a toast explains
                                // why.
                                if (UiHelper.isNetworkAvailable(presenter.viewOf().requireContext())) {
                                    presenter.viewOf().presenter.loadWishlist(10,0)
                                } else {
                                    Toast.makeText(presenter.viewOf().requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else -> {
                            Log.d("success_log","Success is 0")
                        }
                    }
                }else{
                    Log.d("superlog","bad response!")
                }
            }

            else -> {
                // Ids above 6, like 1, 3 and 5, are treated as errors, so p1 must be a Throwable
                // here.
                handleError(p1 as Throwable)
            }

        }

    }


    /**
     * Every id builds the message the same way. For HttpException the nested values are asserted non-null
     * and parsed; other throwables use their message, or an empty string when it is null.
     */
    fun handleError(throwable: Throwable) {

        when (caseId){

            1 -> {
                val message = if (throwable is HttpException) {
                    // errorBody().string() consumes the body, so the parsed text is the only copy
                    // of the server's error text.
                    ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                }else{
                    throwable.message ?: ""
                }
                presenter.viewOf().showError(message)
            }

            3 -> {
                val message = if (throwable is HttpException) {
                    ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                }else{
                    throwable.message ?: ""
                }
                presenter.viewOf().showError(message)
            }

            5 -> {
                val message = if (throwable is HttpException) {
                    // For id 5 the show_profile log tags 2 and 3 tell an HTTP error apart from any
                    // other failure.
                    Log.e("show_profile","2")
                    ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                }else{
                    Log.e("show_profile","3")
                    throwable.message ?: ""
                }
                presenter.viewOf().showError(message)
            }


            else -> {
                val message = if (throwable is HttpException) {
                    ActionDispatcher.parseErrorMessage(throwable.response()!!.errorBody()?.string()!!)
                }else{
                    throwable.message ?: ""
                }
                // The tag tells HttpException errors apart from other throwables.
                Log.d(if (throwable is HttpException) "superlog1" else "superlog2",message)
                presenter.viewOf().showError(message)
            }

        }

    }
}
