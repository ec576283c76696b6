package messenger

import android.os.Bundle
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * One request sent through MessengerClient: its id, what kind it is and its data. completion's
 * task is what the sender waits on.
 */
class ActionWrapper(val id: Int, val what: Int, val data: Bundle) {
    val completion = TaskCompletionSource<Bundle>()

    override fun toString(): String = "Request { what=$what id=$id }"
}
