/*
 * Seeds three orders for a new employer, two paid and one unpaid, then opens the Billing menu row.
 * It checks that only the paid orders are listed, that the discounted order shows its total and
 * coupon code, and that Detail opens a dialog naming the package and its job posts.
 */
package app.billing3

import app.employer.EmployerSession
import backend.Store
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E20: billing lists the employer's paid orders; a bill's detail shows what it bought. */
@RunWith(RobolectricTestRunner::class)
class BillingListTest {
    /**
     * Inserts one order row for the employer's uuid, holding a single package uuid, an optional
     * coupon uuid, a total and a status. The status is what the billing list is expected to filter
     * on.
     */
    private fun order(emp: Map<String, Any?>, pkg: String, total: Long, status: String, coupon: String? = null) =
        EmployerSession.store.insert("orders", Store.map("employer_uuid", emp["uuid"], "package_uuids", mutableListOf(pkg), "coupon_uuid", coupon,
            "total", total, "currency", Store.map("id", 1L, "uuid", "currency-1", "name", "MMK"), "order_date", "2026-11-20", "status", status))

    @Test
    fun paidOrdersAreBilledAndABillShowsItsFeatures() {
        val emp = EmployerSession.employer()
        order(emp, "package-1", 50000, "paid")
        order(emp, "package-2", 110000, "paid", "coupon-1")
        order(emp, "package-3", 250000, "unpaid")
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "Billing")
        val screen = device.describe()
        assertTrue(screen, screen.contains("Basic") && screen.contains("Standard") && screen.contains("110,000 MMK") && screen.contains("WELCOME10"))
        // No Premium entry may appear, because package-3 belongs to the one order still unpaid.
        assertFalse(screen, screen.contains("Premium"))
        device.click("Detail")
        assertTrue(device.describe(), device.describe().contains("dialog: Standard") && device.describe().contains("Job Posts: 5"))
    }
}
