package app.crash2

import app.core.FeatureFlags
import app.crashreport.CrashReport
import app.crashreport.CrashType
import app.core.Telemetry
import java.util.Collections
import java.util.WeakHashMap

/**
 * CrashReporter — tracks objects that already crashed in a weakly referenced set.
 */
object CrashReporter {

    /** Reporting is skipped while this is false. */
    @JvmField
    var enabled = false

    /** WeakHashMap-backed set of objects that crashed */
    @JvmField
    val reported: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    /**
     * Marks [o] as crashed and, when the feature flag is on, records [e].
     */
    @JvmStatic
    fun report(o: Any, e: Throwable?) {
        // While disabled, o is not added, so isReported(o) stays false.
        if (!enabled) return
        // Membership uses o's equals/hashCode, and the entry drops once o is otherwise
        // unreachable.
        reported.add(o)
        // The mark above happens regardless of this flag; only telemetry and saving depend on it.
        if (FeatureFlags.isEnabled()) {
            Telemetry.record(e)
            CrashReport(e, CrashType.CrashShield).save()
        }
    }

    /**
     * Returns true if [o] was previously reported.
     */
    @JvmStatic
    fun isReported(o: Any): Boolean = o in reported

    /** The crash shield's name for [isReported]. */
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = isReported(o)

    /** The crash shield's name for [report]. */
    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable?) = report(o, e)
}
