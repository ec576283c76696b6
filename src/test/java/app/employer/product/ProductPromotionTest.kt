package app.employer.product

import app.employer.EmployerSession
import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E16: products and promotions (menu row Products): a video product and a promotion (its picked picture is only shown: the code sends no image part), listed; deleting the last product empties its list. */
@RunWith(RobolectricTestRunner::class)
class ProductPromotionTest {
    @Test
    fun productAndPromotionAreAddedListedAndDeleted() {
        val emp = EmployerSession.employer()
        val rows = { table: String -> EmployerSession.store.where(table) { it["company_uuid"] == EmployerSession.company(emp)["uuid"] } }
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuProduct")
        device.click("Add product")
        assertTrue(device.activity() is EmpComAddProductPromotionActivity)
        device.click("btnSave")
        assertEquals("Enter Name", EmployerSession.error(device, "etName"))
        device.type("etName", "Payroll app")
        device.select("rbVideo", "Video")
        device.type("etVideoLink", "https://www.youtube.com/watch?v=pay123")
        device.click("btnSave")
        device.click("ivBack")
        device.click("Add promotion")
        device.type("etName", "New year sale")
        device.click("ivImage")
        device.answer(EmployerSession.picture().path)
        device.click("btnSave")
        device.click("ivBack")
        assertEquals("https://www.youtube.com/watch?v=pay123", rows("company_products").single()["video_link"])
        assertEquals("New year sale", rows("company_promotions").single()["title"])

        EmployerSession.menu(device, "llMenuProduct")
        val screen = device.describe()
        assertTrue(screen, screen.contains("Products | Add product | Payroll app | Posted on"))
        assertTrue(screen, screen.contains("Promotions | Add promotion | New year sale | Posted on"))
        device.click("ivAction")
        assertTrue(rows("company_products").isEmpty())
        assertFalse(device.describe().contains("Payroll app"))
    }
}
