package apierror

import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/*
 * How some of the app's result handlers read the body of a failed call: R8's names `c` (for
 * HttpException.response() and Response.errorBody()) and `B()` (for ResponseBody.string()).
 */

val HttpException.c: Response<*>?
    get() = response()

val Response<*>.c: ResponseBody?
    get() = errorBody()

fun ResponseBody.B(): String = string()

/*
 * The same three under the names other handlers read them by: `response`, `error`, `message()`.
 */

val HttpException.response: Response<*>?
    get() = response()

val Response<*>.error: ResponseBody?
    get() = errorBody()

fun ResponseBody.message(): String = string()

val HttpException.errorResponse: Response<*>?
    get() = response()

val Response<*>.errorBody: ResponseBody?
    get() = errorBody()
