/*
 * Builds the job seeker's side menu. onCreate sets the app locale from the stored language and
 * copies the stored login flag into isLogin. onViewCreated then wires the rows and calls
 * updateMenuVisibility, which shows or hides rows based on that flag. Rows e, h and m clear all
 * highlights, highlight themselves and swap a screen into the host's main container through
 * replaceFragment, which also closes the drawer. Most other rows pass a fixed number to
 * SideMenuClickListener, and the host must call setUpMenuDrawer so that row b's toggle exists.
 */
package com.tallebex.jobspaceapplication.ui.side_menu

import androidx.core.app.ActivityCompat
import app.binding.SeekerSideMenuBinding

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
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.tallebex.jobspaceapplication.R

import app.sidemenu.SideMenuClickListener
import app.sidemenu.SideMenuDrawerToggle

import app.prefs.AppPrefHelper

import app.seeker.aboutus.AboutUsFragment
import dashboard.DashboardFragment
import wishlist.WishListFragment as BookMarkFragment
import java.util.Locale

class SeekerSideMenuFragment : Fragment() {

  companion object {
    const val defaultIndex = 0
  }

  val binding: SeekerSideMenuBinding by lazy { SeekerSideMenuBinding.inflate(layoutInflater) }
  /**
   * Null when no login flag could be read; updateMenuVisibility treats null the same as false.
   */
  var isLogin: Boolean? = null
  var sessionManager: AppPrefHelper? = null
  var menuState: SideMenuDrawerToggle? = null
  var drawerLayout: DrawerLayout? = null
  fun setLayoutBackground(layout: LinearLayout) {
    layout.setBackgroundColor(ActivityCompat.getColor(requireContext(), R.color.color_profile_blue))
    layout.setBackgroundResource(R.color.color_profile_blue)
  }

  /**
   * With isLogin true, rows o, i, k, m, h, s, u, t and r show and row l hides. With false or null,
   * exactly the reverse holds, so row l is the only row of this set seen when logged out.
   */
  fun updateMenuVisibility() {
    if (isLogin == true) {
      // User is logged in
      binding.o.visibility = View.VISIBLE
      binding.i.visibility = View.VISIBLE
      binding.k.visibility = View.VISIBLE
      binding.m.visibility = View.VISIBLE
      binding.l.visibility = View.GONE
      binding.h.visibility = View.VISIBLE
      binding.s.visibility = View.VISIBLE
      binding.u.visibility = View.VISIBLE
      binding.t.visibility = View.VISIBLE
      binding.r.visibility = View.VISIBLE
    } else {
      // User is logged out
      binding.o.visibility = View.GONE
      binding.i.visibility = View.GONE
      binding.k.visibility = View.GONE
      binding.m.visibility = View.GONE
      binding.l.visibility = View.VISIBLE
      binding.h.visibility = View.GONE
      binding.s.visibility = View.GONE
      binding.u.visibility = View.GONE
      binding.t.visibility = View.GONE
      binding.r.visibility = View.GONE
    }
  }

  /**
   * Clears the highlight on rows t, n, o, i, g, p, q, j, k, h, e and m. A highlight set on any
   * other row would survive a later selection.
   */
  fun resetMenuBackgrounds() {
    binding.t.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.n.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.o.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.i.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.g.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.p.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.q.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.j.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.k.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.h.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.e.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))
    binding.m.setBackgroundColor(ActivityCompat.getColor(requireContext(), android.R.color.transparent))

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = binding.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    binding.b.setOnClickListener {
      menuState?.toggleDrawerState()
    }
    // The listener receives the number, not the row's place in the layout. For example, row f
    // passes 8 and row d passes 7, so moving a row in the layout does not change what its tap
    // means.
    binding.f.setOnClickListener(SideMenuClickListener(this, 8))
    binding.d.setOnClickListener(SideMenuClickListener(this, 7))
    binding.a.setOnClickListener(SideMenuClickListener(this, 0))
    binding.e.setOnClickListener {
      resetMenuBackgrounds()
      setLayoutBackground(binding.e)
      val fragmentA = DashboardFragment()
      replaceFragment(fragmentA)
    }
    binding.n.setOnClickListener(SideMenuClickListener(this, 10))
    binding.c.setOnClickListener {
      openMessenger()
    }
    binding.o.setOnClickListener(SideMenuClickListener(this, 6))
    binding.i.setOnClickListener(SideMenuClickListener(this, 13))
    binding.g.setOnClickListener(SideMenuClickListener(this, 2))
    binding.k.setOnClickListener(SideMenuClickListener(this, 1))
    binding.h.setOnClickListener {
      resetMenuBackgrounds()
      setLayoutBackground(binding.h)

      val fragmentA = BookMarkFragment()
      replaceFragment(fragmentA)
    }
    binding.t.setOnClickListener(SideMenuClickListener(this, 15))
    binding.j.setOnClickListener(SideMenuClickListener(this, 4))
    binding.l.setOnClickListener(SideMenuClickListener(this, 3))
    binding.p.setOnClickListener(SideMenuClickListener(this, 5))
    binding.q.setOnClickListener(SideMenuClickListener(this, 9))
    binding.m.setOnClickListener {
      resetMenuBackgrounds()
      setLayoutBackground(binding.m)
      val fragment = AboutUsFragment()
      replaceFragment(fragment)
    }
    // Runs last, after the listeners are set. isLogin was already read in onCreate, which the
    // fragment manager always calls before onViewCreated.
    updateMenuVisibility()
  }

  /**
   * Called by the host once its layout is set: keeps the drawer for the menu rows and ties a drawer
   * toggle to the host's toolbar, so the toolbar's menu button opens and closes this menu.
   */
  fun setUpMenuDrawer(drawerLayout: DrawerLayout, toolbar: Toolbar, fragmentId: Int) {
    this.drawerLayout = drawerLayout
    val toggle = SideMenuDrawerToggle(drawerLayout, toolbar, this, requireActivity())
    menuState = toggle
    drawerLayout.addDrawerListener(toggle)
    drawerLayout.post { toggle.syncState() }
  }

  fun replaceFragment(fragment: Fragment) {
    val fragmentManager = fragmentManager
    val fragmentTransaction = fragmentManager?.beginTransaction()
    fragmentTransaction?.replace(R.id.nav_host_fragment_activity_main, fragment)
    fragmentTransaction?.disallowAddToBackStack()
    fragmentTransaction?.commit()
    // The chosen screen shows at once: the menu closes over it, as the rows that post a
    // NavigationEvent do.
    drawerLayout?.closeDrawers()
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The locale is set here, before onCreateView first touches the lazy binding, so the menu
    // itself inflates with the chosen language's strings. The rule matches the employer menu: "en"
    // gives "en", an empty value changes nothing, and anything else gives "my".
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

    // isLogin is only written when a value comes back, so a missing flag leaves it null and the
    // menu opens in the logged-out layout.
    if (sessionManager?.getBoolean("is_login") != null) {
      isLogin = sessionManager?.getBoolean("is_login")
    }
  }

  /**
   * Same flow as the employer menu: the custom-scheme link first, a toast if nothing handles it,
   * and the store link, then the web link, if the start fails.
   */
  fun openMessenger() {
    try {
      val packageManager: PackageManager = requireActivity().packageManager
      val i = Intent(Intent.ACTION_VIEW)
      val url = "fb://messaging/100000000000000"
      i.data = Uri.parse(url)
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

  /**
   * Lowercases the code and updates the Resources configuration shared with the host activity;
   * text already on screen is not reloaded.
   */
  fun setApplicationLocale(languageCode: String) {
    val resources: Resources = resources
    val dm: DisplayMetrics = resources.displayMetrics
    val conf: Configuration = resources.configuration
    conf.setLocale(Locale(languageCode.lowercase()))
    resources.updateConfiguration(conf, dm)

  }

}
