package tasks

/**
 * Google Play services' Task, under the name MessengerClient imports it by.
 */
typealias Task<T> = com.google.android.gms.tasks.Task<T>
