/*
 * Exercises the package purchase flow from the side menu. paymentStep picks plans and presses Buy,
 * and method taps a row of the payment method list. Each test then checks the order and
 * transaction rows in the store. On the MPU path, a card page is loaded whose URL carries the
 * transaction uuid. Coming back through payment-verify leaves the order unpaid until
 * BillingRoutes.paid is called with that transaction's secret. That call turns the bought packages
 * into job post balance. The other tests walk the coupon cases and the KBZPay hand-off and result
 * screen.
 */
package app.buynow

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.billing.PackageBalance
import app.employer.EmployerSession
import backend.BillingRoutes
import backend.Store
import com.kbzbank.payment.sdk.callback.CallbackResultActivity
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.buy_now.mpu.MPUWebviewActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * E17: buying packages: the plans, a coupon, the order and its two ways to pay. Nothing but the
 * payment gateway's own notice (which only a test plays here) makes an order paid.
 */
@RunWith(RobolectricTestRunner::class)
class BuyNowTest {
    /**
     * Goes through EmployerSession.store, the store the tests seed and inspect.
     */
    private val store: Store get() = EmployerSession.store

    private fun orders(emp: Map<String, Any?>) = store.where("orders") { it["employer_uuid"] == emp["uuid"] }

    /**
     * single() fails the test unless the order has exactly one transaction row.
     */
    private fun transaction(order: Map<String, Any?>) = store.where("transactions") { it["order_uuid"] == order["uuid"] }.single()

    /** The buy screen from the side menu, with these plans picked and the payment step shown. */
    private fun paymentStep(vararg plans: String): Device {
        val device = EmployerSession.mainScreen()
        EmployerSession.menu(device, "Buy Premium Now")
        // Plans are clicked by their visible names. With no plans, btnBuy is pressed with nothing
        // selected, which packagesAndAPaymentMethodMustBeChosen relies on.
        plans.forEach { device.click(it) }
        device.click("btnBuy")
        return device
    }

    /** Picks the payment method in that row (KPay first, MPU second), as a tap on its logo does. */
    private fun method(device: Device, row: Int) {
        // Clicks the row's view directly, and waitFor(100) gives the click's handling time to run
        // before btnBuyNow is pressed.
        device.activity()!!.findViewById<RecyclerView>(R.id.rvPaymentMethod)!!.getChildAt(row).performClick()
        device.waitFor(100)
    }

    @Test
    fun mpuOrderOpensTheCardPageAndStaysUnpaidUntilTheGatewaySaysPaid() {
        val emp = EmployerSession.employer()
        val device = paymentStep("Basic", "Standard")
        // Basic plus Standard is 170,000. The coupon test shows Standard alone as 110,000 + 10,000
        // = 120,000, so Basic is 50,000.
        assertTrue(device.describe(), device.describe().contains("170,000 ( MMK )"))
        method(device, 1)
        device.click("btnBuyNow")
        assertTrue(device.activity() is MPUWebviewActivity)
        // Pressing btnBuyNow must have created exactly one order for this employer.
        val order = orders(emp).single()
        val trx = transaction(order)
        val page = device.activity()!!.findViewById<WebView>(R.id.webView)!!
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("trx_id=" + trx["uuid"]))
        // The card page ends on payment-verify: the app goes back to its main screen, but that alone buys nothing.
        shadowOf(page).webViewClient.doUpdateVisitedHistory(page, "https://admin.portal.example/payments/payment-verify?trx=" + trx["uuid"], false)
        device.waitFor(100)
        assertTrue(device.activity() is EmployerMainActivity)
        // Reaching the main screen again must leave the order unpaid and the job post count at
        // zero.
        assertEquals("unpaid", order["status"])
        assertEquals(0, PackageBalance.left(emp, "count"))
        // The gateway's own notice, with the transaction's secret, pays the order: its packages become the balance.
        BillingRoutes.paid(store, trx["uuid"] as String, trx["secret"] as String, "170000")
        assertEquals("paid", order["status"])
        // Once the order is paid, the abilities report gives 6 job posts from the two bought
        // packages.
        assertEquals(6, PackageBalance.left(emp, "count"))
    }

    @Test
    fun couponIsCheckedAndItsAmountTakenOffTheOrder() {
        val emp = EmployerSession.employer()
        val device = paymentStep("Standard")
        device.click("btnApply")
        // An empty code is rejected with a field error on etCouponCode before any code is checked.
        assertEquals("Enter Coupon Code", device.activity()!!.findViewById<android.widget.EditText>(R.id.etCouponCode)!!.error?.toString())
        device.type("etCouponCode", "NOSUCHCODE")
        device.click("btnApply")
        assertEquals("Invalid coupon code.", ShadowToast.getTextOfLatestToast())
        device.type("etCouponCode", "SUMMER2020")
        device.click("btnApply")
        assertEquals("This coupon has expired.", ShadowToast.getTextOfLatestToast())
        device.type("etCouponCode", "WELCOME10")
        device.click("btnApply")
        // 120,000 for Standard minus the 10,000 discount gives 110,000, and that is also the total
        // the order row must hold.
        assertTrue(device.describe(), device.describe().contains("-10,000") && device.describe().contains("110,000 ( MMK )"))
        method(device, 1)
        device.click("btnBuyNow")
        assertEquals(110000L, (orders(emp).single()["total"] as Number).toLong())
    }

    @Test
    fun packagesAndAPaymentMethodMustBeChosen() {
        EmployerSession.employer()
        val device = paymentStep()
        // With no plans picked, the toast is already there right after paymentStep presses btnBuy.
        assertEquals("Please select packages", ShadowToast.getTextOfLatestToast())
        device.click("Basic")
        device.click("btnBuy")
        device.click("btnBuyNow")
        assertEquals("Please select payment method", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun kbzPayNeedsItsAppAndHandsItTheSignedOrder() {
        val emp = EmployerSession.employer()
        val device = paymentStep("Basic")
        method(device, 0)
        device.click("btnBuyNow")
        assertTrue(device.describe(), device.describe().contains("KBZPay is not installed."))
        // Back dismisses the not-installed message. After com.kbzbank.kpaycustomer is installed,
        // the second btnBuyNow hands off to its gateway activity outside the app.
        device.back()
        device.install("com.kbzbank.kpaycustomer", "3.2.0")
        device.click("btnBuyNow")
        val screen = device.report()
        assertTrue(screen, screen.contains("outside app:") && screen.contains("com.huawei.kbz.ui.activity.PaymentGatewayActivity"))
        // The hand-off itself pays nothing: every order of this employer is still unpaid.
        assertTrue(orders(emp).all { it["status"] == "unpaid" })
    }

    @Test
    fun kbzPayResultScreenAnswersUnpaidUnlessATestSaysPaid() {
        EmployerSession.employer()
        Device.launch()
        // Built with no flag set, the result screen reports failure in a toast, and its OK button
        // finishes it without starting another activity.
        val unpaid = Robolectric.buildActivity(CallbackResultActivity::class.java).setup().get()
        assertEquals("The payment was not completed.", ShadowToast.getTextOfLatestToast())
        unpaid.findViewById<android.view.View>(R.id.btnOk)!!.performClick()
        assertTrue(unpaid.isFinishing)
        assertNull(shadowOf(unpaid).nextStartedActivity)
        // Sets the answer for the next result screen built. That screen's OK must start
        // EmployerMainActivity.
        CallbackResultActivity.answerNextAsPaid()
        val paid = Robolectric.buildActivity(CallbackResultActivity::class.java).setup().get()
        paid.findViewById<android.view.View>(R.id.btnOk)!!.performClick()
        assertEquals(EmployerMainActivity::class.java.name, shadowOf(paid).nextStartedActivity.component!!.className)
    }
}
