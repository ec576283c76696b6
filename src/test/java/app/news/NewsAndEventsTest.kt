/*
 * Checks the side menu's news and partner rows for a guest: each lists only its own kind of
 * article, and a news item opens its detail screen.
 */
package app.news

import app.seeker.setting.Session
import com.tallebex.jobspaceapplication.ui.seeker.news_events.NewsAndEventsDetailActivity
import host.Device
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S13: news and events and the partner networks, from the side menu, each to an article. */
@RunWith(RobolectricTestRunner::class)
class NewsAndEventsTest {
    /**
     * Clears any sign-in, opens the seeker home, then taps the thumbnail that opens the side menu.
     */
    private fun home(): Device {
        Session.guest()
        val device = Session.seekerHome()
        device.click("imgVideoThumbnail")
        return device
    }

    @Test
    fun newsRoomListsNewsAndOpensAnArticle() {
        val device = home()
        device.click("llMenuNews")
        val list = device.describe()
        assertTrue(list, list.contains("News & Events") && list.contains("Yangon Job Fair 2024") && list.contains("Free CV clinic every Saturday"))
        // Partner articles are kept out of the news list; the partner test checks the reverse.
        assertFalse(list, list.contains("Partner: Yangon Training Centre"))
        device.click("Yangon Job Fair 2024")
        assertTrue(device.activity() is NewsAndEventsDetailActivity)
        assertTrue(device.describe(), device.describe().contains("More than 80 employers meet job seekers"))
    }

    @Test
    fun partnerNetworkListsOnlyPartnerArticles() {
        val device = home()
        device.click("llMenuPartner")
        val list = device.describe()
        assertTrue(list, list.contains("Partner Networks") && list.contains("Partner: Yangon Training Centre") && list.contains("Partner: Mandalay Business Network"))
        assertFalse(list, list.contains("Yangon Job Fair 2024"))
    }
}
