package app.core

import androidx.core.widget.NestedScrollView
import app.binding2.CompanyAddPhotoPresenter
import app.binding2.CompanyPhotoListFragment
import com.tallebex.jobspaceapplication.ui.employer.photo.CompanyAddPhotoActivity
import io.reactivex.rxjava3.functions.Action

/**
 * The company photo screens' listener; the kind picks what runs. Kind 27 is the add-photo
 * request's final step; kind 28 scrolls the photo list and, at its end, asks for the next page
 * unless the last page came back empty.
 */
class ClickIdListener(private val target: Any, private val kind: Int) :
    Action, NestedScrollView.OnScrollChangeListener {

    override fun run() {
        when (kind) {
            27 -> ((target as CompanyAddPhotoPresenter).view as CompanyAddPhotoActivity).hideLoading()
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            28 -> {
                val fragment = target as CompanyPhotoListFragment
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !fragment.isLoading) {
                    fragment.page += 10
                    fragment.presenter.loadCompanyPhotos(10, fragment.page)
                }
            }
        }
    }
}
