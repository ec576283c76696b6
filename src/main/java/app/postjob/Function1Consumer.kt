/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer.
 */
package app.postjob

import io.reactivex.rxjava3.functions.Consumer
class Function1Consumer(private val kind: Int, private val function1: (Any?) -> Unit): Consumer<Any> {

    override fun accept(t: Any) {
        function1.invoke(t)
    }
}
