/*
 * Opens job details while signed out and checks the fields shown, where the company and share
 * buttons lead, the salary variants, a closed job's message, and an offer with no title. The
 * detail helper signs out before launching, so every case sees the guest view, and then opens the
 * job by uuid. Field values are read straight from view ids; the screen description is used for
 * toasts, fragments and lists.
 */
package com.tallebex.jobspaceapplication.ui.seeker.job_detail

import android.widget.TextView
import app.jobsearch.JobTestSupport
import app.jobsearch.JobTestSupport.openJob
import backend.Store
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5: a job's detail from the backend, and what its buttons open. */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {
    /**
     * Each !! throws if there is no activity or the id is not in its layout, which fails the test
     * at that point.
     */
    private fun text(device: Device, id: Int) = device.activity()!!.findViewById<TextView>(id)!!.text.toString()

    private fun detail(uuid: String): Device {
        JobTestSupport.signOut()
        val device = JobTestSupport.launch()
        openJob(device, uuid)
        return device
    }

    @Test
    fun detailShowsTheJobAndItsButtonsOpenCompanyAndShare() {
        val device = detail("job-3")
        assertEquals("Accountant", text(device, R.id.tvJobTitle))
        assertEquals("Irrawaddy Bank", text(device, R.id.tvCompanyName))
        // The currency code is shown in parentheses, followed by the minimum and maximum with
        // thousands separators.
        assertEquals("(MMK)600,000 - 900,000", text(device, R.id.tvSalary))
        // The address parts are joined with commas and no spaces.
        assertEquals("Head office,Sanchaung,Yangon Region", text(device, R.id.tvAddress))
        device.click("lytProfile")
        assertTrue(device.activity() is SeekerCompanyDetailActivity)
        // The company's uuid is passed to its detail screen as the "uuid" extra.
        assertEquals("company-2", device.activity()!!.intent.getStringExtra("uuid"))
        device.back()
        device.click("lytShare")
        // Share opens a fragment rather than an activity, so it is found by name in the
        // description, and back closes it before ibBack is tried.
        assertTrue(device.describe(), device.describe().contains("JobShareFragment"))
        device.back()
        device.click("ibBack")
        // ibBack closes the detail screen.
        assertTrue(device.activity() !is SeekerJobDetailActivity)
    }

    @Test
    fun salaryShowsConfidentialNegotiableOrRange() {
        var device = detail("job-5")
        // Expected texts come from string resources, so the checks follow the app's own wording:
        // job-5 is confidential and job-4 is negotiable.
        assertEquals(device.activity()!!.getString(R.string.confidential), text(device, R.id.tvSalary))
        device = detail("job-4")
        assertEquals(device.activity()!!.getString(R.string.nego), text(device, R.id.tvSalary))
    }

    @Test
    fun closedJobShowsTheServerMessage() {
        val device = detail("job-7")
        // For job-7 the server answers with a not-found message, which is shown as a toast.
        assertTrue(device.describe(), device.describe().contains("toast: The job post is not found."))
    }

    @Test
    fun anOfferWithoutATitleShowsThePlaceholder() {
        // The second offer's title is null, and the screen shows "---" in its place.
        val offers = listOf(Store.map("offer", Store.map("title", "Meals")), Store.map("offer", Store.map("title", null)))
        // A temporary job is copied from job-1 with this offers list, and the finally block
        // deletes it so other tests never see it.
        val job = JobTestSupport.job("job-1", "job_post_offers", offers)
        try {
            val device = detail(job["uuid"] as String)
            assertTrue(device.describe(), device.describe().contains("Offers | Meals | --- | Website"))
        } finally {
            JobTestSupport.store.delete("job_posts", "uuid", job["uuid"])
        }
    }
}
