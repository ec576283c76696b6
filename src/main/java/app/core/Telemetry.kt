package app.core

import com.facebook.internal.instrument.ExceptionAnalyzer

/** The crash shield's telemetry: exceptions go to the Facebook SDK's exception analyzer. */
object Telemetry {
    @JvmStatic
    fun record(e: Throwable?) {
        if (e != null) ExceptionAnalyzer.execute(e)
    }
}
