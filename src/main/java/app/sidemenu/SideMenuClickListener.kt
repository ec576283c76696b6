/*
 * Routes a click on one side-menu row to its action, picked by the fixed caseHead each listener is
 * built with. Rows for in-app screens clear every row's background, highlight their own row, swap
 * the main content fragment and post a NavigationEvent on the default EventBus. Rows for external
 * apps check whether the app is installed, then either open a view intent or show a download
 * dialog. Other rows start sign-in, show the logout dialog, open messenger or toggle the drawer,
 * and all the state they touch lives in the host SeekerSideMenuFragment.
 */
package app.sidemenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.category.CategoryListFragment
import app.jobalert.SettingsFragment
import app.logout.LogoutDialogFragment.Companion as LogoutDialogFactory
import app.belrinex.UiHelper
import app.news.NewsAndEventsFragment
import app.seeker.aboutus.AboutUsFragment
import app.seeker.appliedjobs.AppliedJobsFragment
import app.template.TemplateChooserFragment
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.event.NavigationEvent
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import com.tallebex.jobspaceapplication.ui.side_menu.SeekerSideMenuFragment
import dashboard.DashboardFragment
import org.greenrobot.eventbus.EventBus
/**
 * The clicked view is never read, so only caseHead decides what happens; attaching one instance to
 * several views makes them all run the same branch.
 */
class SideMenuClickListener(
    private val fragment: SeekerSideMenuFragment,
    val caseHead: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseHead) {
            0 -> { //Facebook
                // getLaunchIntentForPackage returns null when the package is not installed, and
                // that null test is what splits this branch into opening the page or offering a
                // download.
                @Suppress("DEPRECATION")
                val facebookIntent =
                    fragment.activity?.packageManager?.getLaunchIntentForPackage("com.facebook.katana")
                if (facebookIntent != null) {
                    if ("https://www.facebook.com/examplepage" != "") {
                        // Builds a custom-scheme URI that carries the web address as its href
                        // parameter, so the link is handled by an app registered for that scheme
                        // rather than opened as a plain web address.
                        val facebookFullUrl = "fb://facewebmodal/f?href=${"https://www.facebook.com/examplepage"}"
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(facebookFullUrl)
                        // When no activity can handle the intent, resolveActivity returns null and
                        // the click does nothing, with no message shown to the user.
                        if (intent.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Not support Facebook",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Shows a download dialog when the app is missing. MenuItemCallback gets 0
                    // here, while the later external-app branches pass 3, 1 and 2, so that index
                    // does not follow caseHead.
                    val uiHelper = UiHelper()
                    uiHelper.showAppDownloadDialog(
                        fragment.requireContext(),
                        message = "You didn't have Facebook App in the mobile. Please download and install first.",
                        onClickListener = MenuItemCallback(fragment, 0)
                    )
                }
            }
            1 -> { //Job alert
                // The reset runs first so the highlight set on the next line is the only one left;
                // swapping the two calls would clear the new highlight at once.
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuAlert)
                fragment.replaceFragment(SettingsFragment())
                // Each screen branch posts a NavigationEvent with an empty string and its own
                // number (9 here; 5, 7, 8, 0, 1, 6 and 3 in later branches).
                EventBus.getDefault().post(
                    NavigationEvent(
                        "",
                        9
                    )
                )
            }
            2 -> {  // Career Blog
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuCareer)
                EventBus.getDefault()
                    .post(NavigationEvent("", 5))

                // Unlike the branches that call replaceFragment, this one builds its transaction
                // on the activity's fragment manager and replaces the main nav host container. The
                // "article" argument is set to 1 before the fragment is attached.
                val mCategoryListFragment = CategoryListFragment()
                val bundle = Bundle()
                bundle.putInt("article", 1)
                mCategoryListFragment.arguments = bundle
                // If the fragment is detached, activity is null and every safe call below is
                // skipped, so nothing is shown, although the highlight and event above have
                // already happened.
                val showFragment =
                    fragment.activity?.supportFragmentManager?.beginTransaction()
                showFragment?.replace(
                    R.id.nav_host_fragment_activity_main,
                    mCategoryListFragment,
                    null
                )
                showFragment?.commit()
                showFragment?.setReorderingAllowed(false)
            }
            3 -> {  // Login
                // Sign-in only starts a new activity; it leaves the row highlights alone and posts
                // no event.
                fragment.startActivity(SeekerSignInActivity.createScreenIntent(fragment.requireContext()))
            }
            4 -> {  // News Room
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuNews)
                EventBus.getDefault()
                    .post(NavigationEvent("", 7))

                // Uses the same direct transaction as the blog branch, but the fragment comes from
                // newArticleFragment with 2. The partner branch below differs only in passing 3,
                // highlighting its own row and posting 8.
                val mGlobalNewsFragment = NewsAndEventsFragment.newArticleFragment(2)
                val showMainFragment =
                    fragment.activity?.supportFragmentManager?.beginTransaction()
                showMainFragment?.replace(
                    R.id.nav_host_fragment_activity_main,
                    mGlobalNewsFragment,
                    null
                )
                showMainFragment?.commit()
                showMainFragment?.setReorderingAllowed(false)
            }
            5 -> {  // Partner
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuPartner)
                EventBus.getDefault()
                    .post(NavigationEvent("", 8))

                val mGlobalNewsFragment = NewsAndEventsFragment.newArticleFragment(3)
                val showMainFragment =
                    fragment.activity?.supportFragmentManager?.beginTransaction()
                showMainFragment?.replace(
                    R.id.nav_host_fragment_activity_main,
                    mGlobalNewsFragment,
                    null
                )
                showMainFragment?.commit()
                showMainFragment?.setReorderingAllowed(false)
            }
            6 -> {  // Logout
                // requireActivity throws if the fragment is not attached, unlike the safe calls
                // used above. show adds the dialog under the tag "logout" and commits the given
                // transaction.
                val ft = fragment.requireActivity().supportFragmentManager.beginTransaction()
                val logoutFragment = LogoutDialogFactory.create(
                    startLogoutState = 1
                )
                logoutFragment.show(ft, "logout")
            }
            7 -> {  //Whatsapp
                @Suppress("DEPRECATION")
                val whatsAppIntent =
                    fragment.activity?.packageManager?.getLaunchIntentForPackage("com.whatsapp")
                if (whatsAppIntent != null) {
                    if ("https://wa.me/message/EXAMPLECODE" != "") {
                        // Follows the same install check as the first branch, but the https link
                        // is opened as it is, with no custom-scheme wrapping.
                        val uri = Uri.parse("https://wa.me/message/EXAMPLECODE")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Not support WhatsApp",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    val uiHelper = UiHelper()
                    uiHelper.showAppDownloadDialog(
                        fragment.requireContext(),
                        message = "You didn't have WhatsApp App in the mobile. Please download and install first.",
                        onClickListener = MenuItemCallback(fragment, 3)
                    )
                }
            }
            // Same flow as the branch above for another package, with callback index 1 in the
            // download dialog.
            8 -> { //Telegram
                @Suppress("DEPRECATION")
                val telegramIntent =
                    fragment.activity?.packageManager?.getLaunchIntentForPackage("org.telegram.messenger")
                if (telegramIntent != null) {
                    if ("https://t.me/examplechannel" != "") {
                        val uri = Uri.parse("https://t.me/examplechannel")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Not support Telegram",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    val uiHelper = UiHelper()
                    uiHelper.showAppDownloadDialog(
                        fragment.requireContext(),
                        message = "You didn't have Telegram App in the mobile. Please download and install first.",
                        onClickListener = MenuItemCallback(fragment, 1)
                    )
                }
            }
            // Same flow again for another package, with callback index 2 in the download dialog.
            9 -> { //Viber
                @Suppress("DEPRECATION")
                val viberIntent =
                    fragment.activity?.packageManager?.getLaunchIntentForPackage("com.viber.voip")
                if (viberIntent != null) {
                    if ("https://invite.viber.com/?g2=EXAMPLE_INVITE_CODE" != "") {
                        val uri = Uri.parse("https://invite.viber.com/?g2=EXAMPLE_INVITE_CODE")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Not support Viber",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    val uiHelper = UiHelper()
                    uiHelper.showAppDownloadDialog(
                        fragment.requireContext(),
                        message = "You didn't have Viber App in the mobile. Please download and install first.",
                        onClickListener = MenuItemCallback(fragment, 2)
                    )
                }
            }
            // Both 10 and 11 call openMessenger, but only 10 also moves the row highlight, so 11
            // leaves whatever row is lit unchanged.
            10 -> {    // Messenger
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuMessenger)
                fragment.openMessenger()
            }
            11 -> {
                fragment.openMessenger()
            }
            // The remaining screen branches share one order: reset, highlight their own row,
            // replaceFragment on the host, then post the event, so the event is sent after the
            // swap is requested.
            12 -> {   // My Dashboard
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuMyDashboard)
                fragment.replaceFragment(DashboardFragment())
                EventBus.getDefault().post(
                    NavigationEvent(
                        "",
                        0
                    )
                )
            }
            13 -> {   // Applied Jobs
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuAppliedJobs)
                fragment.replaceFragment(AppliedJobsFragment())
                EventBus.getDefault().post(
                    NavigationEvent(
                        "",
                        1
                    )
                )
            }
            // The About Us branch posts 6 and the Generate CV branch below posts 3; apart from the
            // number, the fragment and the row, they match the dashboard branch.
            14 -> {  // About Us
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuAboutUs)
                fragment.replaceFragment(AboutUsFragment())
                EventBus.getDefault().post(
                    NavigationEvent(
                        "",
                        6
                    )
                )

            }
            15 -> {  // Generate CV
                fragment.resetMenuBackgrounds()
                fragment.setLayoutBackground(fragment.binding.llMenuGenerateCv)
                fragment.replaceFragment(TemplateChooserFragment())
                EventBus.getDefault().post(
                    NavigationEvent(
                        "",
                        3
                    )
                )
            }
            else -> {  // Toggle the drawer
                // Any caseHead not matched above, such as -1 or 16, lands here. If drawerLayout is
                // null, null == true yields false, so the else path runs and the safe call skips
                // open(), and nothing happens.
                val isDrawerOpen =
                    fragment.drawerLayout?.run { isDrawerOpen(Gravity.START) } == true
                if (isDrawerOpen) {
                    fragment.drawerLayout?.run { close() }
                } else {
                    fragment.drawerLayout?.run { open() }
                }
            }
        }
    }
}
