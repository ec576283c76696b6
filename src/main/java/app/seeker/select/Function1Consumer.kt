/*
 * Bridges a Kotlin function that takes a non-null Any into an RxJava Consumer, and forwards each
 * accepted value to it unchanged. Function1Action takes a function of Any?, while function here
 * declares a non-null parameter, which matches the Consumer<Any> signature exactly.
 */
package app.seeker.select

import io.reactivex.rxjava3.functions.Consumer

/**
 * Adapts a Kotlin (Any?) -> Unit to Consumer and passes each received value on unchanged.
 */
class Function1Consumer(
    val caseIndex: Int,
    val function: (Any) -> Unit

) : Consumer<Any> {

    override fun accept(value: Any) {

        // All branches make the same call, so for caseIndex 3 or -1 alike the outcome is one call
        // to function with the value. Any exception that function throws leaves accept and reaches
        // the RxJava caller.
        when (caseIndex) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            5 -> function.invoke(value)
            6 -> function.invoke(value)
            7 -> function.invoke(value)
            8 -> function.invoke(value)
            9 -> function.invoke(value)
            10 -> function.invoke(value)
            11 -> function.invoke(value)
            12 -> function.invoke(value)
            13 -> function.invoke(value)
            14 -> function.invoke(value)
            15 -> function.invoke(value)
            16 -> function.invoke(value)
            17 -> function.invoke(value)
            18 -> function.invoke(value)
            19 -> function.invoke(value)
            20 -> function.invoke(value)
            21 -> function.invoke(value)
            22 -> function.invoke(value)
            23 -> function.invoke(value)
            24 -> function.invoke(value)
            25 -> function.invoke(value)
            26 -> function.invoke(value)
            27 -> function.invoke(value)
            28 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

}
