/*
 * Exercises the seeker's skill list, reached from the account tab. It checks the validation
 * toasts, saving two skills with proficiencies, deleting one, and the skills stored on the seeker
 * record. The second test withdraws a skill from the store after it was picked. The server then
 * refuses the save, and the next save carries only the newly picked skill.
 */
package com.tallebex.jobspaceapplication.ui.seeker.skill

import app.seeker.profile.SeekerSession
import backend.Backend
import backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J20: the seeker adds skills with their proficiency and deletes one. */
@RunWith(RobolectricTestRunner::class)
class SkillsTest {
    @Test
    fun addsTwoSkillsAndDeletesOne() {
        val seeker = SeekerSession.signIn()
        val device = SeekerSession.accountTab()
        device.click("Add skill")
        device.click("btnAdd")
        // The empty save and then the skill-only save show that the skill is checked before the
        // proficiency.
        device.click("tvSave")
        assertEquals("Please select skill", ShadowToast.getTextOfLatestToast())
        device.click("tvSkill"); device.click("Java")
        device.click("tvSave")
        assertEquals("Please select proficiency", ShadowToast.getTextOfLatestToast())
        device.click("tvProficiency"); device.click("Expert")
        device.click("tvSave")
        device.click("btnAdd")
        device.click("tvSkill"); device.click("Leadership")
        device.click("tvProficiency"); device.click("Beginner")
        device.click("tvSave")
        // After both saves the screen is still ValbeVioActivity.
        assertTrue(device.describe(), device.activity() is ValbeVioActivity)
        // describe joins the visible labels and values with " | ", so this checks both entries in
        // saved order.
        assertTrue(device.describe(), device.describe().contains("Java | Proficiency: | Expert | Skill: | Leadership | Proficiency: | Beginner"))

        // The checks below require the Java entry to be the one removed.
        device.click("ivDelete")
        assertFalse(device.describe(), device.describe().contains("Java"))
        @Suppress("UNCHECKED_CAST") val skills = seeker["job_seeker_skills"] as List<Map<String, Any?>>
        assertEquals(listOf("Leadership"), skills.map { (it["skill"] as Map<*, *>)["title"] })
    }

    @Test
    fun aRefusedSkillIsNotSentAgainWithTheNextOne() {
        val seeker = SeekerSession.signIn()
        val store = Backend.start(0).store
        val cobol = store.insert("skills", Store.map("title", "Cobol"))
        val device = SeekerSession.accountTab()
        device.click("Add skill")
        device.click("btnAdd")
        device.click("tvSkill"); device.click("Cobol")
        device.click("tvProficiency"); device.click("Beginner")
        // The skill is withdrawn on the server before the save, which then refuses it.
        store.delete("skills", "uuid", cobol["uuid"])
        device.click("tvSave")
        // The server's refusal is shown as a toast, and the form stays open.
        assertEquals("The selected skill is invalid.", ShadowToast.getTextOfLatestToast())
        // Only the skill is changed. The Beginner proficiency picked before stays in the form.
        device.click("tvSkill"); device.click("Java")
        device.click("tvSave")
        assertTrue(device.describe(), device.activity() is ValbeVioActivity)
        @Suppress("UNCHECKED_CAST") val skills = seeker["job_seeker_skills"] as List<Map<String, Any?>>
        // Only Java is stored, so the refused Cobol entry was not sent again.
        assertEquals(listOf("Java"), skills.map { (it["skill"] as Map<*, *>)["title"] })
    }
}
