/*
 * Lets a caller block on latch until binding resolves: a connected service stores its binder and
 * releases the latch, while a null binding releases it with binder still null.
 */
package servicebind

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

/**
 * ServiceConnection implementation with CountDownLatch
 */
class LatchServiceConnection : ServiceConnection {

    val latch = CountDownLatch(1)
    var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        binder = serviceBinder
        latch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }

    override fun onNullBinding(name: ComponentName) {
        latch.countDown()
    }
}
