/*
 * Handles clicks for a company detail screen, with the mode given at construction deciding what a
 * click does. Mode 0 toggles the start drawer and 1 opens SeekerSettingActivity. Mode 2 starts
 * CompanyJobsListActivity for companyId, 3 opens the website link, video URL and YouTube video
 * when they are set, and any other value starts VideoListActivity for companyId. Modes 2 and above
 * 3 call UiHelper.isNetworkAvailable first and show a toast instead of navigating when it returns
 * false. All data is read from the fragment at click time, so its fields must be set before the
 * click.
 */
package app.companydetail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import com.tallebex.jobspaceapplication.ui.seeker.video_list.VideoListActivity
import com.google.android.youtube.player.YouTubeStandalonePlayer
import java.util.regex.Pattern

/**
 * mode is fixed for the instance, so each click runs only the branch chosen at construction.
 */
class EmployerMenuClickListener(
    private val fragment: CompanyDetailFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // drawerLayout is found in CompanyDetailFragment.onViewCreated, and !! throws if no
                // view had that id.
                if (fragment.drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                    fragment.drawerLayout!!.closeDrawer(GravityCompat.START)
                } else {
                    fragment.drawerLayout!!.openDrawer(GravityCompat.START)
                }
            }
            1 -> {
                fragment.startActivity(
                    SeekerSettingActivity.createScreenIntent(
                        fragment.requireContext()
                    )
                )
            }
            2 -> {
                // The network check comes first, so offline clicks only show a toast; when online,
                // companyId!! throws if the fragment has no id yet.
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    fragment.startActivity(
                        CompanyJobsListActivity.createUuidIntent(
                            fragment.requireContext(), fragment.companyId!!
                        )
                    )
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                // The three checks below are independent, so with websiteLink, videoUrl and
                // videoId all set, one click starts three activities in that order.
                if (fragment.websiteLink != null) {
                    // Matches an optional http, https or ftp scheme, then one or more labels of
                    // word characters or hyphens each ending in a dot, a last label, and an
                    // optional path.
                    val pattern = Pattern.compile(
                        "^((http(s)?|ftp)://)?([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?$", Pattern.CASE_INSENSITIVE
                    )
                    val matcher = pattern.matcher(fragment.websiteLink!!)
                    if (matcher.matches()) {
                        val link = if (matcher.group(1) == null) "http://" + fragment.websiteLink else fragment.websiteLink
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } else {
                        Toast.makeText(fragment.context,  "${fragment.websiteLink} is not a valid link.", Toast.LENGTH_SHORT).show()
                    }

                }
                // videoUrl goes to Uri.parse without the pattern check that the website link gets.
                if (fragment.videoUrl != null) {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                fragment.videoUrl
                            )
                        )
                    )
                }
                // The intent comes from the YouTube player with the developer_key string resource and
                // videoId.
                if (fragment.videoId != null) {
                    fragment.startActivity(
                        YouTubeStandalonePlayer.createVideoIntent(
                            fragment.requireActivity(),
                            fragment.resources.getString(R.string.developer_key),
                            fragment.videoId!!, 0, false, false
                        )
                    )
                }

            }
            else -> {
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    fragment.startActivity(
                        VideoListActivity.createUuidIntent(
                            fragment.requireContext(), fragment.companyId!!
                        )
                    )
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
