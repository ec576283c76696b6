/*
 * Stores three packages for one employer's company, two live and one with is_expired 1. It then
 * opens the Usage menu row and checks the per-feature totals shown on screen.
 */
package usage

import app.employer.EmployerSession
import backend.Store
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E19: usage sums the features of the company's packages that have not expired. */
@RunWith(RobolectricTestRunner::class)
class UsageTest {
    private fun pack(company: Any?, expired: Long, vararg features: Map<String, Any?>) =
        EmployerSession.store.insert("company_packages", Store.map("company_uuid", company, "is_expired", expired, "company_package_features", features.toList()))

    /**
     * remaining_value is stored as value - used, so Job Post 10/2 gets 8 and 5/0 gets 5.
     */
    private fun feature(name: String, value: Long, used: Long) = Store.map("feature_name", name, "value", value, "used_value", used, "remaining_value", value - used)

    @Test
    fun usageAddsUpLivePackagesOnly() {
        val emp = EmployerSession.employer()
        val company = EmployerSession.company(emp)["uuid"]
        pack(company, 0, feature("Job Post", 10, 2), feature("Photo", 5, 1))
        pack(company, 0, feature("Job Post", 5, 0))
        pack(company, 1, feature("Video", 3, 3))
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuUsage")
        val screen = device.describe()
        // Job Post sums across both live packages: total 10+5=15, used 2+0=2, remain 8+5=13. Video
        // is only in the expired package, so it must not appear.
        assertTrue(screen, screen.contains("Job Post | Total: | 15 | Used: | 2 | Remain: | 13"))
        assertTrue(screen, screen.contains("Photo | Total: | 5 | Used: | 1 | Remain: | 4"))
        assertFalse(screen, screen.contains("Video"))
    }
}
