package callbacks

/**
 * The app's one (Int, function) consumer, under the name the job alert screen imports it by.
 */
typealias ConsumerAction = app.seeker.select.Function1Consumer
