/*
 * Turns the filter dialog's network results into list contents. Each instance is bound to one type
 * code and handles one result: it either fills a dialog list and its adapter from a successful
 * response or shows an error message. Job categories and industries each fill a full list and a
 * three-item short list. A region response is stored and then starts a township request, whose
 * success and failure go to new instances with codes 6 and 7. The township success merges regions
 * and townships into one division list. The township subscription is stored on the presenter so it
 * can be disposed later.
 */
package app.filter
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.util.Log
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.IndustryResponse
import com.tallebex.jobspaceapplication.data.remote.response.JobCategoriesResponse
import com.tallebex.jobspaceapplication.data.remote.response.RegionResponse
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import app.filter.FilterDialogFragment as SearchDialog

// type selects what this callback handles: even values are responses, odd values are errors
class SearchDialogCallback(
    private val presenter: SearchDialogPresenter,
    private val type: Int) : (Any?) -> Unit {

    /**
     * Each branch casts p1 to the type its code expects, so an instance must only receive results
     * from the source that matches its code, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(type){
            0 -> {
                p1 as JobCategoriesResponse
                // Only a success flag of 1 with a non-empty data list changes the dialog. Any
                // other response leaves the lists and adapter as they were and shows nothing.
                if(p1.success == 1 && p1.data != null && p1.data!!.isNotEmpty()){
                    val categories = p1.data as MutableList<JobCategoryDataVO>
                    val searchDialog = presenter.dialogView as SearchDialog
                    searchDialog.jobCategoryShortList?.clear()
                    searchDialog.jobCategoryFullList?.clear()
                    if(categories.isNotEmpty()){
                        searchDialog.jobCategoryFullList = categories
                        // The short list holds the first three categories: five categories give
                        // three, and two categories give both. The adapter is given only this
                        // short list.
                        searchDialog.jobCategoryShortList = searchDialog.jobCategoryFullList?.take(3)?.toMutableList() as MutableList<JobCategoryDataVO>
                    }
                    searchDialog.jobCategoryAdapter?.setItems(searchDialog.jobCategoryShortList)
                    searchDialog.jobCategoryAdapter?.notifyDataSetChanged()
                }
            }
            1 -> error(p1 as Throwable)
            2 -> {  //get industry list
                p1 as IndustryResponse
                if(p1.success == 1 && p1.data != null && p1.data!!.isNotEmpty()){
                    val industryList = p1.data as MutableList<IndustryDataVO>
                    val searchDialog = presenter.dialogView as SearchDialog
                    searchDialog.jobTypeShortList?.clear()
                    searchDialog.jobTypeFullList?.clear()
                    if(industryList.isNotEmpty()){
                        searchDialog.jobTypeFullList = industryList
                        // This is the same three-item cut as for categories, stored in the
                        // dialog's job-type lists.
                        searchDialog.jobTypeShortList = searchDialog.jobTypeFullList?.take(3)?.toMutableList() as MutableList<IndustryDataVO>
                    }
                    searchDialog.jobTypeAdapter?.setItems(searchDialog.jobTypeShortList)
                    searchDialog.jobTypeAdapter?.notifyDataSetChanged()
                }
            }
            3 ->{
                error(p1 as Throwable)
            }
            4 ->{
                p1 as RegionResponse
                if (p1.success == 1 && p1.data!=null && p1.data!!.isNotEmpty()) {
                    val regions = p1.data as MutableList<RegionDataVO>
                    val searchDialog = presenter.dialogView as SearchDialog
                    searchDialog.placeholderList?.clear()
                    if (regions.isNotEmpty()) {
                        // Regions are only stored here. The division adapter is not updated until
                        // the township response arrives.
                        searchDialog.placeholderList = regions
                    }
                    // townships are requested through the dialog's own presenter
                    val dialogPresenter = searchDialog.presenter as SearchDialogPresenter
                    (dialogPresenter.dialogView as SearchDialog).progressDialog?.show()
                    // The township request is built with the preference value stored under the key
                    // "language".
                    val townshipRequest = dialogPresenter.jobApi.getTownshipForFilter(
                        dialogPresenter.prefHelper.getString("language")
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doFinally { dialogPresenter.dialogView.showProgress(false) }
                    // Success goes to a code-6 callback, and failure goes to a code-7 callback,
                    // which falls to the else branch of error.
                    val observer = ConsumerSingleObserver(
                        SearchDialogCallback(dialogPresenter,
                            6
                        ),
                        SearchDialogCallback(dialogPresenter,
                            7
                        )
                    )
                    townshipRequest.subscribe(observer)
                    // The observer is kept on the presenter so onViewDestroyed can dispose it. A
                    // later region response replaces it with the new observer.
                    dialogPresenter.disposable = observer
                }
            }
            5 -> error(p1 as Throwable)
            6 -> {
                p1 as RegionResponse
                if (p1.success == 1 && p1.data!=null && p1.data!!.isNotEmpty()) {
                    val townships = p1.data as MutableList<RegionDataVO>
                    val searchDialog = presenter.dialogView as SearchDialog
                    searchDialog.placeholderRegionList?.clear()
                    if (townships.isNotEmpty()) {
                        searchDialog.placeholderRegionList = townships
                    }
                    // Regions come first, then townships. For example, 4 regions and 10 townships
                    // give a 14-entry division list whose short list is the first three regions.
                    searchDialog.divisionFullList =
                        (searchDialog.placeholderList + searchDialog.placeholderRegionList) as MutableList<RegionDataVO>
                    searchDialog.divisionAdapter?.setItems(searchDialog.divisionShortList)
                    searchDialog.divisionShortList = searchDialog.divisionFullList?.take(3) as MutableList<RegionDataVO>
                    // The adapter ends up showing the new three-item short list.
                    searchDialog.divisionAdapter?.setItems(searchDialog.divisionShortList)
                    searchDialog.divisionAdapter?.notifyDataSetChanged()

                }
            }
            else -> error(p1 as Throwable)
        }
    }

    /**
     * HttpException errors take their message from the response body, which must be present or the !!
     * throws; other errors use their own message, or an empty string if they have none.
     */
    private fun error(p1: Throwable) {
        // Codes 1, 3 and 5 are the failure codes of the category, industry and region requests.
        // Any other code, including 7 for townships, takes the logged else branch.
        when(type){
            1 -> {
                val msg = when (p1) {
                    is HttpException -> {
                        ActionDispatcher.parseErrorMessage(p1.response()!!.errorBody()?.string()!!)
                    }
                    else -> p1.message ?: ""
                }
                (presenter.dialogView as SearchDialog).showError(msg)
            }

            3 -> {
                val msg = when (p1) {
                    is HttpException -> {
                        ActionDispatcher.parseErrorMessage(p1.response()!!.errorBody()?.string()!!)
                    }
                    else -> p1.message ?: ""
                }
                (presenter.dialogView as SearchDialog).showError(msg)
            }
            5 -> {
                val msg = when (p1) {
                    is HttpException -> {
                        ActionDispatcher.parseErrorMessage(p1.response()!!.errorBody()?.string()!!)
                    }
                    else -> p1.message ?: ""
                }
                (presenter.dialogView as SearchDialog).showError(msg)
            }
            else -> {
                // Both paths log a fixed tag before building the message, then show it the same
                // way as the other branches.
                var msg = ""
                when(p1){
                    is HttpException -> {
                        val jsonData = p1.response()!!.errorBody()?.string()
                        Log.e("proficiencyList","one")
                        msg = ActionDispatcher.parseErrorMessage(jsonData!!)
                    }
                    else -> {
                        Log.e("profiencyList","two")
                        msg = p1.message ?: ""
                    }
                }
                (presenter.dialogView as SearchDialog).showError(msg)
            }
        }
    }
}
