/*
 * Handles clicks on the employer side menu, where the position given at construction picks one
 * action. Screen entries reset the row backgrounds, highlight their own row, swap in a screen
 * fragment through the host side-menu fragment and post a sticky NavigationEvent. Social entries
 * launch an installed app, or show a download dialog when it is missing. The remaining entries
 * toggle the drawer, open the logout dialog or call openMessenger. Several branches call
 * requireActivity or requireContext, which throw when the host fragment is not attached, so clicks
 * must arrive while it is attached.
 */
package app.sidemenu
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout

import app.binding2.CompanyPhotoListFragment
import app.companydetail.CompanyDetailFragment
import app.employer.contact.ContactInfoFragment
import app.employer.product.EmployerProductFragment
import app.employer.video.CompanyVideoListFragment
import app.landanix.LandaNixFragment
import app.seeker.aboutus.AboutUsFragment
import app.buynow.BuyNowFragment
import app.billing3.BillingListFragment
import employer.dashboard.DashboardFragment
import usage.UsageFragment

import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.event.NavigationEvent
import com.tallebex.jobspaceapplication.ui.side_menu.EmployerSideMenuFragment

import app.belrinex.UiHelper as DialogHelper
import app.logout.LogoutDialogFragment.Companion as LogoutDialogFactory
import app.news.NewsAndEventsFragment

/**
 * Both properties are fixed at construction, so one instance always runs the same branch of
 * onClick. A position with no branch of its own, such as 19 or -1, falls into the final else and
 * opens billing.
 */
class EmployerSideMenuClickListener(
    val fragment: EmployerSideMenuFragment,
    val position: Int
) : View.OnClickListener {

    /**
     * The view argument is never read, so the action depends only on position. Every case is a
     * distinct constant, so the order of the branches does not change which one runs.
     */
    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                // Open or close the drawer
                var isOpen: Boolean? = null
                // With no drawer layout, isOpen stays null, the else path runs and its safe call
                // does nothing, so the click is a no-op.
                val drawerLayout = fragment.drawerLayout
                if (drawerLayout != null) {
                    isOpen = drawerLayout.isDrawerOpen(Gravity.START)
                }
                // Only an explicit true closes the drawer; false opens it.
                if (isOpen == true) {
                    fragment.drawerLayout?.closeDrawer(Gravity.START)
                } else {
                    fragment.drawerLayout?.openDrawer(Gravity.START)
                }
            }
            9 -> {
                // Logout
                val fm = fragment.requireActivity().supportFragmentManager
                val transaction = fm.beginTransaction()
                // show(transaction, tag) adds the dialog under the "logout" tag and commits the
                // transaction itself, so no separate commit follows.
                LogoutDialogFactory.create(2).show(transaction, "logout")
            }
            1 -> {
                // Facebook
                var intent: Intent?
                if (fragment.activity?.packageManager?.getLaunchIntentForPackage("com.facebook.katana") != null) {
                    // The page URL is appended to this scheme prefix, giving the single URI that
                    // the ACTION_VIEW intent below carries.
                    val protocol = "fb://facewebmodal/f?href="
                    val hashTag = "https://www.facebook.com/examplepage"
                    if (hashTag != "") {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent!!.data = Uri.parse(protocol + hashTag)
                        // resolveActivity returns null when no activity can take the URI, and the
                        // click then ends with no feedback.
                        if (intent!!.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Not support Facebook", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Reached when getLaunchIntentForPackage finds no launchable Facebook package.
                    // The last argument carries 0 here, while the Telegram, Viber and WhatsApp
                    // branches pass 1, 2 and 3.
                    DialogHelper.showAppDownloadDialog(
                        DialogHelper(11),
                        fragment.requireContext(),
                        "You didn't have Facebook App in the mobile. Please download and install first.",
                        SideMenuItemAction(fragment, 0)
                    )
                }
            }
            14 -> {
                // Messenger
                fragment.resetMenuBackgrounds()
                // Position 14 highlights the messenger row before opening it, whereas position 15
                // calls openMessenger without touching any row background.
                val layout = fragment.binding.llMenuMessenger
                fragment.setLayoutBackground(layout)
                fragment.openMessenger()
            }
            11 -> {
                // WhatsApp
                var intent: Intent?
                if (fragment.activity?.packageManager?.getLaunchIntentForPackage("com.whatsapp") != null) {
                    // Unlike the Facebook branch, the link goes straight into the Intent
                    // constructor as a web URL, with no scheme prefix.
                    val parameter = "https://wa.me/message/EXAMPLE000000"
                    if (parameter != "") {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameter))
                        if (intent!!.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Not support WhatsApp", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Same download-dialog path as Facebook, with 3 as the action index.
                    DialogHelper.showAppDownloadDialog(
                        DialogHelper(11),
                        fragment.requireContext(),
                        "You didn't have WhatsApp App in the mobile. Please download and install first.",
                        SideMenuItemAction(fragment, 3)
                    )
                }
            }
            13 -> {
                // Viber
                var intent: Intent?
                if (fragment.activity?.packageManager?.getLaunchIntentForPackage("com.viber.voip") != null) {
                    // Same structure as the WhatsApp branch; only the package name, link, dialog
                    // text and action index differ.
                    val parameter = "https://invite.viber.com/?g2=EXAMPLE_INVITE_TOKEN"
                    if (parameter != "") {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameter))
                        if (intent!!.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Not support Viber", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    DialogHelper.showAppDownloadDialog(
                        DialogHelper(11),
                        fragment.requireContext(),
                        "You didn't have Viber App in the mobile. Please download and install first.",
                        SideMenuItemAction(fragment, 2)
                    )
                }
            }
            12 -> {
                // Telegram
                var intent: Intent?
                if (fragment.activity?.packageManager?.getLaunchIntentForPackage("org.telegram.messenger") != null) {
                    // Same structure as the WhatsApp branch; the missing-app dialog below passes
                    // action index 1.
                    val parameter = "https://t.me/examplechannel"
                    if (parameter != "") {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameter))
                        if (intent!!.resolveActivity(fragment.activity?.packageManager!!) != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Not support Telegram", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    DialogHelper.showAppDownloadDialog(
                        DialogHelper(11),
                        fragment.requireContext(),
                        "You didn't have Telegram App in the mobile. Please download and install first.",
                        SideMenuItemAction(fragment, 1)
                    )
                }
            }
            10 -> {
                // Package History
                val index = 10
                // The reset comes before setLayoutBackground, so the new highlight is applied
                // after the reset.
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuPackage
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(LandaNixFragment())
                // The posted number is derived from the position: 10 + 2 = 12. Across the screen
                // branches, positions 10, 8, 7, 6, 5, 4, 3 and 2 post 12, 11, 10, 9, 8, 7, 6 and
                // 5. Positions 16, 17, 18 and the billing fallback post 1, 2, 3 and 4, so no two
                // screens post the same number. postSticky keeps the latest event, so subscribers
                // that register later still receive it, and each click replaces it.
                EventBus.getDefault().postSticky(NavigationEvent("", index + 2))
            }
            8 -> {
                // About Us
                val index = 8
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuAboutUs
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(AboutUsFragment())
                // 8 + 3 = 11. The offset here differs from the Package History branch, so any
                // changed index needs its posted value rechecked against the others.
                EventBus.getDefault().postSticky(NavigationEvent("", index + 3))
            }
            7 -> {
                // News & Events
                val index = 7
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuNews
                fragment.setLayoutBackground(layout)
                // Here the event is posted before the fragment is swapped, while the other screen
                // branches post after replaceFragment.
                EventBus.getDefault().postSticky(NavigationEvent("", index + 3))
                val newsFragment = NewsAndEventsFragment.newArticleFragment(2)
                // This branch bypasses replaceFragment and replaces the main nav host container
                // itself. If the fragment has no activity, transaction is null and every step
                // below is skipped.
                val transaction = fragment.activity?.supportFragmentManager?.beginTransaction()
                transaction?.replace(R.id.nav_host_fragment_activity_main, newsFragment)
                // Adding to the back stack lets Back return from News to the screen it replaced.
                transaction?.addToBackStack(null)
                transaction?.commit()
            }
            6 -> {
                // Product
                val index = 6
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuProduct
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(EmployerProductFragment())
                // 6 + 3 = 9.
                EventBus.getDefault().postSticky(NavigationEvent("", index + 3))
            }
            5 -> {
                // Show Video
                val index = 5
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuVideo
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(CompanyVideoListFragment())
                // 5 + 3 = 8.
                EventBus.getDefault().postSticky(NavigationEvent("", index + 3))
            }
            4 -> {
                // Show Image
                val index = 4
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuPhoto
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(CompanyPhotoListFragment())
                // 4 + 3 = 7.
                EventBus.getDefault().postSticky(NavigationEvent("", index + 3))
            }
            2 -> {
                // Usage
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuUsage
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(UsageFragment())
                // Hard-coded 5, which matches the 2 + 3 the neighbouring branches would compute
                // for position 2.
                EventBus.getDefault().postSticky(NavigationEvent("", 5))
            }
            3 -> {
                // Company
                val index = 3
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuCompany
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(CompanyDetailFragment())
                // 3 + 3 = 6.
                EventBus.getDefault().postSticky(NavigationEvent("", index + 3))
            }
            16 -> {
                // Dashboard
                val index = 16
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuMyDashboard
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(DashboardFragment())
                // 16 - 15 = 1, the lowest number any branch posts.
                EventBus.getDefault().postSticky(NavigationEvent("", index - 15))
            }
            17 -> {
                // Contact Info
                val index = 17
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuContactPerson
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(ContactInfoFragment())
                // 17 - 15 = 2.
                EventBus.getDefault().postSticky(NavigationEvent("", index - 15))
            }
            18 -> {
                // Buy Premium
                val index = 18
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuBuyPremiumNow
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(BuyNowFragment())
                // 18 - 15 = 3.
                EventBus.getDefault().postSticky(NavigationEvent("", index - 15))
            }
            // Position 15 opens the messenger without resetting or highlighting any row, so the
            // previous highlight stays.
            15 -> {
                // Messenger
                fragment.openMessenger()
            }
            else -> {
                // Billing
                val containerId = -1
                fragment.resetMenuBackgrounds()
                val layout = fragment.binding.llMenuBilling
                fragment.setLayoutBackground(layout)
                fragment.replaceFragment(BillingListFragment())
                // -1 + 5 posts 4, the one value between the dashboard group (1 to 3) and the Usage
                // branch (5).
                EventBus.getDefault().postSticky(NavigationEvent("", containerId + 5))
            }
        }
    }
}
