/*
 * Handles messages in one of three ways, fixed by the constructor used: dialog button clicks,
 * delivery of a BroadcastQueue's pending broadcasts, or a reply from a PlatformServiceConnection.
 * The dialog is held through a WeakReference so the handler does not keep it alive, while the
 * other targets are held directly. The queue branch shares the queue's lock and pending list with
 * BroadcastQueue.
 */
package app.events

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.crash2.CrashReporter
import broadcast.BroadcastQueue
import broadcast.BroadcastRegistration
import common.PendingBroadcast
import platform.PlatformServiceConnection
import java.lang.ref.WeakReference

// mode 0 handles dialog button messages, 1 delivers queued broadcasts, anything else handles platform service replies
class EventHandler : Handler {
    val mode: Int
    val target: Any

    constructor(queue: BroadcastQueue, looper: Looper) : super(looper) {
        this.mode = 1
        this.target = queue
    }

    constructor(dg: DialogInterface) : super() {
        this.mode = 0
        this.target = WeakReference(dg)
    }

    constructor(psc: PlatformServiceConnection) : super() {
        this.mode = 2
        this.target = psc
    }

    override fun handleMessage(message: Message) {
        when (mode) {
            0 -> {
                when (message.what) {
                    // The three button constants pass the dialog (null once collected) and the
                    // button to the listener carried in obj. A what value of 1 instead dismisses
                    // the dialog in obj.
                    DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE -> (message.obj as DialogInterface.OnClickListener).onClick((target as WeakReference<DialogInterface>).get(), message.what)
                    1 -> (message.obj as DialogInterface).dismiss()
                }
            }
            1 -> {
                if (message.what != 1) {
                    super.handleMessage(message)
                } else while (true) {
                    val events: Array<PendingBroadcast>
                    val events_len: Int
                    val broadcastQueue = target as BroadcastQueue
                    synchronized (broadcastQueue.lock) {
                        events_len = broadcastQueue.pending.size
                        if (events_len <= 0) return
                        events = broadcastQueue.pending.toTypedArray()
                        broadcastQueue.pending.clear()
                    }
                    for (i1 in 0..events_len-1) {
                        val event_receivers = events[i1].first as ArrayList<*>
                        for (i2 in 0..(event_receivers).size-1) {
                            // A registration flagged removed is skipped, so unregistering during
                            // delivery stops further calls to it.
                            val receiver = event_receivers[i2] as BroadcastRegistration
                            if (!receiver.removed) receiver.receiver.onReceive(broadcastQueue.context, events[i1].second as Intent?)
                        }
                    }
                }
            }
            else -> if (!CrashReporter.isReported(this)) {
                try {
                    if (CrashReporter.isReported(this)) return
                    try {
                        val connection = target as PlatformServiceConnection
                        if (message.what != connection.messageWhat) return
                        val data = message.data
                        // Any ERROR_TYPE string makes onCompleted receive null; otherwise it
                        // receives the whole bundle.
                        connection.onCompleted(if (data.getString("com.facebook.platform.status.ERROR_TYPE") !== null) null else data)
                        try {
                            // unbindService throws IllegalArgumentException for a connection that
                            // is not bound, and that case is ignored here.
                            connection.context.unbindService(connection)
                        } catch (_: IllegalArgumentException) {
                        }
                    } catch (th: Throwable) {
                        CrashReporter.report(this, th)
                    }
                } catch (th: Throwable) {
                    CrashReporter.report(this, th)
                }
            }
        }
    }
}
