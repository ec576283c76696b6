/*
 * Opens Testimonials from the seeker's settings after signing in, and checks that entries from the
 * backend are shown with their name, role and text.
 */
package com.tallebex.jobspaceapplication.ui.seeker.testimonial

import app.seeker.setting.Session
import host.Device
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: Settings -> Testimonials, read with the seeker's sign-in. */
@RunWith(RobolectricTestRunner::class)
class TestimonialsTest {
    /**
     * Goes from the seeker's home to the gear and then the Testimonials row. The session must be
     * set up before this is called.
     */
    private fun testimonials(): Device {
        val device = Session.seekerHome()
        device.click("btnSetting")
        device.click("rlTestimonials")
        return device
    }

    @Test
    fun signedInSeekerReadsTestimonials() {
        Session.seeker()
        val device = testimonials()
        assertTrue(device.activity() is SeekerTestimonialsActivity)
        val screen = device.describe()
        // The screen must show entries with their names and roles and the testimonial text.
        assertTrue(screen, screen.contains("Aye Aye, Accountant") && screen.contains("I found my job in two weeks through ZentaDor.")
            && screen.contains("Ko Min, Android Developer"))
    }
}
