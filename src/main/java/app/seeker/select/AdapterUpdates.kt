package app.seeker.select

import base.ListAdapter

// Other names D's screens and handlers give rows to a list adapter by; each replaces the rows, as
// setItems does.
fun ListAdapter.updateItems(items: List<*>?) = setItems(items)

fun ListAdapter.updateData(items: List<*>?) = setItems(items)

fun ListAdapter.updateList(items: List<*>?) = setItems(items)

fun ListAdapter.setJobCategoryData(items: List<*>?) = setItems(items)

fun ListAdapter.setIndustryData(items: List<*>?) = setItems(items)
