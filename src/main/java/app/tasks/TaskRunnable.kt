/*
 * Runs one of many small jobs chosen by taskId, casting target and payload to whatever that branch
 * needs. The branches complete a presenter's result from a Callable, detach text watchers, forward
 * popup state, bind a list item and chain a pending task. Others subscribe a Single, call the rich
 * editor, run a task under a temporary thread name, deliver an EventBus post and finish an HTTP
 * callback. Objects that do not match the taskId fail at the casts when the task runs. The
 * secondary constructors reorder the arguments or build the EventBus case.
 */
package app.tasks

import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.concurrent.TaskHolder
import org.greenrobot.eventbus.EventBus
import app.events.ItemRegistrationBinding
import app.listener.CallbackAdapter
import app.network.CallbackTask
import app.network.OkCall
import app.network.ResponseCallback
import app.rx.core.SingleTask
import app.rx.operators.SubscribeOnObserver
import app.rx.operators.SubscribeTask
import app.textfield.ClearTextDelegate
import app.textfield.DropdownDelegate
import app.textfield.DropdownPopupListener
import app.textfield.PasswordToggleDelegate
import app.textfield.WatcherHolder
import app.widget.EmpComItemHandler
import app.widget.model.ItemEmpComBinding
import java.io.IOException
import java.util.concurrent.Callable
import jp.wasabeef.richeditor.RichEditor

class TaskRunnable(val taskId: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // Exceptions reach setException unchanged; any other Throwable, such as an Error,
                // is wrapped in a RuntimeException first.
                try {
                    (target as PostAJobPresenter).setResult((payload as Callable<*>).call())
                } catch (e: Exception) {
                    (target as PostAJobPresenter).setException(e)
                } catch (t: Throwable) {
                    (target as PostAJobPresenter).setException(RuntimeException(t))
                }

            }
            // Cases 1, 3 and 4 detach the textWatcher kept by the delegate stored in the
            // WatcherHolder's state.
            1 -> {
                (target as EditText).removeTextChangedListener(((payload as WatcherHolder).state as ClearTextDelegate).textWatcher)
            }
            // onPopupShowingChanged runs before the field is updated, so during that call the
            // delegate's popupShowing still holds the previous value.
            2 -> {
                val popupShowing = (target as AutoCompleteTextView).isPopupShowing
                val listener = payload as DropdownPopupListener
                (listener.delegate as DropdownDelegate).onPopupShowingChanged(popupShowing)
                (listener.delegate as DropdownDelegate).popupShowing = popupShowing
                return
            }
            3 -> {
                (target as AutoCompleteTextView).removeTextChangedListener(((payload as WatcherHolder).state as DropdownDelegate).textWatcher)
                return
            }
            4 -> {
                (target as EditText).removeTextChangedListener(((payload as WatcherHolder).state as PasswordToggleDelegate).textWatcher)
                return
            }
            5 -> {
                EmpComItemHandler.bind(payload as EmpComItemHandler, target as ItemEmpComBinding)
                return
            }
            6 -> {
                try {
                    // The Callable's result must be both a PendingTask and a PostAJobPresenter. A
                    // failing call or cast is set on the target TaskSource's task instead of being
                    // thrown.
                    val task = (payload as Callable<*>).call() as PendingTask
                    val listener = CallbackAdapter(this, 12)
                    val taskImpl = task as PostAJobPresenter
                    // The listener wraps this runnable in a CallbackAdapter and is registered to
                    // run on TaskExecutors.DEFAULT.
                    taskImpl.addListener(TaskExecutors.DEFAULT, listener)
                } catch (e: Exception) {
                    (target as TaskSource).task.setException(e)
                }
                return
            }
            7 -> {
                // The subscription happens on whatever thread runs this runnable.
                val source = (payload as SubscribeTask).source
                (source as SingleTask).subscribe(target as SubscribeOnObserver)
                return
            }
            // always fails with a NullPointerException
            8 -> throw NullPointerException()

            9 -> {
                (payload as RichEditor).c(target as String?)
                return
            }
            // The thread carries the given name only while runTask runs. The previous name is
            // restored on a normal return and also before a failure is rethrown.
            10 -> {
                val name = target as String?
                val currentThread = Thread.currentThread()
                val previousName = currentThread.name
                currentThread.name = name
                try {
                    val holder = payload as TaskHolder
                    holder.target.target.runTask(holder.target)
                    currentThread.name = previousName
                    return
                } catch (th: Throwable) {
                    currentThread.name = previousName
                    throw th
                }

            }
            // The binding must hold a pending post; an empty poll raises IllegalStateException
            // instead of invoking a subscriber.
            11 -> (payload as EventBus).invokeSubscriber(
                (target as ItemRegistrationBinding).poll()
                    ?: throw IllegalStateException("No pending post available")
            )
            12 -> {
                val callHolder = payload as CallbackTask
                val call = callHolder.call as OkCall
                // A call canceled before this runs is reported through onFailure with an
                // IOException("Canceled"), and the target response is never delivered.
                if (call.raw.isCanceled()) {
                    (callHolder.callback as ResponseCallback).onFailure(
                        call,
                        IOException("Canceled")
                    )
                } else {
                    (callHolder.callback as ResponseCallback).onResponse(
                        call,
                        target as ErrorResponse
                    )
                }
            }
            else -> {
                // The default branch treats target as the failure Throwable for the held call's
                // callback.
                val callHolder2 = payload as CallbackTask
                (callHolder2.callback as ResponseCallback).onFailure(callHolder2.call as OkCall, target as Throwable)
            }
        }
    }

    /**
     * Takes the same three values as the primary constructor, in reverse order.
     */
    constructor(payload: Any?, target: Any?, taskId: Int) : this(taskId, target, payload)
    /**
     * Builds case 11, with a new ItemRegistrationBinding as target and the bus as payload.
     */
    constructor(eventBus: EventBus) : this(11, ItemRegistrationBinding(28, 0), eventBus)
}
