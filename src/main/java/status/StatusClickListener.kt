/*
 * Posts a StatusEvent on the default EventBus and then dismisses the owning dialog; index 0 sends
 * "posted" and any other index sends "promote".
 */
package status

import android.view.View
import com.tallebex.jobspaceapplication.event.StatusEvent
import org.greenrobot.eventbus.EventBus
class StatusClickListener (val owner : StatusUpdateFragment , val index : Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(index){

            0 -> {
                EventBus.getDefault().post(StatusEvent("posted"))
                owner.dismiss()
            }
            else ->{
                EventBus.getDefault().post(StatusEvent("promote"))
                owner.dismiss()
            }
        }
    }
}
