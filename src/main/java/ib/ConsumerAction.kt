package ib

/**
 * The app's one (Int, function) consumer, under the name its result callbacks import it by.
 */
typealias ConsumerAction = app.seeker.select.Function1Consumer
