package messenger

import java.util.ArrayDeque

/**
 * The queue of one connection of the IPC form of MessengerClient: actions wait here in the order
 * they were sent. Once closed it takes no more actions, and the client starts a fresh queue.
 */
class MessageQueue(val client: MessengerClient) {
    private val pending = ArrayDeque<ActionWrapper>()
    private var open = true

    /**
     * False when the queue is closed and the action was not taken.
     */
    @Synchronized
    fun enqueue(action: ActionWrapper): Boolean {
        if (!open) {
            return false
        }
        pending.add(action)
        return true
    }

    /**
     * The next waiting action, or null when none waits.
     */
    @Synchronized
    fun next(): ActionWrapper? = pending.poll()

    /**
     * Closes the queue; every action still waiting fails with the given error.
     */
    @Synchronized
    fun close(error: Exception) {
        open = false
        while (pending.isNotEmpty()) {
            pending.poll()?.completion?.trySetException(error)
        }
    }
}
