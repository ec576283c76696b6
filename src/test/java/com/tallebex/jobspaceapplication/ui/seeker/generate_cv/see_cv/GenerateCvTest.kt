/*
 * Generates a CV as a PDF from the seeker's profile and checks the 80% progress gate in front of
 * it. The seeker helper signs in, sets progress, and gives the seeker one skill built from stored
 * skill and proficiency rows, so the CV has a skill line to show. The first test goes through the
 * drawer and a template, checks the PDF bytes and text, and downloads the file. The second
 * launches the CV screen directly below the threshold and expects to be sent back to the profile.
 */
package com.tallebex.jobspaceapplication.ui.seeker.generate_cv.see_cv

import app.seeker.profile.SeekerSession
import backend.Backend
import backend.Store
import com.github.barteksc.pdfviewer.PDFView
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J23: drawer "Generate CV", a template, the CV laid out as a PDF from the profile, downloaded. */
@RunWith(RobolectricTestRunner::class)
class GenerateCvTest {
    private val store = Backend.start(0).store

    private fun seeker(progress: Long): MutableMap<String, Any?> {
        val seeker = SeekerSession.signIn("Kyaw Zin")
        seeker["progress"] = progress
        // The skill and proficiency are full records fetched from the lookup tables, so the CV
        // line reads their stored names.
        seeker["job_seeker_skills"] = mutableListOf(Store.map("uuid", "sk-1", "skill", store.find("skills", "uuid", "skill-5"),
            "proficiency", store.find("skill_proficiencies", "uuid", "skillprof-4")))
        return seeker
    }

    @Test
    fun generatesTheCvFromTheProfileAndDownloadsIt() {
        seeker(80L)
        val device = SeekerSession.accountTab()
        device.click("btnDrawerMenu")
        device.click("Generate CV")
        device.click("Use Template 1")

        assertTrue(device.describe(), device.activity() is VelviRoActivity)
        // documentBytes!! throws if the viewer has no document loaded, which fails the test before
        // the header check.
        val pdf = device.activity()!!.findViewById<PDFView>(R.id.pdfView)!!.documentBytes!!
        // The first four bytes of any PDF are "%PDF", so this checks that a real PDF document was
        // produced.
        assertEquals("%PDF", String(pdf, 0, 4))
        assertTrue(device.describe(), device.describe().contains("Kyaw Zin"))
        // The skill line joins the skill name and the proficiency name with a colon.
        assertTrue(device.describe(), device.describe().contains("Leadership: Expert"))
        device.click("ivDownload")
        assertEquals("Successfully downloaded!", ShadowToast.getTextOfLatestToast())
        // The downloaded file is opened in another app through a content URI, which the
        // description lists as an outside-app VIEW intent.
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW content://com.github.barteksc.pdfviewer.provider/"))
    }

    @Test
    fun belowEightyPercentTheSeekerIsSentBackToTheProfile() {
        // 79 is one below the threshold, while 80 passes in the first test.
        seeker(79L)
        // The CV screen is launched directly with template "2"; the progress gate still applies.
        val device = SeekerSession.launchInto { VelviRoActivity.createIntent(it, "2") }
        assertTrue(device.describe(), device.activity() is MainActivity)
        assertEquals("Your profile progress needs to be greater than or equal 80%. Please  fill your account information to continue.",
            ShadowToast.getTextOfLatestToast())
        // The profile screen the seeker returns to shows the current 79%.
        assertTrue(device.describe(), device.describe().contains("79%"))
    }
}
