/*
 * Checks the seeker's account tab against the row the server keeps. The signed-in row is edited
 * directly before the tab opens, and each shown value is traced to a reference row. Deleting the
 * account, or losing the server-side token, ends the session and clears the device's token.
 */
package app.seeker.profile

import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefHelper
import backend.Backend
import backend.Store
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J14: the account tab shows the seeker's profile as the server keeps it; delete account ends it. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    /**
     * Read once per test instance; ref returns the reference row with that uuid from a given
     * table.
     */
    private val store = Backend.start(0).store
    private fun ref(table: String, uuid: String) = store.find(table, "uuid", uuid)

    @Test
    fun showsTheProfileAndDeletingTheAccountReturnsToTheRoleScreen() {
        val seeker = SeekerSession.signIn("Hnin Wai")
        // These edits change the signed-in row after sign-in and must come before accountTab(),
        // which loads the profile.
        seeker["progress"] = 65L
        seeker["job_seeker"] = Store.map("full_name", "Hnin Wai", "township", ref("townships", "township-2"),
            "region", ref("regions", "region-1"), "nationality", ref("nationalities", "nationality-1"))
        seeker["job_seeker_educations"] = mutableListOf(Store.map("uuid", "edu-a", "school_name", "Dagon University",
            "graduation_date", "05-2019", "qualification", ref("qualifications", "qualification-3")))
        seeker["job_seeker_language_skills"] = mutableListOf(
            Store.map("uuid", "lang-a", "job_language", ref("job_languages", "language-1"), "proficiency", ref("proficiencies", "langprof-4")),
            Store.map("uuid", "lang-b", "job_language", ref("job_languages", "language-2"), "proficiency", ref("proficiencies", "langprof-3")))
        seeker["seeker_job_preference"] = Store.map("uuid", "pref-a", "job_title", "Accountant", "salary", 900000L,
            "currency", ref("currencies", "currency-1"), "preferred_industries", listOf(ref("industries", "industry-2")))
        val device = SeekerSession.accountTab()

        val screen = device.describe()
        // Expected text follows the refs: township-2 with region-1 shows as "Sanchaung | Yangon
        // Region", qualification-3 as "Bachelor's Degree", salary 900000 with currency-1 as
        // "900,000 MMK", and industry-2 as "Banking & Finance".
        for (shown in listOf("Hnin Wai", "Sanchaung | Yangon Region", "Myanmar", "65%", "Dagon University", "Bachelor's Degree",
                "Accountant", "900,000 MMK", "Banking & Finance")) assertTrue(shown + " in " + screen, screen.contains(shown))
        // The two language skills are checked by row count, not by text.
        assertEquals(2, device.activity()!!.findViewById<RecyclerView>(R.id.languageRecycler)!!.adapter!!.itemCount)

        // Deleting removes the seeker row, returns to the role screen and leaves the token
        // preference as the string "null" rather than absent.
        device.click("tvDeleteAccount")
        assertTrue(device.describe(), device.activity() is UserTypeActivity)
        assertNull(store.find("seekers", "uuid", seeker["uuid"]))
        assertEquals("null", AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).getString("PREF_TOKEN"))
    }

    @Test
    fun aSessionTheServerNoLongerKnowsSignsTheSeekerOut() {
        val seeker = SeekerSession.signIn()
        // Without a token on the stored row, the device's session no longer matches, so loading
        // the tab is expected to send the seeker to sign-in and reset the token.
        seeker.remove("token")
        val device = SeekerSession.accountTab()
        assertTrue(device.describe(), device.activity() is SeekerSignInActivity)
        assertEquals("null", AppPrefHelper.getInstance(RuntimeEnvironment.getApplication()).getString("PREF_TOKEN"))
    }
}
