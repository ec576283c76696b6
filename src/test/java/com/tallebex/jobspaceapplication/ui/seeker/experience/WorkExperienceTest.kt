/*
 * Adds work experience entries on the seeker form and checks what the backend stores, above all
 * how the current-job switch decides between a salary and an end date. The fill extension types
 * the title and company, picks category, level and industry by visible text, and confirms the
 * start date dialog. The caller then sets the switch and supplies either salary fields or an end
 * date. Results are read from the "job_seeker_experiences" list in the signed-in seeker's map.
 */
package com.tallebex.jobspaceapplication.ui.seeker.experience

import android.content.Intent
import android.widget.EditText
import app.seeker.profile.SeekerSession
import com.tallebex.jobspaceapplication.R
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J17: the seeker adds the current job and a past one from the account tab. */
@RunWith(RobolectricTestRunner::class)
class WorkExperienceTest {
    private fun Device.fill(title: String, company: String, category: String, level: String, industry: String) {
        type("etJobTitle", title)
        type("etCompany", company)
        click("textJobCategory"); click(category)
        click("textJobLevel"); click(level)
        click("textIndustry"); click(industry)
        // OK accepts whatever date the start date dialog presets.
        click("tvStartDate"); click("OK")
    }

    @Test
    fun addsTheCurrentJobAndAPastOne() {
        val seeker = SeekerSession.signIn()
        val device = SeekerSession.accountTab()
        device.click("Add experience")
        device.fill("Android Developer", "Tallebex", "Software Development", "Junior", "Information Technology")
        // The switch starts off, so this click marks the first job as current, which is why a
        // salary is entered and no end date is picked.
        device.click("switchCurrent")
        device.click("textCurrency"); device.click("MMK")
        device.type("etSalary", "1500000")
        device.click("btnSubmit")
        assertTrue(device.describe(), device.describe().contains("You successfully created an experience."))
        device.click("OK")
        device.fill("Junior Accountant", "Irrawaddy Bank", "Accounting", "Entry Level", "Banking & Finance")
        // The form keeps the switch on after the first save, so this click turns it off; the job
        // then counts as past and needs the end date picked next.
        device.click("switchCurrent")
        device.click("tvEndDate"); device.click("OK")
        device.click("btnSubmit")

        @Suppress("UNCHECKED_CAST") val jobs = seeker["job_seeker_experiences"] as List<Map<String, Any?>>
        assertEquals(listOf("Tallebex", "Irrawaddy Bank"), jobs.map { it["company_name"] })
        // The order follows the saves: the current job has is_present 1 and the past one has 0.
        assertEquals(listOf(1, 0), jobs.map { (it["is_present"] as Number).toInt() })
        // A current job is stored with no end date.
        assertNull(jobs[0]["end_date"])
        // The salary text "1500000" is stored as a number; it is compared as a Long because the
        // backing record's numeric type is not pinned down.
        assertEquals(1500000L, (jobs[0]["salary"] as Number).toLong())
        assertEquals("Banking & Finance", (jobs[1]["industry"] as Map<*, *>)["title"])
    }

    @Test
    fun aPastJobNeedsAnEndDate() {
        SeekerSession.signIn()
        // The form is launched directly with an explicit intent, skipping the account tab.
        val device = SeekerSession.launchInto { Intent(it, SeekerWorkExperienceActivity::class.java) }
        device.click("btnSubmit")
        // An empty job title is reported as an error on the field before any other check runs.
        assertEquals("Enter Job Title", device.activity()!!.findViewById<EditText>(R.id.etJobTitle)!!.error?.toString())
        device.fill("Cashier", "City Mart", "Accounting", "Entry Level", "Hospitality")
        device.click("btnSubmit")
        // With the switch off the job counts as past, so a missing end date blocks the save with a
        // toast.
        assertEquals("Please select End Date", ShadowToast.getTextOfLatestToast())
        // Turning the switch on makes it a current job, which removes the end-date requirement, so
        // the same entry now saves.
        device.click("switchCurrent")
        device.click("btnSubmit")
        assertTrue(device.describe(), device.describe().contains("You successfully created an experience."))
    }
}
