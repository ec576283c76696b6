/*
 * Adapts a Kotlin function to an Rx Consumer; accept ignores action.
 */
package app.seeker.companydetail

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer(
    val action: Int,
    val function: (Any?) -> Unit,
) : Consumer<Any> {

    override fun accept(p1: Any) {
        function(p1)
    }
}
