package app.report

import com.facebook.internal.instrument.InstrumentData

/** The kind of an instrument report, as the Facebook SDK names it. */
typealias CrashType = InstrumentData.Type

/**
 * A report of the Facebook SDK's instrument reporting: the SDK builds the data of [throwable] for
 * [type] and saves it for its next upload.
 */
class CrashReport(private val throwable: Throwable?, private val type: CrashType) {
    fun save() = InstrumentData.Builder.build(throwable, type).save()

    fun submit() = save()
}
