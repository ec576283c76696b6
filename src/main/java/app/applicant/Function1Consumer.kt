package app.applicant

import functions.Consumer

/**
 * Adapts a Kotlin function to Consumer, passing each value to handler.
 */
class Function1Consumer<T>(val index: Int, val handler: (T) -> Unit) : Consumer<T> { override fun accept(param: T) { handler(param) } }
