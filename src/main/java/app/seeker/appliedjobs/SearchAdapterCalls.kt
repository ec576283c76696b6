package app.seeker.appliedjobs

import base.ListAdapter

/*
 * A search box's filtered items replace the rows its list shows.
 */

fun ListAdapter.updateData(items: List<*>?) = setItems(items)
