package app.jobsearch

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefHelper
import backend.Backend
import backend.Domain
import backend.Store
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import host.Device
import org.robolectric.RuntimeEnvironment

/**
 * What the job seeker tests of group B share: the session a sign-in leaves on the device, the
 * backend rows the seeker's own screens (profile, CV upload) would have written, and opening a
 * screen the way the app's own code opens it.
 */
object JobTestSupport {
    val store: Store get() = Backend.start(0).store
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPrefHelper.getInstance(app)

    /** A signed-in seeker; [profile] is the personal info saved, [resume] an uploaded CV. */
    fun signIn(progress: Long = 70, profile: Boolean = true, resume: Boolean = false): MutableMap<String, Any?> {
        val row = store.insert("seekers", Store.map("full_name", "Hla Hla", "email", "hla" + System.nanoTime() + "@example.com",
            "phone_no", "0945" + (System.nanoTime() % 10000000), "password", "secret123", "progress", progress,
            "job_seeker", if (profile) Store.map("full_name", "Hla Hla") else null,
            "seeker_resume", if (resume) Store.map("file_name", "cv.pdf", "uploaded_file_name", "cv.pdf", "file_type", "pdf") else null))
        prefs.resetSession()
        english()
        prefs.putString("PREF_TOKEN", Domain.signIn(row))
        prefs.putBoolean("is_login", true)
        prefs.putBoolean("LoginToken", true)
        return row
    }

    /** Nobody signed in (the preferences outlive a test, as the app's helper is a singleton). */
    fun signOut() {
        prefs.resetSession()
        english()
        prefs.putBoolean("is_login", false)
        prefs.putString("PREF_TOKEN", "null")
    }

    fun english() = prefs.putString("language", "en")

    /** A public job like the reference job [like], under a new uuid, with the given changes. */
    fun job(like: String, vararg changes: Any?): MutableMap<String, Any?> {
        val row = LinkedHashMap(store.find("job_posts", "uuid", like)!!)
        row.remove("id")
        row.remove("uuid")
        for (i in changes.indices step 2) row[changes[i] as String] = changes[i + 1]
        return store.insert("job_posts", row)
    }

    fun applications(seeker: Map<String, Any?>) = store.where("applications") { it["seeker_uuid"] == seeker["uuid"] }

    /** The app from its launcher, past the splash's delay to the role screen. */
    fun launch(): Device {
        // Events other tests left sticky would reach this run's screens (EventBus lives as long as the JVM).
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
        return Device.launch().also { it.waitFor(600) }
    }

    /** Starts an app screen as the app's code does, and lets it load. */
    fun open(device: Device, intent: Intent) {
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        device.waitFor(100)
    }

    fun openJob(device: Device, uuid: String) = open(device, SeekerJobDetailActivity.createUuidIntent(app, uuid))

    fun openMain(device: Device) = open(device, MainActivity.createIntent(app, null))

    /** Opens a row of the seeker's side menu. */
    fun menu(device: Device, row: String) {
        device.click("Open navigation drawer")
        device.click(row)
    }

    fun rows(device: Device, id: Int): Int = device.activity()!!.findViewById<RecyclerView>(id)!!.adapter!!.itemCount
}
