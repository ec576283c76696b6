package app.core2

/** The Facebook SDK's pending dialog call, under the name the share code imports. */
typealias AppCall = com.facebook.internal.AppCall
