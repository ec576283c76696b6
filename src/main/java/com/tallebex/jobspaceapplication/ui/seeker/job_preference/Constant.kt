package com.tallebex.jobspaceapplication.ui.seeker.job_preference

/**
 * The list kinds the job preference screen asks its pickers for, as the pickers' "status" extra.
 */
object Constant {
    const val JOB_CATEGORIES = "job_categories"
    const val INDUSTRIES = "industries"
    const val CURRENCIES = "currencies"
    const val EMPLOYMENT_TYPE = "employment_type"
}
