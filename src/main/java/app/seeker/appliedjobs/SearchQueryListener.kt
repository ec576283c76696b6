/*
 * Links the text in an Android SearchView to filtering lists held by an applied-jobs fragment, a
 * CheckActivity or a SelectActivity. The `kind` given at construction decides how `target` is
 * cast, and for the two activities their current `status` string decides which list is filtered.
 * Each change of the query filters a full source list by its title or name, stores the result in
 * the host's matching filtered or selected field, and hands that list to the matching adapter
 * before telling it to redraw. Submitting the query only logs it, and both callbacks return false.
 */
package app.seeker.appliedjobs

import android.util.Log
import android.widget.SearchView
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO
import com.tallebex.jobspaceapplication.data.vo.FieldOfStudyDataVO
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobLevelDataVO
import com.tallebex.jobspaceapplication.data.vo.JobRoleDataVO
import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO
import com.tallebex.jobspaceapplication.data.vo.LanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.ProficiencyDataVO
import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity

// kind 0: target is an AppliedJobsFragment, 1: a CheckActivity, any other value: a SelectActivity
class SearchQueryListener(val target: Any, val kind: Int): SearchView.OnQueryTextListener {

    /**
     * Every `kind` takes the same steps here: the submitted text is logged and no list is
     * filtered.
     */
    override fun onQueryTextSubmit(newText: String?): Boolean {
        when(kind){
            0 -> {
                // The `!!` means a null query throws a NullPointerException rather than being
                // logged.
                val queryText: String = newText!!
                // Logs at error level under the tag "queryText", whatever the host screen is.
                Log.e("queryText",queryText)
            }
            1 -> {
                val queryText: String = newText!!
                Log.e("queryText",queryText)
            }
            else -> {
                val queryText: String = newText!!
                Log.e("queryText",queryText)
            }
        }
        // Returning false tells the SearchView the listener did not handle the submit, so its
        // default action still runs.
        return false
    }

    /**
     * Called on each change of the query text; filtering is done again from the full source list
     * each time, so deleting characters brings back items that an earlier, longer query removed.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        when(kind){
            0 -> {
                // `target` must really be an AppliedJobsFragment when `kind` is 0, or this cast
                // throws ClassCastException; the same holds for the casts in the other branches.
                with(target as AppliedJobsFragment){
                    // The old filtered list is emptied in place, then the field is pointed at the
                    // new list that the filter builds.
                    filteredJobs.clear()
                    // `contains` is case-sensitive, so the query "Dev" keeps "Android Developer"
                    // but drops "developer intern"; a null `job_title` throws.
                    filteredJobs = appliedJobs.filter { it.job_title!!.contains(newText!!) } as MutableList<AppliedJobDataVO>
                    // The adapter gets the new list first and is then told to redraw, so the order
                    // of these two calls matters.
                    jobAdapter?.updateData(filteredJobs)
                    jobAdapter?.notifyDataSetChanged()
                }
            }
            1 -> {
                with(target as CheckActivity){
                    // For CheckActivity only two statuses are handled; for any other status
                    // nothing is filtered and false is still returned.
                    if(status == "job_categories"){
                        filteredJobCategories.clear()
                        filteredJobCategories = jobCategories.filter {
                            it.name!!.contains(newText!!)
                        } as MutableList<JobCategoryDataVO>
                        // If the adapter is null, the safe call gives null and the elvis operator
                        // returns false at once, skipping the notify call; the same pattern is
                        // repeated in every branch below.
                        jobCategoryAdapter?.updateData(filteredJobCategories) ?: return false
                        jobCategoryAdapter?.notifyDataSetChanged()
                    }
                    // These are two separate `if` checks, not an `else if`, but a single status
                    // string can match at most one of them.
                    if(status == "industries"){
                        filteredIndustries.clear()
                        filteredIndustries = industries.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<IndustryDataVO>
                        industryAdapter?.updateData(filteredIndustries) ?: return false
                        industryAdapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // For SelectActivity the `status` string picks exactly one list from the `else if`
                // chain; the strings are compared exactly, so a status must match the spelling
                // used here, such as "employee-counts" with a hyphen.
                with(target as SelectActivity){
                    if (status == "job_categories"){
                        // Unlike the other branches, the job-category result is stored in
                        // `selectedJobCategories` and not in a field with a filtered prefix.
                        selectedJobCategories.clear()
                        selectedJobCategories = jobCategories.filter {
                            it.name!!.contains(newText!!)
                        } as MutableList<JobCategoryDataVO>
                        jobCategoryAdapter?.updateData(selectedJobCategories) ?: return false
                        jobCategoryAdapter?.notifyDataSetChanged()
                    }else if (status == "job_level"){
                        filteredJobLevels.clear()
                        // Job levels, job categories and job roles are matched on `name`; the
                        // other lists in this chain are matched on `title`.
                        filteredJobLevels = jobLevels.filter {
                            it.name!!.contains(newText!!)
                        } as MutableList<JobLevelDataVO>
                        jobLevelAdapter?.updateData(filteredJobLevels) ?: return false
                        jobLevelAdapter?.notifyDataSetChanged()
                    }else if (status == "industries"){
                        filteredIndustries.clear()
                        filteredIndustries = industries.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<IndustryDataVO>
                        industryAdapter?.updateData(filteredIndustries) ?: return false
                        industryAdapter?.notifyDataSetChanged()
                    }else if (status == "currencies"){
                        filteredCurrencies.clear()
                        filteredCurrencies = currencies.filter {
                            it.name!!.contains(newText!!)
                        } as MutableList<CurrencyDataVO>
                        currencyAdapter?.updateData(filteredCurrencies) ?: return false
                        currencyAdapter?.notifyDataSetChanged()
                    }else if (status == "qualification"){
                        filteredQualifications.clear()
                        filteredQualifications = qualifications.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<QualificationDataVO>
                        qualificationAdapter?.updateData(filteredQualifications) ?: return false
                        qualificationAdapter?.notifyDataSetChanged()
                    }else if (status == "field_of_study"){
                        filteredFieldsOfStudy.clear()
                        filteredFieldsOfStudy = fieldsOfStudy.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<FieldOfStudyDataVO>
                        fieldOfStudyAdapter?.updateData(filteredFieldsOfStudy) ?: return false
                        fieldOfStudyAdapter?.notifyDataSetChanged()
                    }else if (status == "location"){
                        // The "location" and "region" statuses run the same steps: both filter
                        // `locations` into `filteredLocations` and update `regionAdapter`.
                        filteredLocations.clear()
                        filteredLocations = locations.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<RegionDataVO>
                        regionAdapter?.updateData(filteredLocations) ?: return false
                        regionAdapter?.notifyDataSetChanged()
                    }else if (status == "employment_type"){
                        filteredEmploymentTypes.clear()
                        filteredEmploymentTypes = employmentTypes.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<JobTypeDataVO>
                        employmentAdapter?.updateData(filteredEmploymentTypes) ?: return false
                        employmentAdapter?.notifyDataSetChanged()
                    }else if (status == "languages"){
                        filteredLanguages.clear()
                        // Several sources here have an `all` prefix, such as `allLanguages`, while
                        // others like `currencies` do not; each branch reads its own source and
                        // writes its own filtered field.
                        filteredLanguages = allLanguages.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<LanguageDataVO>
                        languageAdapter?.updateData(filteredLanguages) ?: return false
                        languageAdapter?.notifyDataSetChanged()
                    }else if (status == "proficiency"){
                        filteredProficiencies.clear()
                        filteredProficiencies = allProficiencies.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<ProficiencyDataVO>
                        proficiencyAdapter?.updateData(filteredProficiencies) ?: return false
                        proficiencyAdapter?.notifyDataSetChanged()
                    }else if (status == "skill"){
                        filteredSkills.clear()
                        filteredSkills = allSkills.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<StandardDataVO>
                        skillAdapter?.updateData(filteredSkills) ?: return false
                        skillAdapter?.notifyDataSetChanged()
                    }else if (status == "skill_proficiencies"){
                        filteredSkillProficiencies.clear()
                        filteredSkillProficiencies = allSkillProficiencies.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<StandardDataVO>
                        skillProficiencyAdapter?.updateData(filteredSkillProficiencies) ?: return false
                        skillProficiencyAdapter?.notifyDataSetChanged()
                    }else if (status == "region") {
                        filteredLocations.clear()
                        filteredLocations = locations.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<RegionDataVO>
                        regionAdapter?.updateData(filteredLocations) ?: return false
                        regionAdapter?.notifyDataSetChanged()
                    }else if (status == "township"){
                        filteredTownships.clear()
                        filteredTownships = allTownships.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<StandardDataVO>
                        townshipAdapter?.updateData(filteredTownships) ?: return false
                        townshipAdapter?.notifyDataSetChanged()
                    }else if (status == "nationality"){
                        filteredNationalities.clear()
                        // The "nationality" status fills `filteredNationalities` and feeds
                        // `countryAdapter`, while "nationalities" below uses a separate source
                        // list, result list and `nationalityAdapter`.
                        filteredNationalities = allNationalities.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<StandardDataVO>
                        countryAdapter?.updateData(filteredNationalities) ?: return false
                        countryAdapter?.notifyDataSetChanged()
                    }else if (status == "nationalities"){
                        filteredNationalityItems.clear()
                        filteredNationalityItems = allNationalityItems.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<StandardDataVO>
                        nationalityAdapter?.updateData(filteredNationalityItems) ?: return false
                        nationalityAdapter?.notifyDataSetChanged()
                    }else if (status == "job_roles"){
                        filteredJobRoles.clear()
                        filteredJobRoles = jobRoles.filter {
                            it.name!!.contains(newText!!)
                        } as MutableList<JobRoleDataVO>
                        jobRoleAdapter?.updateData(filteredJobRoles) ?: return false
                        jobRoleAdapter?.notifyDataSetChanged()
                    }else if (status == "employee-counts"){
                        filteredEmployeeCounts.clear()
                        // Employee counts are matched on `title`, so the query "50" keeps any
                        // count label that contains those two characters.
                        filteredEmployeeCounts = allEmployeeCounts.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<StandardDataVO>
                        empCountAdapter?.updateData(filteredEmployeeCounts) ?: return false
                        empCountAdapter?.notifyDataSetChanged()
                    }else if (status == "notice_period"){
                        filteredNoticePeriods.clear()
                        filteredNoticePeriods = allNoticePeriods.filter {
                            it.title!!.contains(newText!!)
                        } as MutableList<StandardDataVO>
                        noticePeriodAdapter?.updateData(filteredNoticePeriods) ?: return false
                        noticePeriodAdapter?.notifyDataSetChanged()
                    } else {
                        // Any other status has no list to filter.
                    }
                }
            }
        }
        // Every path through this method returns false, whether a list was filtered or an adapter
        // was null.
        return false
    }
}
