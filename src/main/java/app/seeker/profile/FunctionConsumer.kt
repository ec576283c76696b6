/*
 * Adapts a Kotlin function that takes Any into an RxJava Consumer, so the function can be passed
 * where RxJava expects a callback. Each accepted value goes straight to the function, and whatever
 * the function returns is dropped.
 */
package app.seeker.profile

import io.reactivex.rxjava3.functions.Consumer
/** Passes each consumed value on to [function]; every [kind] does the same. */
class FunctionConsumer(@JvmField val kind: Int, @JvmField val function: (Any) -> Any?) : Consumer<Any> {
    /**
     * Any exception the function throws passes out of accept unchanged to whichever RxJava code
     * called it.
     */
    override fun accept(o: Any) {

        // Kinds 0 to 28 and any other value, including negatives, all reach the identical call.
        when (kind) {
            0 -> function.invoke(o)
            1 -> function.invoke(o)
            2 -> function.invoke(o)
            3 -> function.invoke(o)
            4 -> function.invoke(o)
            5 -> function.invoke(o)
            6 -> function.invoke(o)
            7 -> function.invoke(o)
            8 -> function.invoke(o)
            9 -> function.invoke(o)
            10 -> function.invoke(o)
            11 -> function.invoke(o)
            12 -> function.invoke(o)
            13 -> function.invoke(o)
            14 -> function.invoke(o)
            15 -> function.invoke(o)
            16 -> function.invoke(o)
            17 -> function.invoke(o)
            18 -> function.invoke(o)
            19 -> function.invoke(o)
            20 -> function.invoke(o)
            21 -> function.invoke(o)
            22 -> function.invoke(o)
            23 -> function.invoke(o)
            24 -> function.invoke(o)
            25 -> function.invoke(o)
            26 -> function.invoke(o)
            27 -> function.invoke(o)
            28 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }
}
