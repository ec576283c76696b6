package app.seeker.setting

import app.employer.EmployerSession
import app.prefs.AppPrefHelper
import app.seeker.profile.SeekerSession
import host.Device
import org.robolectric.RuntimeEnvironment

/**
 * Who uses the app in a test. AppPrefHelper is a process-wide singleton, so what one test saved
 * (a sign-in, a role, a language) is still there in the next: each test starts from a reset
 * session and its own language.
 */
object Session {
    private val prefs get() = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())

    /** Nobody signed in; texts in the given language ("null" after a reset shows Myanmar). */
    fun guest(language: String = "en") {
        prefs.resetSession()
        prefs.putString("language", language)
    }

    fun seeker(): MutableMap<String, Any?> {
        guest()
        return SeekerSession.signIn()
    }

    fun employer(company: String = "Golden Myanmar Software"): MutableMap<String, Any?> {
        guest()
        return EmployerSession.employer(company)
    }

    /** Launches the app and picks the seeker card of the role screen: the seeker's home. */
    fun seekerHome(): Device {
        val device = Device.launch()
        device.waitFor(600)
        device.click("rlSeeker")
        return device
    }
}
