/*
 * Forwards each call unchanged to UiHelper and returns its result, so the home screen can use
 * these names.
 */
package helper

import android.content.Context
import android.content.Intent
import app.belrinex.UiHelper
import app.jobsearch.JobListFragment

/*
 * The home screen's names for UiHelper's shared helpers.
 */
fun createNewsDetailIntent(
    context: Context,
    image: String?,
    allImages: String?,
    name: String?,
    desc: String?,
    header: String?
): Intent = UiHelper.newsDetailIntent(context, image, allImages, name, desc, header)

/**
 * type is passed through as is; this file gives it no meaning.
 */
fun createTypedFragment(context: Context, type: Int): JobListFragment = UiHelper.createTypedFragment(context, type)

fun showNoInternetMessage(context: Context) = UiHelper.showPoorConnectionToast(context)
