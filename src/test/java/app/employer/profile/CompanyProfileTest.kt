/*
 * Drives the employer's company profile screen through EmployerSession and checks that saving
 * validates fields in a fixed order. The first test fixes one failing check at a time, so each
 * toast or field error is seen before the next check is reached. It then reads the stored company
 * row and opens the seeker's company page by that row's uuid. The second test covers only the name
 * rules.
 */
package app.employer.profile

import app.employer.EmployerSession
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** E12: the company profile editor: pick what the company lacks, fix the year, add a logo, save; seekers see it. */
@RunWith(RobolectricTestRunner::class)
class CompanyProfileTest {
    @Test
    fun savedProfileShowsOnTheSeekersCompanyPage() {
        val emp = EmployerSession.employer("Shwe Trading")
        val device = EmployerSession.mainScreen("company_profile")
        assertTrue(EmployerSession.content(device) is EmployerCompanyFragment)
        device.type("etName", "Shwe Trading Group")
        device.click("btnSave")
        // With only a name filled, saving stops at the industry pick, and the message is a toast
        // rather than a field error.
        assertEquals("Select Industry", ShadowToast.getTextOfLatestToast())
        // Each pair is two clicks: the field to open its choices, then the option's text. The list
        // keeps country before region before township.
        for ((field, choice) in listOf("tvIndustry" to "Banking & Finance", "tvEmpNum" to "11 - 50", "tvCountry" to "Myanmar",
                "tvRegion" to "Yangon Region", "tvTownship" to "Kamayut")) {
            device.click(field)
            device.click(choice)
        }
        // "0199" has four digits yet is refused, so the year check is more than a length check;
        // "1999" then passes.
        device.type("tvFounded", "0199")
        device.click("btnSave")
        assertEquals("Enter valid year", EmployerSession.error(device, "tvFounded"))
        device.type("tvFounded", "1999")
        device.click("ivProfile")
        device.answer(EmployerSession.picture().path)
        device.click("btnSave")
        assertEquals("Your company information is successfully updated.", ShadowToast.getTextOfLatestToast())
        val company = EmployerSession.company(emp)
        assertEquals("Shwe Trading Group", company["company_name"])
        assertEquals("1999", company["founded_since"])
        assertEquals("Kamayut", (company["township"] as Map<*, *>)["title"])
        // The stored logo value is a file name that must exist under /employer-images/ in the
        // backend's file store once the picked picture is saved.
        assertNotNull(EmployerSession.store.file("/employer-images/" + company["logo"]))

        val app = RuntimeEnvironment.getApplication()
        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
        // context rather than from an activity.
        app.startActivity(SeekerCompanyDetailActivity.createIntent(app, company["uuid"] as String).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        device.waitFor(200)
        assertTrue(device.describe(), device.describe().contains("Shwe Trading Group"))
    }

    @Test
    fun nameIsCheckedFirst() {
        EmployerSession.employer()
        val device = EmployerSession.mainScreen("company_profile")
        device.type("etName", "")
        device.click("btnSave")
        // An empty name gets its own message before the length rule applies; one character then
        // meets the two-character minimum.
        assertEquals("Enter your company name", EmployerSession.error(device, "etName"))
        device.type("etName", "S")
        device.click("btnSave")
        assertEquals("The name must be at least 2 characters.", EmployerSession.error(device, "etName"))
    }
}
