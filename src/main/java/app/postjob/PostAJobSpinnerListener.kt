/*
 * Handles selection changes for the post-a-job form's spinners, and the kind number decides which
 * list and id fields on the activity are updated. Most kinds copy the uuid of the item at the
 * selected position into the matching activity field. Kinds 3, 6 and 7 also start a dependent
 * lookup through the activity's presenter: choosing a job category fetches its job roles, a
 * country fetches its regions, and a region fetches its townships. Each lookup shows the loading
 * indicator, runs the request on the IO scheduler and delivers its result on the main thread to
 * PostAJobResultHandler. The loading indicator is hidden when the request ends.
 */
package app.postjob
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.view.View
import android.widget.AdapterView
import app.seeker.select.Function1Consumer as ConsumerFunctionAdapter
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
class PostAJobSpinnerListener(private val activity: PostAJobActivity, private val kind: Int): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            // Safe calls mean a null list or null item sets the id to null instead of failing.
            0 -> activity.currencyId = activity.currencyList?.get(position)?.uuid
            1 -> activity.standardId = activity.standardList?.get(position)?.uuid
            2 -> activity.industryId = activity.industryList?.get(position)?.uuid
            3 -> {
                activity.jobCategoryId = activity.jobCategoryList?.get(position)?.uuid
                val presenter = activity.presenter as PostAJobPresenter
                // The !! throws NullPointerException if no uuid was found for the chosen category,
                // and this happens before the loading indicator is shown.
                val jobCategoryId = activity.jobCategoryId!!
                (presenter.view as PostAJobActivity).showLoading()
                val language = presenter.preferences.getString("language")
                // Putting observeOn before subscribeOn still works, because subscribeOn applies to
                // the upstream subscription wherever it sits. The network call runs on IO and the
                // callbacks run on the main thread.
                val request = presenter.apiService.getJobRoles(language, jobCategoryId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally(HideLoadingRunnable(presenter, 12))
                // ConsumerSingleObserver passes the successful response to the first consumer and
                // the error to the second.
                val observer = ConsumerSingleObserver(
                    ConsumerFunctionAdapter(27, PostAJobResultHandler(presenter, 20)),
                    ConsumerFunctionAdapter(28, PostAJobResultHandler(presenter, 21))
                )
                request.subscribe(observer)
                // The observer is itself a Disposable, so storing it gives the presenter a handle
                // for cancelling this request.
                presenter.disposable = observer
            }
            4 -> activity.jobRoleId = activity.jobRoleList?.get(position)?.uuid
            5 -> activity.jobTypeId = activity.jobTypeList?.get(position)?.uuid
            6 -> {
                // The title decides the branch. A null title or the "Select Country" placeholder
                // counts as no real country, and the region list is reset instead of fetched.
                val countryName = activity.countryList?.get(position)?.title
                activity.countryName = countryName
                if (countryName != null && countryName != "Select Country") {
                    val countryList = activity.countryList
                    // Only a real country updates countryId; when the placeholder is chosen, the
                    // earlier id remains.
                    activity.countryId = countryList?.get(position)?.uuid
                    val presenter = activity.presenter as PostAJobPresenter
                    val countryId = countryList?.get(position)?.uuid!!
                    (presenter.view as PostAJobActivity).showLoading()
                    val language = presenter.preferences.getString("language")
                    val request = presenter.apiService.getRegionWithId(language, countryId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doFinally(HideLoadingRunnable(presenter, 10))
                    val observer = ConsumerSingleObserver(
                        ConsumerFunctionAdapter(23, PostAJobResultHandler(presenter, 14)),
                        ConsumerFunctionAdapter(24, PostAJobResultHandler(presenter, 15))
                    )
                    request.subscribe(observer)
                    presenter.disposable = observer
                } else {
                    // No country chosen: leave only the region placeholder
                    val regionList = activity.regionList
                    regionList?.clear()
                    val placeholder = RegionDataVO()
                    placeholder.id = 0
                    placeholder.uuid = "FS"
                    placeholder.title = "Select Region"
                    // If regionList is null, clear is skipped and the !! throws. Otherwise
                    // clearing and then inserting at index 0 leaves the placeholder as the only
                    // entry before the region spinner is rebuilt.
                    regionList!!.add(0, placeholder)
                    activity.setUpRegionSpinner()
                }
            }
            7 -> {
                val regionName = activity.regionList?.get(position)?.title
                activity.regionName = regionName
                // This follows the same pattern as countries: a real region fetches its townships,
                // while a null title or "Select Region" resets the township list.
                if (regionName != null && regionName != "Select Region") {
                    val regionList = activity.regionList
                    activity.regionId = regionList?.get(position)?.uuid
                    val presenter = activity.presenter as PostAJobPresenter
                    val regionId = regionList?.get(position)?.uuid!!
                    (presenter.view as PostAJobActivity).showLoading()
                    val language = presenter.preferences.getString("language")
                    val request = presenter.apiService.getTownship(language, regionId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doFinally(HideLoadingRunnable(presenter, 14))
                    // This branch wraps the handlers in this package's Function1Consumer, whose
                    // accept forwards each value to the handler.
                    val observer = ConsumerSingleObserver(
                        Function1Consumer(1, PostAJobResultHandler(presenter, 26)),
                        Function1Consumer(2, PostAJobResultHandler(presenter, 27))
                    )
                    request.subscribe(observer)
                    presenter.disposable = observer
                } else {
                    // No region chosen: leave only the township placeholder
                    val townshipList = activity.townshipList
                    townshipList?.clear()
                    // Township entries use StandardDataVO, so the placeholder is built from that
                    // type rather than a region type.
                    val placeholder = StandardDataVO()
                    placeholder.id = 0
                    placeholder.uuid = "FS"
                    placeholder.title = "Select Township"
                    townshipList!!.add(0, placeholder)
                    activity.setUpTownshipSpinner()
                }
            }
            else -> {
                // Any kind outside 0 to 7 is treated as the township spinner, which only records
                // the name and id and makes no further request.
                activity.townshipName = activity.townshipList?.get(position)?.title
                activity.townshipId = activity.townshipList?.get(position)?.uuid
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        //unimplemented
    }
}
