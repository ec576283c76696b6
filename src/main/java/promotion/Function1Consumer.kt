/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer, so plain functions such as
 * PromotionResultHandler can be given to ConsumerSingleObserver as success and error callbacks.
 */
package promotion

import io.reactivex.rxjava3.functions.Consumer

/**
 * Wraps a function as a Consumer.
 */
class Function1Consumer<T : Any>(private val status : Int, private val function: Function1<T, Unit>) :
    Consumer<T> {
    /**
     * Called by RxJava with the emitted item or error; it returns once the wrapped function has
     * run.
     */
    override fun accept(p0: T) {
        // Every branch, including else, passes the item straight to the function, so any status
        // value, such as 1 or 29, behaves the same.
        when(status){
            0 -> {function.invoke(p0)}
            1 -> {function.invoke(p0)}
            2 -> {function.invoke(p0)}
            3 -> {function.invoke(p0)}
            4 -> {function.invoke(p0)}
            5 -> {function.invoke(p0)}
            6 -> {function.invoke(p0)}
            7 -> {function.invoke(p0)}
            8 -> {function.invoke(p0)}
            9 -> {function.invoke(p0)}
            10 -> {function.invoke(p0)}
            11 -> {function.invoke(p0)}
            12 -> {function.invoke(p0)}
            13 -> {function.invoke(p0)}
            14 -> {function.invoke(p0)}
            15 -> {function.invoke(p0)}
            16 -> {function.invoke(p0)}
            17 -> {function.invoke(p0)}
            18 -> {function.invoke(p0)}
            19 -> {function.invoke(p0)}
            20 -> {function.invoke(p0)}
            21 -> {function.invoke(p0)}
            22 -> {function.invoke(p0)}
            23 -> {function.invoke(p0)}
            24 -> {function.invoke(p0)}
            25 -> {function.invoke(p0)}
            26 -> {function.invoke(p0)}
            27 -> {function.invoke(p0)}
            28 -> {function.invoke(p0)}
            else -> {function.invoke(p0)}
        }
    }
}
