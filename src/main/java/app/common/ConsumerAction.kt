package app.common

/**
 * The app's one (Int, function) consumer, under the name the job alert listener imports it by.
 */
typealias ConsumerAction = app.seeker.select.Function1Consumer
