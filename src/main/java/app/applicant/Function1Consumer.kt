/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each value straight to it.
 */
package app.applicant

import io.reactivex.rxjava3.functions.Consumer
class Function1Consumer<T : Any>(val index: Int, val handler: (T) -> Unit) : Consumer<T> { override fun accept(param: T) { handler(param) } }
