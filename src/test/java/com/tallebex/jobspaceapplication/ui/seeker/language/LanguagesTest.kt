/*
 * Exercises the seeker's language list, reached from the account tab. It checks the validation
 * toasts, saving two languages with proficiencies, deleting one and what is stored on the seeker
 * record. The second test removes a language from the store after it was picked. The server then
 * refuses the save, and the next save must carry only the newly picked language.
 */
package com.tallebex.jobspaceapplication.ui.seeker.language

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

/** J19: the seeker adds languages with their proficiency and deletes one. */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {
    @Test
    fun addsTwoLanguagesAndDeletesOne() {
        val seeker = SeekerSession.signIn()
        val device = SeekerSession.accountTab()
        device.click("Add language")
        device.click("btnAdd")
        // Saving with nothing chosen and then with only a language shows that the language is
        // checked before the proficiency.
        device.click("tvSave")
        assertEquals("Please select language", ShadowToast.getTextOfLatestToast())
        device.click("tvLanguage"); device.click("English")
        device.click("tvSave")
        assertEquals("Please select proficiency", ShadowToast.getTextOfLatestToast())
        device.click("tvProficiency"); device.click("Fluent")
        // "Read" is ticked only on the first language and is expected back as is_read 1.
        device.select("cbRead", "Read")
        device.click("tvSave")
        device.click("btnAdd")
        device.click("tvLanguage"); device.click("Japanese")
        device.click("tvProficiency"); device.click("Basic")
        device.click("tvSave")
        // After both saves the screen is still the language list, with both entries shown.
        assertTrue(device.describe(), device.activity() is SeekerLanguageActivity)
        assertTrue(device.describe(), device.describe().contains("English") && device.describe().contains("Japanese"))

        @Suppress("UNCHECKED_CAST") val languages = seeker["job_seeker_language_skills"] as List<Map<String, Any?>>
        // The stored list keeps the order in which the languages were saved.
        assertEquals(listOf("Fluent", "Basic"), languages.map { (it["proficiency"] as Map<*, *>)["title"] })
        assertEquals(1, (languages[0]["is_read"] as Number).toInt())
        device.click("ivDelete")
        assertFalse(device.describe(), device.describe().contains("English"))
        // languages was read before the delete, so this check passes only if that same stored list
        // loses the English entry in place.
        assertEquals(1, languages.size)
    }

    @Test
    fun aRefusedLanguageIsNotSentAgainWithTheNextOne() {
        val seeker = SeekerSession.signIn()
        val store = Backend.start(0).store
        // The inserted row gets a uuid from the store, which is used to withdraw it again below,
        // after it has been picked.
        val esperanto = store.insert("job_languages", Store.map("title", "Esperanto"))
        val device = SeekerSession.accountTab()
        device.click("Add language")
        device.click("btnAdd")
        device.click("tvLanguage"); device.click("Esperanto")
        device.click("tvProficiency"); device.click("Basic")
        // The language is withdrawn on the server before the save, which then refuses it.
        store.delete("job_languages", "uuid", esperanto["uuid"])
        device.click("tvSave")
        // The server's refusal is shown as a toast, and the screen stays open for another pick.
        assertEquals("The selected language is invalid.", ShadowToast.getTextOfLatestToast())
        // Only the language is changed. The Basic proficiency picked before stays in the form.
        device.click("tvLanguage"); device.click("English")
        device.click("tvSave")
        assertTrue(device.describe(), device.activity() is SeekerLanguageActivity)
        @Suppress("UNCHECKED_CAST") val languages = seeker["job_seeker_language_skills"] as List<Map<String, Any?>>
        // Only English is stored, so the refused Esperanto entry was not sent again with it.
        assertEquals(listOf("English"), languages.map { (it["job_language"] as Map<*, *>)["title"] })
    }
}
