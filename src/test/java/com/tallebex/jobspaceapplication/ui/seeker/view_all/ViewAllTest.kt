/*
 * Seeds two educations and two experiences straight into the seeker record, with lookup rows taken
 * from the store. It then opens each "view all" list from the account tab. On the educations list
 * it deletes the first entry and checks the stored list. On the experiences list it edits the
 * current job's company and checks that the list and the stored order are both updated.
 */
package com.tallebex.jobspaceapplication.ui.seeker.view_all

import app.seeker.profile.SeekerSession
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: view all educations / experiences from the account tab, delete one, edit another. */
@RunWith(RobolectricTestRunner::class)
class ViewAllTest {
    private val store = Backend.start(0).store
    /**
     * Returns the stored lookup row with this uuid, or null if there is none, so seeded entries
     * embed the same maps the server holds.
     */
    private fun ref(table: String, uuid: String) = store.find(table, "uuid", uuid)

    @Test
    fun listsDeletesAndEditsEducationsAndExperiences() {
        val seeker = SeekerSession.signIn()
        seeker["job_seeker_educations"] = mutableListOf(
            Store.map("uuid", "edu-1", "school_name", "Dagon University", "graduation_date", "03-2015", "academic_field", ref("academic_fields", "field-3")),
            Store.map("uuid", "edu-2", "school_name", "Yangon University of Economics", "graduation_date", "04-2018", "academic_field", ref("academic_fields", "field-2")))
        // exp-1 is a current job, with is_present 1 and no end_date, while exp-2 has both dates.
        // This is what makes only the first show "Present".
        seeker["job_seeker_experiences"] = mutableListOf(
            Store.map("uuid", "exp-1", "job_title", "Teacher", "company_name", "ISY", "start_date", "01-2019", "is_present", 1L, "position", Store.map("uuid", "level-2", "name", "Junior"),
                "job_category", ref("job_categories", "category-4"), "industry", ref("industries", "industry-3")),
            Store.map("uuid", "exp-2", "job_title", "Tutor", "company_name", "Wisdom Centre", "start_date", "01-2016", "end_date", "12-2018", "is_present", 0L,
                "job_category", ref("job_categories", "category-4"), "industry", ref("industries", "industry-3")))
        val device = SeekerSession.accountTab()

        device.click("btnViewAllEducation")
        // The educations are shown in seeded order, each with its academic field and graduation
        // date.
        assertTrue(device.describe(), device.describe().contains("Dagon University | Economics | 03-2015 | Yangon University of Economics"))
        device.click("ivDelete")
        assertFalse(device.describe(), device.describe().contains("Dagon University"))
        // Only edu-2 is left in the stored list after the delete.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("edu-2"), (seeker["job_seeker_educations"] as List<Map<String, Any?>>).map { it["uuid"] })

        // Back to the account tab, to open the second list.
        device.back()
        device.click("btnViewAllExperience")
        assertTrue(device.describe(), device.describe().contains("Current Employment | 01-2019  -  Present | Teacher | ISY"))
        // The edit affects the current job, which is the only entry changed afterwards.
        device.click("ivEdit")
        assertTrue(device.activity() is SeekerWorkExperienceActivity)
        device.type("etCompany", "International School Yangon")
        device.click("btnSubmit")
        // After the submit, an OK dialog must be dismissed before the list shows again.
        device.click("OK")
        assertTrue(device.describe(), device.describe().contains("Teacher | International School Yangon | Industry: | Education"))
        @Suppress("UNCHECKED_CAST") val jobs = seeker["job_seeker_experiences"] as List<Map<String, Any?>>
        // The edited entry keeps its place in the stored list, ahead of the untouched one.
        assertEquals(listOf("International School Yangon", "Wisdom Centre"), jobs.map { it["company_name"] })
    }
}
