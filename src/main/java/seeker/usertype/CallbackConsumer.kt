/*
 * Adapts a plain callback into an RxJava Consumer, passing each value through unchanged; mode does
 * not change behaviour.
 */
package seeker.usertype
import io.reactivex.rxjava3.functions.Consumer

class CallbackConsumer(private val mode: Int, private val callback: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        if (mode != 0) {
            callback(t);
        } else {
            callback(t);
        }
    }
}
