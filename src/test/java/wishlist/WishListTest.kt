/*
 * Signs a seeker in and bookmarks two jobs from their detail screens. It then opens Saved Jobs
 * from the side menu, removes one, and checks both the list rows and the store's whitelists rows.
 * The signed-out test expects the bookmark to show a toast and move to SeekerSignInActivity.
 */
package wishlist

import app.jobsearch.JobTestSupport
import app.jobsearch.JobTestSupport.menu
import app.jobsearch.JobTestSupport.openJob
import app.jobsearch.JobTestSupport.openMain
import app.jobsearch.JobTestSupport.rows
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J6: the job detail's bookmark saves a job, the saved-jobs screen lists them and removes one. */
@RunWith(RobolectricTestRunner::class)
class WishListTest {
    /**
     * The store rows that the final assertion compares with the screen; after the removal only
     * job-2 may remain.
     */
    private fun saved(seeker: Map<String, Any?>) = JobTestSupport.store.where("whitelists") { it["seeker_uuid"] == seeker["uuid"] }

    @Test
    fun savedJobsAreListedAndOneIsRemoved() {
        val seeker = JobTestSupport.signIn()
        val device = JobTestSupport.launch()
        for (uuid in listOf("job-2", "job-6")) {
            openJob(device, uuid)
            device.click("lytBookmark")
            assertTrue(device.describe(), device.describe().contains("toast: The job is added to your wishlist."))
            device.back()
        }
        openMain(device)
        menu(device, "llMenuSavedJobs")
        assertEquals(2, rows(device, R.id.rvWishList))
        // The test expects the clicked ivFavorite to belong to job-6, since job-2 is the job left
        // afterwards.
        device.click("ivFavorite")
        device.click("btnRemove")
        assertEquals(1, rows(device, R.id.rvWishList))
        assertEquals(listOf("job-2"), saved(seeker).map { it["job_post_uuid"] })
    }

    @Test
    fun savingWhileSignedOutAsksToSignIn() {
        JobTestSupport.signOut()
        val device = JobTestSupport.launch()
        openJob(device, "job-2")
        device.click("lytBookmark")
        assertTrue(device.describe(), device.describe().contains("toast: Please login first!"))
        assertTrue(device.activity() is SeekerSignInActivity)
    }
}
