package wishlist

import base.ListAdapter

/*
 * How the saved-jobs screen gives rows to its adapter: each page is added below the rows already
 * shown, and an empty list clears them.
 */

fun ListAdapter.updateItems(items: List<*>?) = addItems(items)

fun ListAdapter.showEmpty(items: List<*>?) = setItems(items)
