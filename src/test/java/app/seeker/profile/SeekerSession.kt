package app.seeker.profile

import android.content.Intent
import app.prefs.AppPrefHelper
import backend.Backend
import backend.Domain
import backend.Store
import com.tallebex.jobspaceapplication.ui.MainActivity
import host.Device
import org.robolectric.RuntimeEnvironment

/** A seeker as sign-up and sign-in leave them: a row on the backend and the session on the device. */
object SeekerSession {
    fun signIn(name: String = "Mya Mya"): MutableMap<String, Any?> {
        // Picks left as sticky events by an earlier test are not this user's.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
        val store = Backend.start(0).store
        val email = name.lowercase().replace(" ", ".") + System.nanoTime() + "@example.com"
        val row = store.insert("seekers", Store.map("full_name", name, "email", email, "phone_no", "09450000001",
            "password", "secret123", "progress", 0L))
        val prefs = AppPrefHelper.getInstance(RuntimeEnvironment.getApplication())
        // The helper is a process-wide singleton: what an earlier test saved (an employer, say) is cleared.
        prefs.resetSession()
        prefs.putString("PREF_TOKEN", Domain.signIn(row))
        prefs.putBoolean("is_login", true)
        prefs.putBoolean("LoginToken", true)
        prefs.putString("language", "en")
        return row
    }

    /** Launches the app and opens a screen of it with the app's own intent, as its callers do. */
    fun launchInto(screen: (android.content.Context) -> Intent): Device {
        val device = Device.launch()
        val app = RuntimeEnvironment.getApplication()
        app.startActivity(screen(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        device.waitFor(200)
        return device
    }

    /** The account tab of the main screen (MainActivity with action "profile"). */
    fun accountTab(): Device = launchInto { MainActivity.createIntent(it, "profile") }
}
