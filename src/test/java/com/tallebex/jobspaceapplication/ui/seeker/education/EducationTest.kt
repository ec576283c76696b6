/*
 * Adds and edits seeker education entries through the education form, and checks that the form
 * refuses to save while any required entry is missing. The fill extension types the school name
 * and then picks each choice from its own picker, finishing by confirming the graduation date
 * dialog. Saved entries are read from the "job_seeker_educations" list in the map that
 * SeekerSession.signIn() returns. The edit step first reads the entry back through the app's API
 * client, then launches the form with it, so the form is tested with data shaped as the app
 * receives it.
 */
package com.tallebex.jobspaceapplication.ui.seeker.education

import android.widget.EditText
import app.seeker.profile.SeekerSession
import backend.Backend
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J16: the seeker adds educations from the account tab and edits one. */
@RunWith(RobolectricTestRunner::class)
class EducationTest {
    private val store = Backend.start(0).store

    /**
     * Each picker is opened by its view id and the option is clicked by visible text, so every
     * option name passed in must appear in that picker's list.
     */
    private fun Device.fill(school: String, qualification: String, field: String) {
        type("etSchoolName", school)
        click("qualificationView"); click(qualification)
        click("academicFieldView"); click(field)
        click("countryView"); click("Myanmar")
        // OK accepts the date dialog's preset date; the test does not check which date that is.
        click("tvGraduationDate"); click("OK")
    }

    @Test
    fun addsTwoEducationsAndEditsOne() {
        val seeker = SeekerSession.signIn()
        val device = SeekerSession.accountTab()
        device.click("Add education")
        device.fill("University of Yangon", "Bachelor's Degree", "Computer Science")
        device.click("updateButton")
        // Success is shown as a dialog; dismissing it with OK leaves the form ready for the second
        // entry that the next fill relies on.
        assertTrue(device.describe(), device.describe().contains("You successfully created an education."))
        device.click("OK")
        device.fill("Yangon Technological University", "Master's Degree", "Civil Engineering")
        device.click("updateButton")
        device.click("OK")

        // The entries come back in the order they were saved, which the two list assertions below
        // depend on.
        @Suppress("UNCHECKED_CAST") val educations = seeker["job_seeker_educations"] as List<MutableMap<String, Any?>>
        assertEquals(listOf("University of Yangon", "Yangon Technological University"), educations.map { it["school_name"] })
        // The qualification is stored as a nested record, and its title is what the picker showed.
        assertEquals("Master's Degree", (educations[1]["qualification"] as Map<*, *>)["title"])

        // The entry as the app reads it back (view-all's edit hands it to this screen).
        val first = ApiFactory.seekerApi.getEducation(null, "Bearer " + seeker["token"]).blockingGet().data!![0]
        // getEducation is given a null first argument and a bearer token; blockingGet waits for
        // the response, and data!! throws if the server returned no data.
        val edited = SeekerSession.launchInto { SeekerEducationActivity.newIntent(it, first) }
        edited.type("etSchoolName", "Dagon University")
        edited.click("updateButton")
        assertTrue(edited.describe(), edited.describe().contains("You successfully updated an education."))
        // The edit replaces the first entry in place and leaves the second one untouched, and the
        // same list object reflects the change.
        assertEquals(listOf("Dagon University", "Yangon Technological University"), educations.map { it["school_name"] })
        // After two entries and one edit, the progress the backend stores for this seeker is
        // expected to be 15.
        assertEquals(15, (seeker["progress"] as Number).toInt())
    }

    @Test
    fun eachMissingChoiceStopsTheSaveWithItsMessage() {
        val seeker = SeekerSession.signIn()
        val device = SeekerSession.launchInto { SeekerEducationActivity.newIntent(it) }
        device.click("updateButton")
        // A missing school name shows as an error on the field itself, while the later problems
        // are reported as toasts.
        assertEquals("Enter Name", device.activity()!!.findViewById<EditText>(R.id.etSchoolName)!!.error?.toString())
        device.type("etSchoolName", "Dagon University")
        device.click("updateButton")
        assertEquals("Please select qualification", ShadowToast.getTextOfLatestToast())
        device.click("qualificationView"); device.click("Diploma")
        device.click("updateButton")
        assertEquals("Please select field of study", ShadowToast.getTextOfLatestToast())
        device.click("academicFieldView"); device.click("English")
        device.click("updateButton")
        assertEquals("Please select location", ShadowToast.getTextOfLatestToast())
        device.click("countryView"); device.click("Thailand")
        device.click("updateButton")
        assertEquals("Please select date of graduation", ShadowToast.getTextOfLatestToast())
        // None of the attempts got past the checks, so the seeker still has no education list at
        // all.
        assertEquals(null, seeker["job_seeker_educations"])
    }
}
