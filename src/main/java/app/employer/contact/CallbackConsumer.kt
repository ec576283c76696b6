package app.employer.contact

// Every kind forwards the value to the callback unchanged.
class CallbackConsumer(
    val kind: Int,
    val callback: (Any?) -> Unit
) : ld.b_2<Any?> {
    /**
     * kind is never read, so any value behaves the same.
     */
    override fun d(value: Any?) {
        callback(value)
    }
}
