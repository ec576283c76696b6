package app.seeker.companydetail

import ld.b_2

class FunctionConsumer(
    val action: Int,
    val function: (Any?) -> Unit,
) : b_2 {

    /**
     * Passes the value through unchanged. action is stored but not read here.
     */
    override fun d(p1: Any?) {
        function(p1)
    }
}
