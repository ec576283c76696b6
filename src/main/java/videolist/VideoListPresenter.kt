package videolist

import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.JobApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Loads a company's videos (JobApi.getVideoList) for VideoListActivity.
 */
class VideoListPresenter(videoListView: VideoListView, spAppPrefHelper: AppPrefHelper) :
    BasePresenter<VideoListView>(videoListView) {

    val prefHelper: AppPrefHelper = spAppPrefHelper
    val jobApi: JobApi = ApiFactory.jobApi

    /**
     * Only the latest request is held; it is disposed with the view.
     */
    var disposable: ConsumerSingleObserver<*>? = null

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
        disposable?.let { DisposableHelper.dispose(it) }
    }

    /**
     * The view's progress bar is hidden once the request ends, whatever its outcome.
     */
    fun fetchVideos(uuid: String, limit: Int, offset: Int) {
        val request = jobApi.getVideoList(uuid, limit, offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { view.hideLoading() }
        val observer = ConsumerSingleObserver(VideoListCallback(this, 0), VideoListCallback(this, 1))
        request.subscribe(observer)
        disposable = observer
    }
}
