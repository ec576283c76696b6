package seeker.usertype

/**
 * Every value is forwarded to callback, whatever the mode.
 */
class CallbackConsumer(private val mode: Int, private val callback: (Any?) -> Unit) : ld.b_2 {
    override fun d(t: Any?) {
        if (mode != 0) {
            callback(t);
        } else {
            callback(t);
        }
    }
}
