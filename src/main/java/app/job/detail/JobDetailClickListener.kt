/*
 * Handles the two buttons of the job detail dialog: kind 0 only dismisses it, while any other kind
 * posts a "wishlist_remove" WishListEvent with the dialog's uuid and then dismisses it.
 */
package app.job.detail

import android.view.View
import com.tallebex.jobspaceapplication.event.WishListEvent
import org.greenrobot.eventbus.EventBus
class JobDetailClickListener(
    private val owner: JobDetailFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                owner.dismiss()
            }

            else -> {
                // Posted before dismiss; uuid is null if the dialog's arguments had none.
                EventBus.getDefault().post(WishListEvent("wishlist_remove", owner.uuid))
                owner.dismiss()
            }
        }
    }
}
