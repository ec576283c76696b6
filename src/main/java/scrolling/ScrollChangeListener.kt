package scrolling

/**
 * The app's one scroll/finally callback, under the name the company job list imports it by.
 */
typealias ScrollChangeListener = listeners.ScrollChangeListener
