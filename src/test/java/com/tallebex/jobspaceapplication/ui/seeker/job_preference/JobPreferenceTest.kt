/*
 * Drives the seeker's job-preference form through the Robolectric device helper and checks the
 * result in the seeker record held by the backend. The first test fills the form after a failed
 * blank submit and saves it. It then reads the preference back through the seeker API using the
 * seeker's token. It relaunches the edit activity with that preference in the "data" extra and
 * changes the salary. The second test seeds a preference that already holds five categories and
 * checks that adding another is refused on the same screen.
 */
package com.tallebex.jobspaceapplication.ui.seeker.job_preference

import app.seeker.profile.SeekerSession
import backend.Backend
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21: the seeker saves a job preference from the account tab and edits it. */
@RunWith(RobolectricTestRunner::class)
class JobPreferenceTest {
    /**
     * Backend store, read by the category test for its job_categories and industries tables.
     */
    private val store = Backend.start(0).store

    @Test
    fun savesThePreferenceAndEditsIt() {
        val seeker = SeekerSession.signIn()
        val device = SeekerSession.accountTab()
        device.click("Add job preference")
        device.click("submitButton")
        // A blank form gets the one general message.
        assertTrue(device.describe(), device.describe().contains("Please enter"))
        device.type("jobTitleText", "Sales Executive")
        device.click("jobTypeText"); device.click("Part Time")
        device.type("salaryText", "600000")
        device.click("currencyText"); device.click("USD")
        // Each multi-select picker is opened by its placeholder, one checkbox row is ticked by its
        // visible text, and the choice is confirmed with Save.
        device.click("jobCategoryPlaceholder"); device.select("cbCheck", "Software Development"); device.click("Save")
        device.click("industryPlaceholder"); device.select("cbCheck", "Information Technology"); device.click("Save")
        // Choosing "no" here is what makes is_preference read 0 in the checks below.
        device.click("preferenceNoRadio")
        device.click("submitButton")
        assertTrue(device.describe(), device.describe().contains("You successfully updated job preferences."))

        // The seeker map from signIn is read only after the submit, so it shows what the server
        // stored.
        @Suppress("UNCHECKED_CAST") val pref = seeker["seeker_job_preference"] as Map<String, Any?>
        assertEquals("Sales Executive", pref["job_title"])
        // The value is compared through Number so the check holds whether the store keeps an Int
        // or a Long.
        assertEquals(600000L, (pref["salary"] as Number).toLong())
        assertEquals(0, (pref["is_preference"] as Number).toInt())
        // Currency and job type are stored as nested maps, so they are matched by their name and
        // title fields.
        assertEquals("USD", (pref["currency"] as Map<*, *>)["name"])
        assertEquals("Part Time", (pref["job_type"] as Map<*, *>)["title"])

        // Edit, as the account tab's Edit opens it: with the saved preference.
        val saved = ApiFactory.seekerApi.seekerBelriNex("Bearer " + seeker["token"]).blockingGet().data
        val edit = SeekerSession.launchInto { SeekerBelriNexActivity.createIntent(it).putExtra("data", saved) }
        // describe joins the visible texts with " | ", so this checks that the fields came back
        // prefilled, in order, from the "data" extra.
        assertTrue(edit.describe(), edit.describe().contains("Sales Executive | Part Time | 600000 | USD | Software Development"))
        edit.type("salaryText", "750000")
        edit.click("submitButton")
        @Suppress("UNCHECKED_CAST") val edited = seeker["seeker_job_preference"] as Map<String, Any?>
        assertEquals(750000L, (edited["salary"] as Number).toLong())
        // An unchanged uuid shows that the edit updated the existing preference rather than adding
        // a second one.
        assertEquals(pref["uuid"], edited["uuid"])
    }

    @Test
    fun noMoreThanFiveCategories() {
        val seeker = SeekerSession.signIn()
        // The preference is seeded straight into the seeker record with the first five job
        // categories and one industry, so the list is already full.
        seeker["seeker_job_preference"] = backend.Store.map("uuid", "pref-5", "job_title", "Anything",
            "preferred_job_categories", store.table("job_categories").take(5), "preferred_industries", store.table("industries").take(1))
        val saved = ApiFactory.seekerApi.seekerBelriNex("Bearer " + seeker["token"]).blockingGet().data
        val device = SeekerSession.launchInto { SeekerBelriNexActivity.createIntent(it).putExtra("data", saved) }
        // A sixth category must not open the picker: the activity stays as it is and shows the
        // only_five string.
        device.click("jobCategoryAddButton")
        assertTrue(device.describe(), device.activity() is SeekerBelriNexActivity)
        assertTrue(device.describe(), device.describe().contains(device.activity()!!.getString(R.string.only_five)))
    }
}
