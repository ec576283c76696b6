package app.format

/** The crash handler's number formatter. */
typealias NumberFormatter = java.text.DecimalFormat
