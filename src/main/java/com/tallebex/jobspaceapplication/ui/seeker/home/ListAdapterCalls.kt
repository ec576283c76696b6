package com.tallebex.jobspaceapplication.ui.seeker.home

import base.ListAdapter

/*
 * The home screen's names for the list adapters' row calls: setNewData replaces the rows,
 * appendNewData adds a page after them.
 */
fun ListAdapter.setNewData(items: List<*>?) = setItems(items)

fun ListAdapter.appendNewData(items: List<*>?) = addItems(items)
