package pagination

/** The home screen's name for the endless-scroll base listener. */
typealias EndlessScrollListener = app.pagination.BasePaginationListener
