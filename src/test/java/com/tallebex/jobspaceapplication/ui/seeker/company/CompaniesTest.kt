/*
 * Exercises the company pages a seeker reaches from the home screen: following and unfollowing,
 * the company's job list, and how its videos are opened. The follows helper counts rows in the
 * backend's "follows" table, so follow state is checked in stored data and not only on screen.
 * companyPage finds a company by clicking its visible name, so a seeker or guest session must be
 * set up before it is called. The video tests insert "company_videos" rows before opening the page
 * so that the page lists them, and they check whether each link leaves the app, opens the in-app
 * player or is rejected.
 */
package com.tallebex.jobspaceapplication.ui.seeker.company

import app.seeker.setting.Session
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.ui.fb_video.FbVideoPlayerActivity
import com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import com.tallebex.jobspaceapplication.ui.seeker.video_list.VideoListActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: companies, a company's page, following it, its jobs and its videos. */
@RunWith(RobolectricTestRunner::class)
class CompaniesTest {
    /**
     * A getter, so Backend.start(0) is called on every access to store rather than once for the
     * class.
     */
    private val store get() = Backend.start(0).store

    /**
     * Counts the follow rows for one seeker and one company uuid: 0 means not followed, 1 means
     * followed, and a duplicate follow would show as 2.
     */
    private fun follows(seeker: Map<String, Any?>, company: String) =
        store.where("follows") { it["seeker_uuid"] == seeker["uuid"] && it["company_uuid"] == company }.size

    private fun companyPage(name: String): Device {
        val device = Session.seekerHome()
        // Both clicks go by visible text, so the company must be listed under "All companies" with
        // exactly this name.
        device.click("All companies")
        device.click(name)
        return device
    }

    @Test
    fun seekerFollowsACompanyAndOpensItsJobs() {
        val seeker = Session.seeker()
        val device = companyPage("Irrawaddy Bank")
        assertTrue(device.activity() is SeekerCompanyDetailActivity)
        device.click("Follow the company")
        // After a follow the button's label flips, so the screen must now offer the opposite
        // action.
        assertTrue(device.describe(), device.describe().contains("Unfollow the company"))
        // The uuid is the backend key for the company opened by name above; the count checks that
        // exactly one row was stored.
        assertEquals(1, follows(seeker, "company-2"))

        // lblSeeAll opens the company's full job list, and both expected job titles must appear on
        // it.
        device.click("lblSeeAll")
        assertTrue(device.activity() is CompanyJobsListActivity)
        val screen = device.describe()
        assertTrue(screen, screen.contains("Accountant") && screen.contains("Branch Sales Officer"))
    }

    @Test
    fun followedCompanyOpensAsFollowedAndIsUnfollowed() {
        val seeker = Session.seeker()
        // A follow row is stored before the page opens, so the page starts in the followed state
        // and shows the Unfollow button.
        store.insert("follows", Store.map("seeker_uuid", seeker["uuid"], "company_uuid", "company-3"))
        val device = companyPage("Mandalay Learning Centre")
        device.click("Unfollow the company")
        assertTrue(device.describe(), device.describe().contains("Follow the company"))
        // Unfollowing must remove the stored row, not just change the label, so the count drops
        // from 1 to 0.
        assertEquals(0, follows(seeker, "company-3"))
    }

    @Test
    fun followNeedsSignIn() {
        // With a guest session the Follow button shows a toast and sends the user to sign-in; the
        // activity is compared by simple class name.
        Session.guest()
        val device = companyPage("Irrawaddy Bank")
        device.click("Follow the company")
        assertTrue(device.describe(), device.describe().contains("toast: Please login first!"))
        assertEquals("SeekerSignInActivity", device.activity()!!.javaClass.simpleName)
    }

    @Test
    fun videosOpenYouTubeOutsideAndFacebookInTheAppsPlayer() {
        Session.seeker()
        // Three videos cover the three outcomes: a YouTube link, a Facebook link and a string that
        // is not a link.
        store.insert("company_videos", Store.map("company_uuid", "company-3", "name", "Our school", "url", "https://www.youtube.com/watch?v=school1"))
        store.insert("company_videos", Store.map("company_uuid", "company-3", "name", "Open day", "url", "https://www.facebook.com/mlc/videos/42"))
        store.insert("company_videos", Store.map("company_uuid", "company-3", "name", "Broken", "url", "not a link"))
        val device = companyPage("Mandalay Learning Centre")
        // The company page's video image opens the first video, and a YouTube link is handed to
        // another app as a VIEW intent.
        device.click("ivCompanyVideo")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW https://www.youtube.com/watch?v=school1"))

        device.click("lblVideoSeeAll")
        assertTrue(device.activity() is VideoListActivity)
        // An entry whose url is not a link shows a toast that repeats the bad text and does not
        // open anything.
        device.click("Broken")
        assertTrue(device.describe(), device.describe().contains("toast: not a link is not a valid link."))
        // A Facebook link stays inside the app and opens the player screen, with the url passed as
        // the "link" extra.
        device.click("Open day")
        assertTrue(device.activity() is FbVideoPlayerActivity)
        assertEquals("https://www.facebook.com/mlc/videos/42", device.activity()!!.intent.getStringExtra("link"))
    }

    @Test
    fun videoLinkWithoutSchemeOpensOverHttp() {
        Session.seeker()
        store.insert("company_videos", Store.map("company_uuid", "company-3", "name", "Tour", "url", "youtu.be/tour1"))
        val device = companyPage("Mandalay Learning Centre")
        device.click("ivCompanyVideo")
        assertTrue(device.describe(), device.describe().contains("outside app: android.intent.action.VIEW http://youtu.be/tour1"))
    }
}
