package videolist

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.CompanyVideoListResponse
import com.tallebex.jobspaceapplication.ui.seeker.video_list.VideoListActivity
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

/**
 * Result of the video request. Kind 0 takes a CompanyVideoListResponse and shows its videos; any
 * other kind takes the Throwable and shows its message.
 */
class VideoListCallback(val presenter: VideoListPresenter, val kind: Int) : Consumer<Any> {

    override fun accept(result: Any) {
        val activity = presenter.view as VideoListActivity
        when (kind) {
            0 -> {
                val response = result as CompanyVideoListResponse
                // Only success 1 with a list replaces what the screen shows.
                if (response.success == 1 && response.data != null) {
                    activity.videos.clear()
                    activity.videos.addAll(response.data!!)
                    activity.adapter?.setItems(activity.videos)
                    activity.adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                val error = result as Throwable
                val message = if (error is HttpException) {
                    ActionDispatcher.parseErrorMessage(error.response()!!.errorBody()?.string()!!)
                } else {
                    error.message ?: ""
                }
                // As on the other seeker screens, "Unauthenticated" shows no toast.
                if (message != "Unauthenticated") {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
