package app.employer.contact
import io.reactivex.rxjava3.functions.Consumer

// Every kind forwards the value to the callback unchanged.
class CallbackConsumer(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Consumer<Any> {
    /**
     * kind is never read, so any value behaves the same.
     */
    override fun accept(value: Any) {
        callback(value)
    }
}
