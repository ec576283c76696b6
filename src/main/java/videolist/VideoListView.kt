package videolist

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * A company's video list, as VideoListPresenter sees it.
 */
interface VideoListView : ContactPersonView {
    fun hideLoading()
}
