/*
 * Keeps no state but the job API it wraps. Each method forwards the language, plus a parent uuid
 * or token for a few lists, and reduces the response to its data rows, so a response with no data
 * reaches the screen as an empty list.
 */
package app.seeker.select

import com.tallebex.jobspaceapplication.data.remote.api.JobApi

/**
 * The job API as the select screen reads it: each list request gives the response's rows, or an
 * empty list when the response carries none.
 */
class SelectApi(private val jobApi: JobApi) {
    fun getJobCategories(lang: String?) = jobApi.getJobCategories(lang).map { it.data.orEmpty() }
    /**
     * The roles are scoped to one job category, by the uuid of the category the user picked.
     */
    fun getJobRoles(lang: String?, categoryUuid: String?) = jobApi.getJobRoles(lang, categoryUuid).map { it.data.orEmpty() }
    fun getPositions(lang: String?) = jobApi.getPositions(lang).map { it.data.orEmpty() }
    fun getIndustries(lang: String?) = jobApi.getIndustries(lang).map { it.data.orEmpty() }
    fun getCurrencies(lang: String?) = jobApi.getCurrencies(lang).map { it.data.orEmpty() }
    fun getQualifications(lang: String?) = jobApi.getQualifications(lang).map { it.data.orEmpty() }
    fun getFieldOfStudy(lang: String?) = jobApi.getFieldOfStudy(lang).map { it.data.orEmpty() }
    fun getRegion(lang: String?) = jobApi.getRegion(lang).map { it.data.orEmpty() }
    fun getJobTypes(lang: String?) = jobApi.getJobTypes(lang).map { it.data.orEmpty() }
    /**
     * Unlike the other lists, the language list also sends the session token.
     */
    fun getLanguages(lang: String?, token: String?) = jobApi.getLanguages(lang, token).map { it.data.orEmpty() }
    fun getProficiency(lang: String?) = jobApi.getProficiency(lang).map { it.data.orEmpty() }
    fun getSkill(lang: String?) = jobApi.getSkill(lang).map { it.data.orEmpty() }
    fun getSkillProficiency(lang: String?) = jobApi.getSkillProficiency(lang).map { it.data.orEmpty() }
    fun getEmpCount(lang: String?) = jobApi.getEmpCount(lang).map { it.data.orEmpty() }
    fun getNationality(lang: String?) = jobApi.getNationality(lang).map { it.data.orEmpty() }
    fun getNationalities(lang: String?) = jobApi.getNationalities(lang).map { it.data.orEmpty() }
    fun getNoticePeriod(lang: String?) = jobApi.getNoticePeriod(lang).map { it.data.orEmpty() }
    /**
     * The townships of one region; regionUuid is non-null, so a region must be picked before this
     * list can load.
     */
    fun getTownship(lang: String?, regionUuid: String) = jobApi.getTownship(lang, regionUuid).map { it.data.orEmpty() }
    /**
     * The regions of one country, by the country's uuid; getRegion above takes no parent.
     */
    fun getRegionWithId(lang: String?, countryUuid: String) = jobApi.getRegionWithId(lang, countryUuid).map { it.data.orEmpty() }
}
