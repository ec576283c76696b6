/*
 * The tests drive the three-step post-a-job form from the employer's home. They then check the
 * job_posts rows of the employer's company in the backend store, together with the package balance
 * that PackageBalance.give seeds and left reads back. A post is accepted only while the package
 * has job posts left. With none at all the app warns before sending; when the stored balance drops
 * to zero after the form loaded, the server refuses and the app shows its status screen.
 */
package com.tallebex.jobspaceapplication.ui.employer.post_a_job

import android.widget.EditText
import app.billing.PackageBalance
import app.employer.EmployerSession
import backend.Store
import com.tallebex.jobspaceapplication.R
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E5: posting a job from the employer's home, and the package-balance gate it rests on. */
@RunWith(RobolectricTestRunner::class)
class PostAJobTest {
    private val store: Store get() = EmployerSession.store

    /** Opens the form from the home screen, fills its three steps as a user does and taps Post. */
    private fun post(device: Device, title: String) {
        device.click("Post a job")
        fill(device, title)
    }

    /**
     * Step one takes the title, the value 2, and country, region and township from their spinners.
     * Step two taps two qualifications, in the order the first test expects them back, and types
     * description and requirements. Step three picks a benefit, adds one question, turns switch1
     * on and posts.
     */
    private fun fill(device: Device, title: String) {
        device.type("editText1", title)
        device.type("editText2", "2")
        device.select("spinner1", "Myanmar")
        device.select("spinner8", "Yangon Region")
        device.select("spinner9", "Kamayut")
        device.click("Next")
        device.click("Bachelor's Degree")
        device.click("Master's Degree")
        device.type("editText6", "Build and ship our Android apps.")
        device.type("editText7", "Kotlin, 3 years of Android.")
        device.click("Next")
        device.click("Meals")
        device.type("editText8", "Can you start within a month?")
        device.click("imageView1")
        device.select("switch1", "on")
        device.click("Post")
    }

    /**
     * Only jobs whose company_uuid equals the uuid of the employer's company count, so other
     * employers' jobs in the store do not affect single() or isEmpty().
     */
    private fun jobsOf(emp: Map<String, Any?>) = store.where("job_posts") { it["company_uuid"] == EmployerSession.company(emp)["uuid"] }

    @Test
    fun postedJobIsOnlineForSeekersAndInThePostedJobs() {
        val emp = EmployerSession.employer()
        PackageBalance.give(emp, "job_post" to 2, "question" to 3)
        val device = EmployerSession.mainScreen()
        post(device, "Android Developer")
        assertTrue(device.describe(), device.describe().contains("Your job has been posted."))
        val job = jobsOf(emp).single()
        assertEquals(1, (job["status"] as Number).toInt())
        assertEquals(listOf("Bachelor's Degree", "Master's Degree"), (job["qualifications"] as List<*>).map { ((it as Map<*, *>)["qualification"] as Map<*, *>)["title"] })
        assertEquals("Can you start within a month?", ((job["job_post_additional_questions"] as List<*>).single() as Map<*, *>)["question"])
        // Two job posts were given and one was spent, so 1 is left.
        assertEquals(1, PackageBalance.left(emp, "count"))
        // The public search takes the company name with spaces turned into '+', so "Shwe Trading"
        // becomes "Shwe+Trading"; the second element of the returned pair must mention the new
        // title.
        assertTrue(PackageBalance.call("GET", "job-posts?search=" + EmployerSession.company(emp)["company_name"].toString().replace(" ", "+")).second.contains("Android Developer"))
        device.click("Posted Jobs")
        assertTrue(device.describe(), device.describe().contains("PostedJobListFragment") && device.describe().contains("Android Developer"))
    }

    @Test
    fun withoutPackageBalanceTheFormWarnsAndSendsNothing() {
        val emp = EmployerSession.employer()
        val device = EmployerSession.mainScreen()
        post(device, "Android Developer")
        assertTrue(device.describe(), device.describe().contains("You do not currently have a package balance."))
        assertTrue(jobsOf(emp).isEmpty())
    }

    @Test
    fun serverRefusesToPublishWhenTheBalanceIsSpentMeanwhile() {
        val emp = EmployerSession.employer()
        val pkg = PackageBalance.give(emp, "job_post" to 1, "question" to 3)
        val device = EmployerSession.mainScreen()
        device.click("Post a job")
        // Another device of the same employer spends the last job post after this form loaded it.
        @Suppress("UNCHECKED_CAST")
        (pkg["company_package_features"] as List<MutableMap<String, Any?>>)[0]["remaining_value"] = 0L
        fill(device, "Android Developer")
        assertTrue(device.describe(), device.describe().contains("StatusMessageFragment"))
        assertTrue(jobsOf(emp).isEmpty())
    }

    @Test
    fun missingTitleAndShortDescriptionAreMarkedOnTheirFields() {
        // One job post is given, so a lack of balance is not what stops the form here.
        EmployerSession.employer().also { PackageBalance.give(it, "job_post" to 1) }
        val device = EmployerSession.mainScreen()
        device.click("Post a job")
        device.click("Next")
        assertEquals("Enter Job Title", device.activity()!!.findViewById<EditText>(R.id.editText1)!!.error?.toString())
        device.type("editText1", "Accountant")
        device.type("editText2", "1")
        device.select("spinner1", "Myanmar")
        device.select("spinner8", "Yangon Region")
        device.select("spinner9", "Kamayut")
        device.click("Next")
        device.click("Diploma")
        device.type("editText6", "Tax")
        device.click("Next")
        // "Tax" has 3 characters, short of the 5 the description needs.
        assertEquals("The job description must be at least 5 characters.", device.activity()!!.findViewById<EditText>(R.id.editText6)!!.error?.toString())
    }
}
