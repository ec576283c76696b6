package app.seeker.appliedjobs

/** The app's consumer that hands each value to a function, under the name the apply screen imports. */
typealias FunctionConsumer = app.seeker.select.Function1Consumer
