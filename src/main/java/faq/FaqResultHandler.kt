package faq

/**
 * The FAQ request's result handler is FaqLoadCallback.
 */
typealias FaqResultHandler = FaqLoadCallback
