/*
 * Handles taps on the add-video screen by kind. Kind 0 closes the activity. Any other kind first
 * checks connectivity, then requires c and e to be non-empty, and finally hands the text of c, d
 * and e to the presenter's createCompanyVideo.
 */
package app.employer.video

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.employer.video.CompanyAddVideoActivity

class CompanyAddVideoClickListener(
    private val activity: CompanyAddVideoActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            else -> {
                if (UiHelper.isNetworkAvailable(activity)) {
                    activity.getBinding().let {
                        var valid = true
                        // Only the first empty field gets the error and focus, so an empty e is
                        // reported only after c is filled. A null c or e gives the string "null",
                        // which counts as non-empty here.
                        if (it.c?.text.toString().isEmpty()) {
                            it.c?.error = "Enter Name"
                            it.c?.requestFocus()
                            valid = false
                        } else if (it.e?.text.toString().isEmpty()) {
                            it.e?.error = "Enter Video Link"
                            it.e?.requestFocus()
                            valid = false
                        }
                        // d is never checked, so it may be sent empty; the presenter cast only
                        // succeeds when the activity's presenter is a CompanyAddVideoPresenter.
                        if (valid) {
                            (activity.presenter as CompanyAddVideoPresenter).createCompanyVideo(
                                it.c?.text.toString(),
                                it.d?.text.toString(),
                                it.e?.text.toString()
                            )
                        }
                    }
                } else {
                    // Offline taps only show this toast; nothing is validated or sent.
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

}
