/*
 * Turns the result of a company video request into changes on the list fragment, choosing the
 * handling by the integer type fixed at construction. Type 0 handles a delete response and type 2
 * handles a fetched video list; 1 and every other type treat the argument as a Throwable. Each
 * branch reaches the screen by casting presenter.view to CompanyVideoListFragment, so the
 * presenter must be bound to that fragment. The argument must match the type given, or the cast of
 * p1 throws.
 */
package app.employer.video
import retrofit2.HttpException

import android.util.Log
import android.view.View
import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.EmpComVideoResponse
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse

class CompanyVideoCallback (private val presenter: CompanyVideoPresenter, private val type:Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type){
            0->{
                val response = p1 as StandardResponse
                // A null success, or any value other than 1, does nothing here: no toast and no
                // reload.
                if(response.success != null){
                    if(response.success == 1){
                        Toast.makeText((presenter.view as CompanyVideoListFragment).context,"You successfully delete the video.",Toast.LENGTH_SHORT).show()
                        (presenter.view as CompanyVideoListFragment).presenter.loadCompanyVideos(10,0)
                    }
                }
            }

            1->handleError(p1 as Throwable)

            2->{
                val response = p1 as EmpComVideoResponse
                if(response.success != null){
                    if(response.success == 1){
                        // The fetched list replaces the fragment's videos and is handed to the
                        // adapter before the full refresh. The loading view is hidden only on this
                        // path.
                        if(response.data != null){
                            Log.e("com_img","success")
                            (presenter.view as CompanyVideoListFragment).videos = response.data!!.toMutableList()
                            (presenter.view as CompanyVideoListFragment).adapter?.setItems((presenter.view as CompanyVideoListFragment).videos)
                            (presenter.view as CompanyVideoListFragment).adapter?.notifyDataSetChanged()
                            (presenter.view as CompanyVideoListFragment).binding.loadingView?.visibility = View.GONE
                        }
                    }
                }
            }

            else->handleError(p1 as Throwable)
        }
    }

    /**
     * Hides the loading view and shows a message on the fragment. For an HttpException the text
     * comes from ActionDispatcher.parseErrorMessage applied to the error body. Any other error
     * uses its message, or an empty string when it has none.
     */
    private fun handleError(e:Throwable){
       (presenter.view as CompanyVideoListFragment).binding.loadingView?.visibility = View.GONE
       val msg = when(e){
            is HttpException -> ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
            else -> e.message ?: ""
        }
        (presenter.view as CompanyVideoListFragment).showError(msg)
    }

}
