package app.employer.video

import android.view.View
import com.tallebex.jobspaceapplication.ui.employer.video.CompanyAddVideoActivity

/**
 * The add-video screen's buttons: index 0 (save) validates and sends the video, any other index
 * (back) closes the screen. Both are done by CompanyAddVideoClickListener, whose numbers run the
 * other way (0 closes, anything else saves).
 */
class CompanyVideoClickListener(
    activity: CompanyAddVideoActivity,
    index: Int,
) : View.OnClickListener by CompanyAddVideoClickListener(activity, if (index == 0) 1 else 0)
