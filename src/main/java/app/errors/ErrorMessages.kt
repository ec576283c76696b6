package app.errors

import app.seeker.job_detail.ActionDispatcher

/**
 * The message of a failed call's error body, as ActionDispatcher.parseErrorMessage reads it.
 */
fun String.parseErrorMessage(): String = ActionDispatcher.parseErrorMessage(this)
