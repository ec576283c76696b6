package threads

/**
 * Google Play services' NamedThreadFactory, under the name MessengerClient imports it by.
 */
typealias NamedThreadFactory = com.google.android.gms.common.util.concurrent.NamedThreadFactory
