/*
 * Checks CV upload from the account tab against its profile-progress gate. Progress is written to
 * the signed-in seeker's map before the account tab opens: at 20 the file picker opens and the
 * chosen file is stored in the backend; at 15 a message appears and no picker request leaves the
 * app. Tapping "recyclerView" asks for a file, Device.answer returns a path as the picker's
 * result, and tapping "rootLayout" submits.
 */
package com.tallebex.jobspaceapplication.ui.seeker.file_upload

import app.seeker.profile.SeekerSession
import backend.Backend
import com.tallebex.jobspaceapplication.ui.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J22: the seeker uploads a CV picked from the device; the profile must be 20% complete first. */
@RunWith(RobolectricTestRunner::class)
class UploadCvTest {
    private val store = Backend.start(0).store

    @Test
    fun uploadsThePickedCvAndShowsItOnTheAccountTab() {
        val seeker = SeekerSession.signIn()
        // 20 is the value this test expects to pass the gate, while 15 in the other test is
        // refused.
        seeker["progress"] = 20L
        val device = SeekerSession.accountTab()
        device.click("Upload CV")
        // Submitting before any file is chosen only shows a toast and leaves the screen open.
        device.click("rootLayout")
        assertEquals("Please select your CV", ShadowToast.getTextOfLatestToast())
        device.click("recyclerView")
        val picker = device.report()
        // The picker is requested from another app with GET_CONTENT, which the report lists as an
        // outside-app intent.
        assertTrue(picker, picker.contains("outside app: android.intent.action.GET_CONTENT"))
        // The file is created beside a fresh temp file so that it gets a fixed name, and its
        // content begins with the PDF header bytes.
        val cv = File(File.createTempFile("cv-", "").parentFile, "aung-cv.pdf").apply { writeBytes("%PDF-1.4 cv".toByteArray()) }
        // Hands the file path back as the outside app's answer to the pending GET_CONTENT request.
        device.answer(cv.path)
        device.click("rootLayout")

        // A successful upload returns to MainActivity with a toast that names the file.
        assertTrue(device.describe(), device.activity() is MainActivity)
        assertEquals("aung-cv.pdf is successfully uploaded", ShadowToast.getTextOfLatestToast())
        assertTrue(device.describe(), device.describe().contains("aung-cv.pdf | View | Upload"))
        @Suppress("UNCHECKED_CAST") val resume = seeker["seeker_resume"] as Map<String, Any?>
        assertEquals("pdf", resume["file_type"])
        // The server stores the file under /resumes/ with its own file_name, and the stored bytes
        // must match the picked file exactly.
        assertArrayEquals("%PDF-1.4 cv".toByteArray(), store.file("/resumes/" + resume["file_name"]))
    }

    @Test
    fun aProfileBelowTwentyPercentCannotPickACv() {
        val seeker = SeekerSession.signIn()
        seeker["progress"] = 15L
        val device = SeekerSession.accountTab()
        device.click("Upload CV")
        device.click("recyclerView")
        val screen = device.report()
        // At 15% the picker tap shows the completion message instead.
        assertTrue(screen, screen.contains("You must complete your profile first before you can upload your own CV."))
        // No intent of any kind leaves the app, and no resume is recorded.
        assertFalse(screen, screen.contains("outside app"))
        assertNull(seeker["seeker_resume"])
    }
}
