package app.seeker.job_detail

import base.ListAdapter

/*
 * The job's offers replace the rows of the offer list on each load.
 */

fun ListAdapter.submit(items: List<*>?) = setItems(items)
