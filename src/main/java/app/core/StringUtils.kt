package app.core

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Joins the texts the screens build (bearer tokens, image paths, addresses), and puts a request on
 * the scheduler it runs on with its result on the main thread.
 */
object StringUtils {
    @JvmStatic
    fun concat(head: String, tail: Any?): String = head + tail

    @JvmStatic
    fun prependString(head: String, tail: Any?): String = concat(head, tail)

    @JvmStatic
    fun join(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    @JvmStatic
    fun joinWith(first: Any?, second: Any?, third: Any?): String = join(first, second, third)

    @JvmStatic
    fun concatThree(first: Any?, second: Any?, third: Any?): String = join(first, second, third)

    @JvmStatic
    fun <T : Any> applySchedulers(single: Single<T>, scheduler: Scheduler): Single<T> =
        single.observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler)
}
