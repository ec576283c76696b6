/*
 * Packs several unrelated one-argument functions into one class, with the kind number given at
 * construction choosing the behaviour. Kinds 0, 1, 2, 3 and 5 ignore their input and return Unit.
 * Kind 4 logs a Throwable's error message, and kinds 6 and 7 return the input only when it is a
 * particular coroutine dispatcher type. Every other kind returns null. The companion object holds
 * one shared instance for each kind it names.
 */
package app.postjob

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException
class MultiPurposeLambda(private val kind: Int): Function1<Any?, Any?> {

    override operator fun invoke(input: Any?): Any? {

        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                return Unit
            }
            5 -> {
                return Unit
            }

            4 -> {
                // The input is cast rather than checked, so passing kind 4 anything that is not a
                // Throwable throws ClassCastException.
                input as Throwable
                // For HTTP errors the server's error body is parsed into a message by
                // ActionDispatcher.parseErrorMessage. Any other throwable falls back to its own
                // message, which may be null.
                val operandErrorMessage = if (input is HttpException) {
                    // An HttpException here must carry a response and an error message, or the !!
                    // checks throw.
                    val errorResponse = (input as HttpException).response()!!
                    val errorBody = errorResponse.errorBody()
                    ActionDispatcher.parseErrorMessage(errorBody?.string()!!)
                }
                else {
                    input.message
                }

                // toString turns a null message into the text "null", so Log.e always receives a
                // string.
                val operandString = operandErrorMessage.toString()
                Log.e("epk", operandString)

                Log.e("epk", input.toString())
                return Unit
            }

            6 -> {
                // This returns the input typed as a dispatcher, or null for any other value.
                // Because ExecutorCoroutineDispatcher extends CoroutineDispatcher, kind 7 matches
                // a subset of what kind 6 matches.
                return if (input is CoroutineDispatcher) input else null
            }

            7 -> {
                return if (input is ExecutorCoroutineDispatcher) input else null
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        val IGNORE_STRING_0: MultiPurposeLambda = MultiPurposeLambda(0)
        val IGNORE_STRING_1: MultiPurposeLambda = MultiPurposeLambda(1)
        val IGNORE_STRING_2: MultiPurposeLambda = MultiPurposeLambda(2)
        val IGNORE_STRING_3: MultiPurposeLambda = MultiPurposeLambda(3)
        val LOG_ERROR: MultiPurposeLambda = MultiPurposeLambda(4)
        val IGNORE_STRING_5: MultiPurposeLambda = MultiPurposeLambda(5)

        val AS_COROUTINE_ELEMENT: MultiPurposeLambda = MultiPurposeLambda(6)
        val AS_FLOW_ELEMENT: MultiPurposeLambda = MultiPurposeLambda(7)

        init {
            // The throwable-to-null instance is created but not kept.
            MultiPurposeLambda(8)
        }
    }
}
