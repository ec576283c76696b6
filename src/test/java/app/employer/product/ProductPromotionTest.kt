/*
 * Drives the Products menu row. The first test adds a video product and a promotion with a picked
 * picture through EmpComAddProductPromotionActivity, then checks the saved rows and the listed
 * titles before deleting the product. The second test seeds twelve products and reads the
 * fragment's productList directly. It holds five products, newest first, and scrolling to the end
 * replaces them with the next five. A delete reloads the list from the first page.
 */
package app.employer.product

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.employer.EmployerSession
import backend.Store
import com.tallebex.jobspaceapplication.R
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
        // Re-reads the given table for this company on each call, so the checks see the rows after
        // each save or delete.
        val rows = { table: String -> EmployerSession.store.where(table) { it["company_uuid"] == EmployerSession.company(emp)["uuid"] } }
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuProduct")
        device.click("Add product")
        assertTrue(device.activity() is EmpComAddProductPromotionActivity)
        device.click("btnSave")
        assertEquals("Enter Name", EmployerSession.error(device, "etName"))
        device.type("etName", "Payroll app")
        // Choosing the Video option makes the video link the field that is filled instead of a
        // picture.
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
        // single() requires exactly one product and one promotion saved for the company.
        assertEquals("https://www.youtube.com/watch?v=pay123", rows("company_products").single()["video_link"])
        assertEquals("New year sale", rows("company_promotions").single()["title"])

        EmployerSession.menu(device, "llMenuProduct")
        val screen = device.describe()
        assertTrue(screen, screen.contains("Products | Add product | Payroll app | Posted on"))
        assertTrue(screen, screen.contains("Promotions | Add promotion | New year sale | Posted on"))
        // The first delete action on the screen belongs to the product, so the company's product
        // table must end up empty.
        device.click("ivAction")
        assertTrue(rows("company_products").isEmpty())
        assertFalse(device.describe().contains("Payroll app"))
    }

    @Test
    fun productsPageOneAtATimeAndStartAgainAfterADelete() {
        val company = EmployerSession.company(EmployerSession.employer())
        // "P%02d" pads the number to two digits, P01 to P12, so the titles compare as strings in
        // number order. All twelve share one published date.
        for (i in 1..12) EmployerSession.store.insert("company_products", Store.map("company_uuid", company["uuid"],
            "company_id", company["id"], "title", "P%02d".format(i), "type", 1L, "published_date", "2026-12-01", "status", 1L))
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "llMenuProduct")
        // The fragment is taken from the activity's fragments so its productList can be read
        // without going through the views.
        val fragment = (device.activity() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EmployerProductFragment>().single()
        val list = device.activity()!!.findViewById<RecyclerView>(R.id.rvProduct)!!
        // Two scroll events at the list's end before the page arrives.
        val toEnd = { list.scrollBy(100000, 0); list.scrollBy(-10, 0); device.settle() }
        val shown = { fragment.productList.map { it.title } }
        // Newest first, 5 a page; each page replaces the one before.
        assertEquals(listOf("P12", "P11", "P10", "P09", "P08"), shown())
        toEnd()
        assertEquals(listOf("P07", "P06", "P05", "P04", "P03"), shown())
        device.click("ivAction")
        // The 11 remaining titles, reversed into newest-first order to match the list. The first
        // page must equal subList(0, 5), and after the scroll the page must equal subList(5, 10).
        val left = EmployerSession.store.where("company_products") { it["company_uuid"] == company["uuid"] }.map { it["title"] }.reversed()
        assertEquals(11, left.size)
        assertEquals(left.subList(0, 5), shown())
        toEnd()
        assertEquals(left.subList(5, 10), shown())
    }
}
