/*
 * Builds the employer's side menu. On view creation it sets the app locale from the stored
 * language and then wires the menu rows. Most rows follow the same three steps: they clear all
 * highlights, highlight themselves, and swap a new screen into the host's main container through
 * replaceFragment. Other rows start an activity, open a messaging app, toggle the drawer or ask to
 * confirm logout, and the remaining ones pass the tap to EmployerSideMenuClickListener with a row
 * number. The host must call setUpMenuDrawer after its layout is set, because menuState stays null
 * until then.
 */
package com.tallebex.jobspaceapplication.ui.side_menu

import androidx.core.app.ActivityCompat
import app.binding.EmployerSideMenuBinding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.tallebex.jobspaceapplication.R

import app.sidemenu.EmployerSideMenuClickListener
import app.sidemenu.SideMenuDrawerToggle
import androidx.appcompat.widget.Toolbar
import app.applicant.ApplicantListFragment as ApplicantsFragment
import app.seeker.aboutus.AboutUsFragment
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity as CreateJobActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity as LoginActivity
import employer.dashboard.DashboardFragment

import app.prefs.AppPrefHelper

import java.util.Locale

/**
 * Employer side menu shown inside the host's drawer; it changes the host's main screen through the
 * fragment manager it is attached to.
 */
class EmployerSideMenuFragment:Fragment() {
    companion object{
        const val defaultIndex = 0
    }

    /**
     * The binding is built on first use from this fragment's layoutInflater and kept for the
     * fragment's lifetime, so every access, onCreateView included, gets the same view tree.
     */
    val binding: EmployerSideMenuBinding by lazy { EmployerSideMenuBinding.inflate(layoutInflater) }
    /**
     * Null until onViewCreated fetches the shared instance; the logout dialog clears it.
     */
    var sessionManager: AppPrefHelper? = null
     /**
      * Set only by setUpMenuDrawer; row b's tap does nothing while it is still null.
      */
     var menuState: SideMenuDrawerToggle? = null
    var drawerLayout: DrawerLayout? = null
    /**
     * Marks a row as the selected one. Callers run resetMenuBackgrounds first, so only the tapped
     * row stays blue.
     */
    fun setLayoutBackground(layout: LinearLayout) {
        layout.setBackgroundColor(ActivityCompat.getColor(requireContext(), R.color.color_profile_blue))
        layout.setBackgroundResource (R.color.color_profile_blue)
    }
    /**
     * Clears the highlight on the 16 rows that can be selected. Rows b, c and d are not in this
     * list, and no handler here highlights them.
     */
    fun resetMenuBackgrounds() {
        binding.o.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.h.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.s.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.n.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.i.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.g.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.k.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.f.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.e.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.l.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.j.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.q.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.t.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.r.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.m.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
        binding.p.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))

    }
    /**
     * Returns the lazily built root instead of inflating into container; the view is attached by
     * the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  = binding.root

    /**
     * Locale rule, traced: nothing stored loads "my"; "en" loads "en"; any other non-empty value,
     * such as "fr", also loads "my"; an empty string skips setApplicationLocale and leaves the
     * current locale. The menu has already been inflated in onCreateView, so the locale governs
     * resources loaded after this point, such as the logout dialog's strings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionManager = AppPrefHelper.getInstance(requireContext())
        var languageToLoad  = "my"
        if (sessionManager?.getString("language") != null) {
            val language = sessionManager?.getString("language")!!
            if (language.isNotEmpty()) {
                if (language.equals("en")) {
                    languageToLoad = "en";
                }
                setApplicationLocale (languageToLoad);
            }
        } else {
            setApplicationLocale (languageToLoad);
        }
        // Row b opens or closes the drawer through the toggle that setUpMenuDrawer created.
        binding.b.setOnClickListener {
            menuState?.toggleDrawerState()
        }
        // Template for screen rows: reset, then highlight, then replace. Reversing the first two
        // would clear the new highlight.
        binding.f.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.f)
            val fragmentA = FailedFragment()
            replaceFragment(fragmentA)
        }
        // Row d clears the highlights but marks nothing, and it starts CreateJobActivity on top of
        // the host instead of swapping the main container.
        binding.d.setOnClickListener {
            resetMenuBackgrounds()

            val intent = Intent(activity, CreateJobActivity::class.java)
            startActivity(intent)
        }
        binding.e.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.e)

            val fragmentA = DashboardFragment()
            replaceFragment(fragmentA)
        }
        binding.m.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.m)
            val fragmentA = PrivacyPolicyFragment()
            replaceFragment(fragmentA)
        }
        // Row c leaves the app for a messaging app; see openMessenger.
        binding.c.setOnClickListener {
            openMessenger()
        }
        binding.n.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.n)
            val fragmentA = ApplicantsFragment()
            replaceFragment(fragmentA)
        }
        binding.k.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.k)
            val fragmentA = AboutUsFragment()
            replaceFragment(fragmentA)
        }
        binding.i.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.i)
            val fragmentA = ShortListedFragment()
            replaceFragment(fragmentA)
        }
        binding.h.setOnClickListener { }
        binding.s.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.s)
            val fragmentA = PendingFragment()
            replaceFragment(fragmentA)
        }
        binding.j.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.j)
            val fragmentA = NotApplicantsFragment()
            replaceFragment(fragmentA)
        }
        binding.q.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.q)
            val fragmentA = SendMailToSeekerFragment()
            replaceFragment(fragmentA)
        }
        binding.t.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.t)
            val fragmentA = MajorSubjectFragment()
            replaceFragment(fragmentA)
        }
        binding.r.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.r)
            val fragmentA = FestivalsFragment()
            replaceFragment(fragmentA)
        }
        binding.o.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.o)
            val fragmentA = ChangePasswordFragment()
            replaceFragment(fragmentA)
        }
        binding.g.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.g)
            val fragmentA = ServiceFeeFragment()
            replaceFragment(fragmentA)
        }
        // The logout row is highlighted before the dialog opens. A No answer only dismisses the
        // dialog, so the highlight stays.
        binding.l.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.l)

            // With setCancelable(false), Back and taps outside do not close the dialog; only Yes
            // or No can.
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.logout))
                .setMessage(getString(R.string.logout_text))
                .setCancelable(false)
                .setPositiveButton(R.string.Yes) { dialog, _ ->
                    val logoutIntent = Intent(requireContext(), LoginActivity::class.java)
                    // The login screen is started before the preferences are cleared. CLEAR_TASK
                    // removes the employer screens, so none is left behind the login screen.
                    logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    requireContext().startActivity(logoutIntent)

                    sessionManager?.clear()
                    dialog.dismiss()

                }
                .setNegativeButton(R.string.No) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        binding.p.setOnClickListener {
            resetMenuBackgrounds()
            setLayoutBackground(binding.p)
            val fragmentA = TermsConditionFragment()
            replaceFragment(fragmentA)
        }
        // The rows the template lines above do not serve hand their tap to
        // EmployerSideMenuClickListener under the row's position.
        binding.llMenuFacebook.setOnClickListener(EmployerSideMenuClickListener(this, 1))
        binding.llMenuUsage.setOnClickListener(EmployerSideMenuClickListener(this, 2))
        binding.llMenuCompany.setOnClickListener(EmployerSideMenuClickListener(this, 3))
        binding.llMenuPhoto.setOnClickListener(EmployerSideMenuClickListener(this, 4))
        binding.llMenuVideo.setOnClickListener(EmployerSideMenuClickListener(this, 5))
        binding.llMenuProduct.setOnClickListener(EmployerSideMenuClickListener(this, 6))
        binding.llMenuNews.setOnClickListener(EmployerSideMenuClickListener(this, 7))
        binding.llMenuPackage.setOnClickListener(EmployerSideMenuClickListener(this, 10))
        binding.llMenuWhatsApp.setOnClickListener(EmployerSideMenuClickListener(this, 11))
        binding.llMenuTelegram.setOnClickListener(EmployerSideMenuClickListener(this, 12))
        binding.llMenuViber.setOnClickListener(EmployerSideMenuClickListener(this, 13))
        binding.llMenuMessenger.setOnClickListener(EmployerSideMenuClickListener(this, 14))
        binding.llMenuContactPerson.setOnClickListener(EmployerSideMenuClickListener(this, 17))
        binding.llMenuBuyPremiumNow.setOnClickListener(EmployerSideMenuClickListener(this, 18))
        binding.llMenuBilling.setOnClickListener(EmployerSideMenuClickListener(this, 19))
    }

    /**
     * Called by the host once its layout is set: keeps the drawer for the menu rows and ties a drawer
     * toggle to the host's toolbar, so the toolbar's menu button opens and closes this menu.
     */
    fun setUpMenuDrawer(drawerLayout: DrawerLayout, toolbar: Toolbar, fragmentId: Int) {
        this.drawerLayout = drawerLayout
        // The toggle is given this fragment and the host activity. requireActivity throws if the
        // fragment is not attached yet, so the host must add the fragment before calling this.
        val toggle = SideMenuDrawerToggle(drawerLayout, toolbar, this, requireActivity())
        menuState = toggle
        // Registering the toggle as a drawer listener lets it follow opens, closes and drags made
        // by swiping, not only by the toolbar button.
        drawerLayout.addDrawerListener(toggle)
        // posting defers syncState until the drawer's pending layout pass has run, so the toggle
        // reads the drawer's real open or closed state.
        drawerLayout.post { toggle.syncState() }
    }

    /**
     * Lowercases the code first ("EN" becomes "en") and writes the locale into the Resources
     * configuration shared with the host activity. Later resource lookups use it, while text
     * already set on views keeps its old language.
     */
    fun setApplicationLocale(languageCode: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: Configuration = resources.configuration
        conf.setLocale(Locale(languageCode.lowercase()))
        resources.updateConfiguration(conf, dm)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Shows a new screen in the host's nav_host_fragment_activity_main container. Unlike the
     * seeker menu's version, it leaves the drawer open.
     */
    fun replaceFragment(fragment : Fragment){
        // This is the manager that holds this fragment. It is null when the fragment is detached,
        // and the ?. chain then skips the whole transaction without an error.
        val fragmentManager = fragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.nav_host_fragment_activity_main, fragment)
        // No back-stack entry is kept, so Back does not return to the previous menu screen. A
        // later addToBackStack call on this transaction would throw.
        fragmentTransaction?.disallowAddToBackStack()
        // commit only schedules the swap on the main thread, and it throws if the host's state has
        // already been saved.
        fragmentTransaction?.commit()
    }
    /**
     * Opens a conversation through a custom-scheme link. It shows a toast if no app handles the
     * link, and if starting the app fails it falls back to a store link, then to a web link.
     */
    fun openMessenger() {
        try {
            val packageManager: PackageManager = requireActivity().packageManager
            val i = Intent(Intent.ACTION_VIEW)
            val url = "fb://messaging/100000000000000"
            i.data = Uri.parse(url)
            // resolveActivity returning null means no installed app accepts the link, so this
            // branch shows the toast without ever throwing.
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Messenger app not installed in your phone",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "Messenger app not installed in your phone",
                Toast.LENGTH_SHORT
            ).show()
            // The store-app link is tried first. If no store app is installed, the second catch
            // opens the same listing through a browser link.
            try {
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.facebook.katana")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana")
                    )
                )

            }
        }

    }

}
