/*
 * Runs the dispatched resumption of a coroutine continuation as a scheduler task. run() gets the
 * delegate, installs the continuation's thread context and converts the taken state into a Result.
 * That Result is a failure when the state carries an exception, or when a cancellable resume mode
 * finds the job inactive. Otherwise it succeeds with the state itself. The continuation is then
 * resumed, and the thread context is restored afterwards. Subclasses supply the delegate, the
 * taken state and the cancellation hook. Exceptions thrown by run() itself or by afterTask go
 * through handleFatalException.
 */
package app.task

import app.context.ThreadContextUtils
import app.exception.ExceptionHandlers
import app.job.JobKeys
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.c_2
import kotlinx.coroutines.internal.q_2
import kotlinx.coroutines.scheduling.h_2
import kotlinx.coroutines.scheduling.j_2

public abstract class DispatchedTask<in T>(
    public var resumeMode: Int
) : h_2(0L, j_2.f) {

    public abstract fun getDelegate(): Continuation<T>

    public abstract fun getTakenState(): Any?

    public open fun exceptionOf(takenState: Any?): Throwable? = (takenState as? CompletedExceptionally)?.cause

    /**
     * Unchecked cast. It is open, so subclasses can return a different value for a given state.
     */
    public open fun <T> takeState(state: Any?): T = state as T

    /**
     * Called only when the job is found inactive, before the continuation is resumed with that
     * cancellation failure.
     */
    public abstract fun cancelResult(state: Any?, cause: CancellationException)

    public final override fun run() {
        // Read before the try, so afterTask still runs in the outer finally even if getDelegate
        // throws.
        val taskContext = this.r
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as c_2<T>
            val continuation = delegate.u
            val countOrElement = delegate.w
            val outerContext = continuation.context
            // Install the continuation's thread context while it is resumed
            val oldValue = q_2.b(outerContext, countOrElement)
            // The undispatched completion is looked up only when a previous context value was
            // actually replaced. The restore step in the inner finally depends on this result.
            val undispatchedCompletion = if (oldValue !== q_2.a) {
                ThreadContextUtils.updateUndispatchedCompletion(continuation, outerContext, oldValue)
            } else {
                null
            }
            try {
                val context = continuation.context
                val state = getTakenState()
                val exception = exceptionOf(state)
                // Only cancellable resume modes look up the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) context[JobKeys.JOB] as Job? else null
                // Example: resumeMode 1, no exception and a cancelled job gives cancelResult the
                // state, then resumes with Result.failure of the job's cancellation exception.
                val result = if (job != null && !job.isActive) {
                    val cause = (job as JobSupport).getCancellationException()
                    cancelResult(state, cause)
                    Result.failure(cause)
                } else {
                    when {
                        exception != null -> Result.failure(exception)
                        else -> Result.success(takeState<T>(state))
                    }
                }
                continuation.resumeWith(result)
            } finally {
                // Restores the old context value unless an undispatched completion exists and
                // declines to clear it.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    q_2.a(outerContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Kept rather than rethrown, so afterTask still runs and both failures can be reported
            // together.
            fatalException = e
        } finally {
            // runCatching stops an afterTask exception from escaping run().
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        // When both fail, the afterTask exception is attached as suppressed to the run exception,
        // which then becomes the cause.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // Non-null here, because the early return already handled the case where both are null.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        ExceptionHandlers.handleCoroutineException(getDelegate().context, reason)
    }
}
