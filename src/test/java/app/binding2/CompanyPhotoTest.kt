/*
 * Drives the Photos screen as an employer. Saving with no name must show a field error, and two
 * named photos, each with a picked image, are then saved in that order. After the screen is
 * reopened, both photos are listed, and the delete action removes one, so only Office is left in
 * the backend and on screen.
 */
package app.binding2

import app.employer.EmployerSession
import com.tallebex.jobspaceapplication.ui.employer.photo.CompanyAddPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E14: the company's photos (menu row Photos): add with a picked image, list, delete. */
@RunWith(RobolectricTestRunner::class)
class CompanyPhotoTest {
    @Test
    fun addedPhotosAreListedAndOneCanBeDeleted() {
        val emp = EmployerSession.employer()
        // A lambda, so each call re-reads this company's company_images rows and sees the state
        // after every add or delete.
        val photos = { EmployerSession.store.where("company_images") { it["company_uuid"] == EmployerSession.company(emp)["uuid"] } }
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuPhoto")
        device.click("Add photo")
        assertTrue(device.activity() is CompanyAddPhotoActivity)
        device.click("btnSave")
        assertEquals("Enter Name", EmployerSession.error(device, "etName"))
        for (name in listOf("Office", "Team")) {
            device.type("etName", name)
            device.click("ivImage")
            // Answers the picker that the ivImage tap opened, using a fresh temporary picture
            // file.
            device.answer(EmployerSession.picture().path)
            device.click("btnSave")
        }
        assertEquals(listOf("Office", "Team"), photos().map { it["name"] })
        device.click("ivBack")
        EmployerSession.menu(device, "llMenuPhoto")
        val screen = device.describe()
        assertTrue(screen, screen.contains("Team | Posted on") && screen.contains("Office | Posted on"))
        // The first delete action on the list must remove Team, since Office is what is expected
        // to remain.
        device.click("ivAction")
        assertEquals(listOf("Office"), photos().map { it["name"] })
        assertTrue(device.describe().contains("Office | Posted on"))
    }
}
