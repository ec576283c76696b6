/*
 * Runs one of several broadcast reactions, chosen by an integer mode fixed at construction, on the
 * object held in target. Each branch casts target to the type it expects, so target and mode must
 * agree. The MessagingClient constructor sets mode 4, which falls to the messaging branch.
 * register() subscribes through that client's context, so it only works with a MessagingClient
 * target.
 */
package app.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import cache.ResourceCache
import com.bumptech.glide.o_2
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.firebase.messaging.FirebaseMessaging
import connectivity.ConnectivityMonitor
import messaging.MessagingClient

// mode 0 sync task, 1 connectivity monitor, 2 and 3 custom tab activities, anything else messaging client
class ConnectivityReceiver : BroadcastReceiver {
    val mode: Int
    /**
     * The messaging branch sets this to null when it finishes, and from then on that branch does
     * nothing.
     */
    var target: Any?

    constructor(client: MessagingClient) {
        mode = 4
        target = client
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    fun register() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        (target as MessagingClient).app.context.registerReceiver(this, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> (target as SyncTask).sync()
            1 -> {
                val cm = target as ConnectivityMonitor
                // The old state is kept so that only a real change, such as false to true, is
                // logged and acted on. Repeated broadcasts with the same state do nothing.
                val wasConnected = cm.connected
                cm.connected = ConnectivityMonitor.isConnected(context)
                if (wasConnected != (target as ConnectivityMonitor).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + (target as ConnectivityMonitor).connected)
                    }
                    val cm2 = target as ConnectivityMonitor
                    val listener = cm2.listener
                    // Only a change to connected clears the cache. The clear runs while holding
                    // the lock of the listener's first element, so it cannot interleave with other
                    // code that synchronizes on that object.
                    if (cm2.connected) {
                        synchronized(listener.first as o_2) {
                            (listener.second as ResourceCache).clear()
                        }
                    }
                }
            }
            2 -> (target as CustomTabActivity).finish()
            3 -> {
                // Relaunches the target activity's own class and copies the incoming extra under
                // the same key.
                val intent2 = Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java)
                intent2.action = CustomTabMainActivity.x
                intent2.putExtra(CustomTabMainActivity.v, intent.getStringExtra(CustomTabMainActivity.v))
                intent2.addFlags(67108864 or 536870912)
                (target as CustomTabMainActivity).startActivity(intent2)
            }
            else -> {
                // A null target means an earlier broadcast already finished here. A client that is
                // not ready keeps the receiver registered, so a later change retries.
                val client = target as MessagingClient?
                if (client != null && client.isReady()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val client2 = target as MessagingClient
                    FirebaseMessaging.b(client2, 0)
                    // Unregistering and clearing target make the call above run at most once.
                    client2.app.context.unregisterReceiver(this)
                    target = null
                }
            }
        }
    }
}
