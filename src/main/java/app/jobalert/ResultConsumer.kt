/*
 * An RxJava Consumer that forwards each value it receives to a one-argument Kotlin function and
 * drops whatever that function returns; nothing else is done with the value.
 */
package app.jobalert

import io.reactivex.rxjava3.functions.Consumer

/** Passes every received value on to the wrapped function. */
class ResultConsumer(private val type: Int, private val function1: Function1<Any?, Any?>) : Consumer<Any> {
    override fun accept(value: Any) {
        // All branches, 0 to 28 and any other type, make the identical call, so type has no effect
        // on the outcome; an exception thrown by function1 propagates out of accept.
        when (type) {
            0 -> function1.invoke(value)
            1 -> function1.invoke(value)
            2 -> function1.invoke(value)
            3 -> function1.invoke(value)
            4 -> function1.invoke(value)
            5 -> function1.invoke(value)
            6 -> function1.invoke(value)
            7 -> function1.invoke(value)
            8 -> function1.invoke(value)
            9 -> function1.invoke(value)
            10 -> function1.invoke(value)
            11 -> function1.invoke(value)
            12 -> function1.invoke(value)
            13 -> function1.invoke(value)
            14 -> function1.invoke(value)
            15 -> function1.invoke(value)
            16 -> function1.invoke(value)
            17 -> function1.invoke(value)
            18 -> function1.invoke(value)
            19 -> function1.invoke(value)
            20 -> function1.invoke(value)
            21 -> function1.invoke(value)
            22 -> function1.invoke(value)
            23 -> function1.invoke(value)
            24 -> function1.invoke(value)
            25 -> function1.invoke(value)
            26 -> function1.invoke(value)
            27 -> function1.invoke(value)
            28 -> function1.invoke(value)
            else -> {
                // Negative or larger types land here and still invoke function1 once.
                function1.invoke(value)
            }
        }
    }

}
