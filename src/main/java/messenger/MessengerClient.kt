package messenger

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.common.internal.GmsLogger
import com.tallebex.jobspaceapplication.R
import tasks.Task
import threads.NamedThreadFactory
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Serves one of three uses, chosen by the constructor: a cancelable progress dialog, the
 * "MessengerIpcClient" that queues [ActionWrapper]s on a [MessageQueue], or a tagged logger
 * with an optional prefix.
 */
class MessengerClient {
    /** Progress text resource, next request id, or lowest loggable level. */
    @JvmField
    var counter: Int = 0

    /** Inflated progress view, application context, or log tag. */
    @JvmField
    var target: Any? = null

    /** Dialog builder, executor, or log prefix. */
    @JvmField
    var extra: Any? = null

    /** Progress dialog, current message queue, or measurement logger. */
    @JvmField
    var current: Any? = null

    /**
     * Progress-dialog form: counter holds the text resource shown in the inflated view, and the
     * dialog can be dismissed by the user.
     */
    constructor(context: Context) {
        counter = R.string.plase_wait
        target = LayoutInflater.from(context).inflate(R.layout.progress, null)
        if (target != null) {
            val textView = (target as View).findViewById<TextView>(R.id.text)
            textView?.setText(counter)
        }
        extra = AlertDialog.Builder(context)
        (extra as AlertDialog.Builder).setView(target as View?)
        val dialog = (extra as AlertDialog.Builder).create()
        current = dialog
        dialog.setCancelable(true)
    }

    /**
     * IPC form: request ids start at 1, and only the application context is kept, so the passed
     * context is not retained.
     */
    constructor(context: Context, executor: ScheduledExecutorService) {
        current = MessageQueue(this)
        counter = 1
        extra = executor
        target = context.applicationContext
    }

    /**
     * Logger form: names become a prefix such as ("x", "y") giving "[x,y] ", and no names gives
     * "". An empty first name adds no comma before the next one.
     */
    constructor(tag: String, vararg names: String) {
        val length = names.size
        val prefix: String
        if (length == 0) {
            prefix = ""
        } else {
            val sb = StringBuilder()
            sb.append('[')
            for (index in 0 until length) {
                val name = names[index]
                if (sb.length > 1) {
                    sb.append(",")
                }
                sb.append(name)
            }
            prefix = sb.append("] ").toString()
        }
        extra = prefix
        target = tag
        current = GmsLogger(tag)

        // Lowest level from VERBOSE up to ASSERT that is loggable for the tag
        var i = 2
        // If no level from 2 to 7 is loggable, counter ends at 8 and log() writes nothing.
        while (i <= 7 && !Log.isLoggable(target as String, i)) {
            i++
        }
        counter = i
    }

    fun log(string: String, vararg args: Any?) {
        // Writes only when the tag's lowest loggable level is DEBUG or below.
        if (counter <= Log.DEBUG) {
            val tag: String = target as String
            // Formats only when args are given, so a message with a literal '%' and no args is not
            // parsed. Locale.US keeps number formatting the same on every device.
            val msg: String = if (args.isNotEmpty()) String.format(Locale.US, string, *args) else string
            Log.d(tag, (extra as String) + msg)
        }
    }

    @Synchronized
    fun nextId(): Int {
        // Returns the current id, then increments it, so ids run 1, 2, 3 and so on.
        return counter++
    }

    @Synchronized
    fun send(action: ActionWrapper): Task<*> {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            val toStr = action.toString()
            val length = toStr.length
            // The extra capacity of 9 is the length of "Queueing ".
            Log.d("MessengerIpcClient", StringBuilder(length + 9).append("Queueing ").append(toStr).toString())
        }

        // When the current queue refuses the action, a fresh queue replaces it and takes the
        // action. The old queue is no longer referenced here.
        if (!(current as MessageQueue).enqueue(action)) {
            val queue = MessageQueue(this)
            current = queue
            queue.enqueue(action)
        }

        return action.completion.task
    }

    companion object {
        @JvmField
        var instance: MessengerClient? = null

        /** Lazily create instance, which is a singleton.  */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MessengerClient {
            // Synchronized, so only one instance is built. Later callers get it regardless of
            // their context. It uses a single named thread that callers cannot reconfigure.
            if (instance == null) {
                instance = MessengerClient(
                    context,
                    Executors.unconfigurableScheduledExecutorService(
                        Executors.newScheduledThreadPool(
                            1, NamedThreadFactory("MessengerIpcClient")
                        )
                    )
                )
            }

            return instance!!
        }
    }
}
