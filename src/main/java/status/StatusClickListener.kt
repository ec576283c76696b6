package status

import android.view.View
import com.tallebex.jobspaceapplication.event.StatusEvent
import te.e_2

class StatusClickListener (val owner : StatusUpdateFragment , val index : Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Index 0 sends "posted"; every other index sends "promote". Both paths then make the same
        // owner call.
        when(index){

            0 -> {
                e_2.b().i(StatusEvent("posted"))
                owner.i(false,false)
            }
            else ->{
                e_2.b().i(StatusEvent("promote"))
                owner.i(false,false)
            }
        }
    }
}
