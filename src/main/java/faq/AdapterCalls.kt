package faq

import base.ListAdapter

/**
 * FaqLoadCallback hands the FAQ list to the adapter under this name; it replaces the rows.
 */
fun ListAdapter.updateList(items: List<*>?) = setItems(items)
