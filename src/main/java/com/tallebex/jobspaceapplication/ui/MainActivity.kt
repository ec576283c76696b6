/*
 * Hosts the seeker screens in one container, swapping fragments through a shared back stack and a
 * bottom navigation bar. The first fragment comes from the intent's "action" extra, unless the
 * activity is being restored. The stored "language" preference is applied as "en" or "my" in both
 * onCreate and onResume. The activity is registered with the default EventBus only between onStart
 * and onStop, and receives sticky StatusEvent and NavigationEvent posts on the main thread during
 * that time.
 */
package com.tallebex.jobspaceapplication.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.event.NavigationEvent
import com.tallebex.jobspaceapplication.event.StatusEvent
import com.tallebex.jobspaceapplication.ui.seeker.home.SeekerHomeFragment
import com.tallebex.jobspaceapplication.ui.side_menu.SeekerSideMenuFragment
import app.binding.HomeScreenBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.AppPrefHelper
import app.seeker.profile.SeekerHomeFragment2
import app.seeker.aboutus.AboutUsFragment
import seeker.notification.SeekerNotificationFragment
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, which runs before onStart registers the activity for events, so
     * onEvent can read it.
     */
    var drawerLayout: DrawerLayout? = null
    /**
     * Inflated on first access, which is setContentView in onCreate; every later use shares that
     * same view tree.
     */
    private val binding by lazy { HomeScreenBinding.inflate(layoutInflater) }
    private var initialized = false
    private var prefsStore: AppPrefHelper? = null
    /**
     * Stays true for two seconds after the first back press on the last back-stack entry, and a
     * second press in that window exits.
     */
    private var backPressedOnce = false

    /**
     * Holds only "en" or "my" once set from preferences; "my" is also used when the preference is
     * missing or empty.
     */
    var languageCode: String = "my"

    /**
     * Stays null when the intent has no "action" extra, which makes onCreate fall through to the
     * home fragment.
     */
    private var startAction: String? = null

    companion object {
        /**
         * An action of "profile" opens the account tab; null or anything else opens home.
         */
        fun createIntent(context: Context, action: String? = null): Intent =
            Intent(context, MainActivity::class.java).putExtra("action", action)

        // The other names callers use for the same intent.
        fun newIntent(context: Context, action: String? = null): Intent = createIntent(context, action)

        fun createScreenIntent(context: Context, action: String? = null): Intent = createIntent(context, action)

        fun createProfileIntent(context: Context, action: String? = null): Intent = createIntent(context, action)

        fun createNavIntent(context: Context, action: String? = null): Intent = createIntent(context, action)

        fun newIntentWithPage(context: Context, action: String? = null): Intent = createIntent(context, action)

        fun newTabIntent(context: Context, action: String? = null): Intent = createIntent(context, action)

        fun createMainIntent(context: Context): Intent = createIntent(context)

        fun getHomeIntent(context: Context): Intent = createIntent(context)
    }

    /**
     * Because the subscription is sticky, a StatusEvent posted before this activity registers is
     * still delivered once it starts. Any status containing "profile", such as "open_profile",
     * selects the account tab. The empty StatusEvent posted afterwards reaches this method again
     * but does not contain "profile", so it triggers no further switch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getStatus(event: StatusEvent) {
        if (event.status != null) {
            if (event.status!!.contains("profile")) {
                binding.bottomNavigation?.selectedItemId = R.id.navigation_account
                // The binding's bottomNavigation is nullable, so a layout without the bar shows
                // the account fragment directly.
                if (binding.bottomNavigation == null) showFragment(SeekerHomeFragment2())
                EventBus.getDefault().post(StatusEvent(""))

            }
        }
    }


    /**
     * Replaces whatever fills the main container and records one back-stack entry per call;
     * onBackPressed relies on that count to detect the last screen.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = this.supportFragmentManager.beginTransaction()
        val f: Fragment?
        f = fragment

        fragmentTransaction.replace(R.id.nav_host_fragment_activity_main, f, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // Example: onCreate adds one entry, so back on the first screen asks for confirmation.
        // After tapping the account tab the count is 2, and back pops to the previous fragment.
        if (supportFragmentManager.backStackEntryCount == 1) {
            if (backPressedOnce) {
                super.onBackPressed()
                finish()
                return
            } else {
                this.backPressedOnce = true
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

                // Clears the flag after 2000 ms on the main thread's looper, so presses further
                // apart each show the warning again.
                Handler().postDelayed({
                    backPressedOnce = false
                }, 2000)
            }
        } else {
            super.onBackPressed()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        prefsStore = AppPrefHelper.getInstance(this)

        // Only a non-null extra overwrites startAction; for example, createIntent(context,
        // "profile") leaves "profile" here.
        if (intent.getStringExtra("action") != null) {
            startAction = intent.getStringExtra("action")
        }

        if (savedInstanceState != null) {
            // The restored back stack already shows a fragment.
        }
        else if (startAction == "profile") {
            showFragment(SeekerHomeFragment2())

            // No item listener is set yet at this point, so marking the tab does not show the
            // account fragment a second time.
            binding.bottomNavigation?.selectedItemId = R.id.navigation_account
            Log.e("pro_test", "reach")
        }
        // Settings opens the seeker's notifications and the about page on this screen.
        else if (startAction == "notification") {
            showFragment(SeekerNotificationFragment())
        }
        else if (startAction == "about") {
            showFragment(AboutUsFragment())
        }
        else {
            showFragment(SeekerHomeFragment())
        }
        // Any stored value other than "en" becomes "my"; for example, a stored "fr" applies "my".
        if (prefsStore?.getString("language") != null) {
            languageCode = prefsStore?.getString("language")!!
            if (languageCode.isNotEmpty()) {
                languageCode = if (languageCode == "en") {
                    "en"
                } else {
                    "my"
                }

                languageCode.let { setLocale(it) }
                Log.d("language", languageCode)
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }

        binding.bottomNavigation?.let { navView ->
            navView.setOnItemSelectedListener {
                when (it.itemId) {

                    R.id.navigation_dashboard -> {
                        showFragment(SeekerHomeFragment())
                    }
                    R.id.navigation_account -> {
                            showFragment(SeekerHomeFragment2())
                    }
                }

                true
            }
        }


        supportActionBar?.hide()


        // The non-null cast requires a fragment with this id to be present in the fragment
        // manager.
        val sideMenuFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as
                SeekerSideMenuFragment

        // Hands the drawer layout, the toolbar (asserted non-null) and the drawer fragment's id to
        // the side menu fragment.
        sideMenuFragment?.setUpMenuDrawer(
            this.findViewById<View>(R.id.drawerLayout) as DrawerLayout,
            binding.toolbar!!,
            R.id.fragment_navigation_drawer
        )

    }

    /**
     * Sticky and delivered on the main thread, like getStatus; it passes the event to
     * setActionBarTitle, then closes the start drawer if it is open.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: NavigationEvent) {
        setActionBarTitle(event)
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout?.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Changes the shared Resources configuration in place, so resources loaded afterwards use the
     * new locale, while text already shown in views stays as it was.
     */
    private fun setLocale(language: String) {
        val resources = resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Repeats the onCreate language steps, so a preference changed on another screen takes effect
     * when returning here.
     */
    override fun onResume() {
        super.onResume()
        if (prefsStore?.getString("language") != null) {
            languageCode = prefsStore?.getString("language")!!
            if (languageCode.isNotEmpty()) {
                languageCode = if (languageCode == "en") {
                    "en"
                } else {
                    "my"
                }
                languageCode.run { setLocale(this) }
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
    }

    private fun setActionBarTitle(event: NavigationEvent) {
        // Position 0 maps to 'A', 1 to 'B' and so on up to 10 for 'K'; for example, position 3
        // gives 'D', and positions outside 0..10 match no branch.
        val position = 'A' + event.position
        when (position) {
            'A' -> {

            }
            'B' -> {

            }
            'C' -> {
            }
            'D' -> {
            }

            'E' -> {

            }
            'F' -> {

            }
            'G' -> {

            }
            'H' -> {

            }
            'I' -> {

            }
            'J' -> {


            }
            'K' -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, hence the check; any stored
        // sticky events are delivered during this register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // After unregistering, no events reach the stopped activity; the next onStart registers
        // again and receives sticky events still stored.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
