/*
 * Hosts the employer's screens in one fragment container. onCreate applies the stored language,
 * opens the starting fragment on a fresh start only, hides the action bar and wires the side-menu
 * drawer to the toolbar. Later screens are swapped in through showFragment, which builds the back
 * stack that onBackPressed counts to ask for a second press before exit. Between onStart and
 * onStop the activity is registered on EventBus, so side-menu NavigationEvents close the drawer.
 * onResume applies the language again.
 */
package com.tallebex.jobspaceapplication.ui.employer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.NavigationBinding
import app.employer.home.EmployerHomeFragment
import app.employer.postedjob.PostedJobListFragment
import app.employer.profile.EmployerCompanyFragment
import app.notifications.NotificationFragment
import app.prefs.AppPrefHelper
import app.ui.binding.ViewBindingFactory
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.event.NavigationEvent
import com.tallebex.jobspaceapplication.ui.side_menu.EmployerSideMenuFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The employer's main screen, as MainActivity is the seeker's: a drawer holding
 * EmployerSideMenuFragment around nav_host_fragment_activity_main, which starts with the employer
 * home. An "action" extra opens another screen first: "posted_jobs" the posted-jobs list,
 * "notification" the employer's notifications, "company_profile" the company profile editor.
 */
class EmployerMainActivity : AppCompatActivity() {

    var drawerLayout: DrawerLayout? = null
    /**
     * Lazy, first read in onCreate; the factory's result must be a NavigationBinding or the cast
     * throws.
     */
    private val binding by lazy { ViewBindingFactory(this, 16).invoke() as NavigationBinding }
    private var prefsStore: AppPrefHelper? = null
    /**
     * Set by the first back press on the last fragment, cleared again by the delayed handler.
     */
    private var backPressedOnce = false

    var languageCode: String = "my"

    companion object {
        const val EXTRA_ACTION = "action"

        /**
         * A null action still puts the extra, as null, so onCreate falls through to the home
         * fragment.
         */
        fun createIntent(context: Context, action: String? = null): Intent =
            Intent(context, EmployerMainActivity::class.java).putExtra(EXTRA_ACTION, action)

        fun newIntent(context: Context, action: String? = null): Intent = createIntent(context, action)

        fun createScreenIntent(context: Context): Intent = createIntent(context)
    }

    /**
     * Every call pushes a back stack entry, as in MainActivity.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.nav_host_fragment_activity_main, fragment, null)
        // The starting fragment is also put on the back stack, so a count of 1 means only it is
        // left.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // With only the first fragment left, leaving needs a second press within 2000 ms.
        if (supportFragmentManager.backStackEntryCount == 1) {
            if (backPressedOnce) {
                // super pops the last entry, which would leave the host empty, so finish closes
                // the screen.
                super.onBackPressed()
                finish()
                return
            } else {
                backPressedOnce = true
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                // Without this reset, any later single press, however long after, would exit.
                Handler().postDelayed({
                    backPressedOnce = false
                }, 2000)
            }
        } else {
            // With more than one entry, back pops to the previous fragment as usual.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        drawerLayout = binding.rootView
        prefsStore = AppPrefHelper.getInstance(this)
        applyStoredLocale()

        // On recreation the fragment manager restores the back stack itself; showing a fragment
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            when (intent.getStringExtra(EXTRA_ACTION)) {
                "posted_jobs" -> showFragment(PostedJobListFragment())
                "notification" -> showFragment(NotificationFragment())
                "company_profile" -> showFragment(EmployerCompanyFragment())
                else -> showFragment(EmployerHomeFragment())
            }
        }

        supportActionBar?.hide()

        // The side menu must be declared in the layout under this id; otherwise the cast throws.
        val sideMenuFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as
                EmployerSideMenuFragment
        sideMenuFragment.setUpMenuDrawer(
            binding.rootView,
            findViewById<Toolbar>(R.id.toolbar)!!,
            R.id.fragment_navigation_drawer
        )
    }

    /**
     * Closes the drawer after a side-menu choice so the chosen screen is visible.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: NavigationEvent) {
        // drawerLayout is set in onCreate, before onStart registers on EventBus, so it is not null
        // here. A sticky event posted earlier is delivered on registration.
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout?.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Only "en" is kept; any other value, an empty value or none gives "my".
     */
    private fun applyStoredLocale() {
        val stored = prefsStore?.getString("language")
        languageCode = if (stored == "en") "en" else "my"
        setLocale(languageCode)
        Log.d("language", languageCode)
    }

    private fun setLocale(language: String) {
        val resources = resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(language))
        // Only resources looked up after this call use the new locale.
        resources.updateConfiguration(configuration, metrics)
    }

    override fun onResume() {
        super.onResume()
        // Picks up a language changed on another screen when this one comes back to the front.
        applyStoredLocale()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Paired with onStart, so no event reaches this activity while it is stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
