package app.crash

import app.format.NumberFormatter
import app.report.CrashReport
import app.report.CrashType
import app.task.ErrorReporter
import com.facebook.internal.instrument.InstrumentUtility

// Lớp CrashHandler triển khai giao diện Thread.UncaughtExceptionHandler
// để xử lý và báo cáo lỗi không được xử lý.
class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    // Ghi đè phương thức uncaughtException, được gọi khi có một ngoại lệ không được xử lý.

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Kiểm tra xem chuỗi nguyên nhân của ngoại lệ có phần tử stack trace nào thuộc gói này không
        var isRelatedToPackage = false
        var previous: Throwable? = null
        var current: Throwable? = throwable
        // Walks the cause chain until it runs out or a throwable is its own cause, which would
        // otherwise loop forever.
        search@ while (current != null && current !== previous) {
            for (element in current.stackTrace) {
                if (InstrumentUtility.isFromFbOrMeta(element)) {
                    isRelatedToPackage = true
                    // One matching frame anywhere in the chain is enough to report the whole
                    // crash.
                    break@search
                }
            }
            previous = current
            current = current.cause
        }

        if (isRelatedToPackage) {
            // Báo cáo sự cố qua dịch vụ báo cáo lỗi
            ErrorReporter.recordException(throwable)

            // Tạo báo cáo sự cố
            val crashReport = CrashReport(throwable, CrashType.CrashReport)
            crashReport.submit()
        }

        // The previous handler runs whether or not the crash was reported, so default crash
        // behavior is kept.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        var instance: CrashHandler? = null
        val reporter: NumberFormatter = NumberFormatter()
    }
}
