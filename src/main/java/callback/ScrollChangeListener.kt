package callback

/** The vacancy list imports the shared ScrollChangeListener from here; it is listeners'. */
typealias ScrollChangeListener = listeners.ScrollChangeListener
