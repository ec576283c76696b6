package app.employer

import android.content.Intent
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tallebex.jobspaceapplication.R
import java.io.File
import app.prefs.AppPrefHelper
import backend.Backend
import backend.Domain
import backend.Store
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import host.Device
import org.robolectric.RuntimeEnvironment

/**
 * An employer as sign-up and sign-in leave them: the employers row and its company on the backend,
 * and the signed-in session on the device. Each call makes a new employer, so tests share nothing.
 */
object EmployerSession {
    val store: Store get() = Backend.start(0).store

    private val prefs get() = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Nobody signed in, English texts. AppPrefHelper is one for the whole JVM, so each test starts
     * from a reset session rather than from what an earlier test saved.
     */
    fun guest() {
        prefs.resetSession()
        prefs.putBoolean("is_seeker", false)
        prefs.putString("language", "en")
    }

    /** A new employer and company; with signedIn, also the session the sign-in screen saves. */
    fun employer(company: String = "Golden Myanmar Software", signedIn: Boolean = true): MutableMap<String, Any?> {
        guest()
        val email = "hr" + System.nanoTime() + "@golden.example"
        val emp = store.insert("employers", Store.map("full_name", "Daw Hla", "mobile_no", "09400000001", "email", email,
            "business_name", company, "password", "secret123"))
        val c = store.insert("companies", Store.map("employer_uuid", emp["uuid"], "company_name", company, "email", email,
            "mobile_no", "09400000001", "website", "https://golden.example", "street", "No. 12, Pyay Road", "about_us", "A software house.",
            "founded_since", "2012", "is_promote", 0L, "job_count", 0L, "employee_view", 3L, "click_away_count", 4L, "is_followed", false))
        emp["company_id"] = c["id"]
        if (signedIn) {
            prefs.putString("PREF_EMPLOYER_TOKEN", Domain.signIn(emp))
            prefs.putBoolean("EmployerToken", true)
            prefs.putBoolean("is_emp_login", true)
            prefs.putBoolean("is_employer", true)
        }
        return emp
    }

    fun company(emp: Map<String, Any?>): MutableMap<String, Any?> = store.find("companies", "employer_uuid", emp["uuid"])

    /** A job post of the company (status 1 online, 4 draft) and, for each seeker name, an application to it. */
    fun jobWithApplicants(emp: Map<String, Any?>, title: String, vararg seekers: String, status: Long = 1L): MutableMap<String, Any?> {
        val job = store.insert("job_posts", Store.map("company_uuid", company(emp)["uuid"], "status", status, "job_title", title,
            "job_type", Store.map("id", 1L, "uuid", "jobtype-1", "title", "Full Time"),
            "job_category", Store.map("id", 1L, "uuid", "category-1", "title", "Software Development")))
        for (name in seekers) {
            val seeker = store.insert("seekers", Store.map("full_name", name, "email", name.replace(" ", "") + System.nanoTime() + "@example.com"))
            store.insert("applications", Store.map("job_post_uuid", job["uuid"], "seeker_uuid", seeker["uuid"], "applied_at", "2026-02-01"))
        }
        return job
    }

    /**
     * Launches the app and reaches the employer main screen as a signed-in employer does: the role
     * screen's employer card; with an action, the main screen's own intent as its callers make it.
     */
    fun mainScreen(action: String? = null): Device {
        val device = Device.launch()
        device.waitFor(600)
        if (action == null) {
            device.click("rlEmployer")
            return device
        }
        val app = RuntimeEnvironment.getApplication()
        app.startActivity(EmployerMainActivity.createIntent(app, action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        device.waitFor(200)
        return device
    }

    /** Opens the side menu and taps a row (by its id: llMenuUsage, llMenuCompany, ...), as the user does. */
    fun menu(device: Device, row: String) {
        val drawer = device.activity()!!.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        if (!drawer.isDrawerOpen(GravityCompat.START)) device.click("ivIndication")
        device.click(row)
    }

    /** The screen the main screen shows in its content area. */
    fun content(device: Device): Fragment? =
        (device.activity() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)

    /** The error an input field shows. */
    fun error(device: Device, field: String): String? = (device.find(field) as TextView).error?.toString()

    /** A small picture file, as the image picker hands back. */
    fun picture(): File = File.createTempFile("picked", ".png").apply {
        writeBytes(EmployerSession::class.java.getResourceAsStream("picked.png")!!.readBytes())
    }
}
