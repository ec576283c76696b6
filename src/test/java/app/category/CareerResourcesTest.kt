/*
 * Starts as a guest on the seeker home and opens the Career row from the side menu, then checks
 * the three category names. It then picks CV Writing and checks that the content area holds a
 * NewsAndEventsFragment. That fragment must list the category's two articles and not "Ten
 * questions to prepare for".
 */
package app.category

import app.seeker.setting.Session
import app.news.NewsAndEventsFragment
import androidx.fragment.app.FragmentActivity
import com.tallebex.jobspaceapplication.R
import host.Device
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S14: career resources from the side menu: the categories, then one category's articles. */
@RunWith(RobolectricTestRunner::class)
class CareerResourcesTest {
    @Test
    fun categoryShowsOnlyItsArticles() {
        Session.guest()
        val device = Session.seekerHome()
        device.click("imgVideoThumbnail")
        device.click("llMenuCareer")
        val categories = device.describe()
        assertTrue(categories, categories.contains("Interview Tips | CV Writing | Career Growth"))

        device.click("CV Writing")
        // The fragment is looked up in the main nav host container, so the category's articles
        // must replace the content area of the same activity.
        val content = (device.activity() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        assertTrue(content is NewsAndEventsFragment)
        val articles = device.describe()
        assertTrue(articles, articles.contains("A one-page CV that gets read") && articles.contains("Writing a cover letter"))
        assertFalse(articles, articles.contains("Ten questions to prepare for"))
    }
}
