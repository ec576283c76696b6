package app.jobsearch

import base.ListAdapter

/*
 * How the job search screen gives rows to its adapter: a search or reset shows a fresh list, and
 * each result page is added below the rows already shown.
 */

fun ListAdapter.setData(items: List<*>?) = setItems(items)

fun ListAdapter.setJobs(items: List<*>?) = addItems(items)

fun ListAdapter.resetJobs(items: List<*>?) = setItems(items)
