/*
 * Checks the employer's package history, seeded with PackageBalance.give: each package's active or
 * expired state, and the feature list a package opens, with its totals or a toast when there is
 * none.
 */
package app.landanix

import app.billing.PackageBalance
import app.employer.EmployerSession
import backend.Store
import com.tallebex.jobspaceapplication.ui.employer.com_package_feature.ComPackFeatureListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E18: the employer's packages, active or expired, and what each one's features have left. */
@RunWith(RobolectricTestRunner::class)
class PackageHistoryTest {
    @Test
    fun packagesShowTheirStateAndAPackageOpensItsFeatures() {
        val emp = EmployerSession.employer()
        // Basic is given an end date and is expected to show Expired; Standard is given none and
        // shows Active.
        PackageBalance.give(emp, "job_post" to 1, name = "Basic", endDate = "2026-01-31")
        PackageBalance.give(emp, "job_post" to 5, "urgent" to 1, name = "Standard")
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "Package History")
        val screen = device.describe()
        assertTrue(screen, screen.contains("Standard") && screen.contains("Active") && screen.contains("Basic") && screen.contains("Expired"))
        device.click("Standard")
        assertTrue(device.activity() is ComPackFeatureListActivity)
        // Standard's 5 job posts with none used give Remain 5; the feature key job_post is shown
        // as "job post".
        assertTrue(device.describe(), device.describe().contains("job post | Total: | 5 | Used: | 0 | Remain: | 5"))
    }

    @Test
    fun aPackageWithoutFeaturesSaysSo() {
        val emp = EmployerSession.employer()
        // No feature pairs are passed, so opening Trial shows a toast instead of a feature screen.
        PackageBalance.give(emp, name = "Trial")
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "Package History")
        device.click("Trial")
        assertEquals("No Feature List!", ShadowToast.getTextOfLatestToast())
    }
}
