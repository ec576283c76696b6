/*
 * Covers the seeker's personal-details form. openDetails signs in, opens the account tab and taps
 * Edit profile, and it returns both the seeker record and the device. The first test fills the
 * place pickers, the date and a photo, then checks the saved fields, the progress value and the
 * bytes of the uploaded file. The second test empties the required fields one at a time and checks
 * the message each one gives. Text fields report through EditText errors and pickers through
 * toasts.
 */
package com.tallebex.jobspaceapplication.ui.seeker.profile_detail

import android.widget.EditText
import app.seeker.profile.SeekerSession
import backend.Backend
import com.tallebex.jobspaceapplication.R
import host.Device
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J15: the seeker fills in personal details, with the pickers, the date picker and a photo. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {
    /**
     * Used to read the uploaded photo back from the backend's file storage.
     */
    private val store = Backend.start(0).store

    private fun openDetails(): Pair<MutableMap<String, Any?>, Device> {
        val seeker = SeekerSession.signIn("Thiri")
        val device = SeekerSession.accountTab()
        device.click("Edit profile")
        return seeker to device
    }

    /**
     * Two taps: one opens the picker for the field and one chooses the item by its text.
     */
    private fun Device.pick(field: String, item: String) {
        click(field)
        click(item)
    }

    @Test
    fun savesTheDetailsWithPlaceDateAndPhoto() {
        val (seeker, device) = openDetails()
        device.type("etShortBio", "Nurse at Yangon General Hospital.")
        // The pickers are filled from nationality down to township. The township is checked after
        // the save.
        device.pick("nationalityText", "Myanmar")
        device.pick("countryText", "Myanmar")
        device.pick("regionText", "Mandalay Region")
        device.pick("townshipText", "Chanayethazan")
        // The date picker is confirmed with OK, keeping whatever date it opened on.
        device.click("dobButton")
        device.click("OK")
        device.click("profileImage")
        val photo = File.createTempFile("thiri", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The image tap asks for a file, and answer supplies a temporary PNG holding four known
        // bytes that are compared with the stored copy at the end.
        device.answer(photo.path)
        device.click("confirmButton")

        assertTrue(device.describe(), device.describe().contains("You successfully updated your personal details."))
        @Suppress("UNCHECKED_CAST") val info = seeker["job_seeker"] as Map<String, Any?>
        assertEquals("Nurse at Yangon General Hospital.", info["short_bio"])
        assertEquals("Chanayethazan", (info["township"] as Map<*, *>)["title"])
        // Saving this form is expected to set the profile progress to 20.
        assertEquals(20, (seeker["progress"] as Number).toInt())
        // profile_img holds only the stored file name, so the profiles path is put in front of it
        // to read the file back.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), store.file("/web/storage/profiles/" + info["profile_img"]))
    }

    @Test
    fun eachMissingFieldStopsTheSaveWithItsMessage() {
        val (seeker, device) = openDetails()
        // The name is emptied first because each save stops at the first failing field, so the
        // checks must follow the form's order.
        device.type("etName", "")
        device.click("confirmButton")
        assertEquals("Enter Name", device.activity()!!.findViewById<EditText>(R.id.etName)!!.error?.toString())
        device.type("etName", "Thiri")
        device.click("confirmButton")
        assertEquals("Enter Short Bio", device.activity()!!.findViewById<EditText>(R.id.etShortBio)!!.error?.toString())
        // 1001 characters is one over the 1000-character limit given in the message.
        device.type("etShortBio", "x".repeat(1001))
        device.click("confirmButton")
        assertEquals("The job description must be at most 1000 characters.", device.activity()!!.findViewById<EditText>(R.id.etShortBio)!!.error?.toString())
        device.type("etShortBio", "Nurse")
        device.click("confirmButton")
        // From here on the failing fields are pickers, and their messages come as toasts instead
        // of field errors.
        assertEquals("Please select nationality", ShadowToast.getTextOfLatestToast())
        device.pick("nationalityText", "Thai")
        device.click("confirmButton")
        assertEquals("Please select country", ShadowToast.getTextOfLatestToast())
        device.pick("countryText", "Myanmar")
        device.click("confirmButton")
        assertEquals("Please select region", ShadowToast.getTextOfLatestToast())
        // No attempt got through, so short_bio is still absent. The ?. calls also allow the
        // job_seeker map itself to be missing.
        assertEquals(null, (seeker["job_seeker"] as Map<*, *>?)?.get("short_bio"))
    }
}
