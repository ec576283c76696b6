package app.core

/** The Facebook SDK's error type, under the name the share code imports. */
typealias FacebookException = com.facebook.FacebookException
