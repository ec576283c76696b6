package app.crashreport

/** The crash shield's report; the same report the crash handler writes. */
typealias CrashReport = app.report.CrashReport

typealias CrashType = app.report.CrashType
