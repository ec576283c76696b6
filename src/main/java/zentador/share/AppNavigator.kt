package zentador.share

import android.content.Context
import android.content.Intent
import com.tallebex.jobspaceapplication.ui.employer.promote_job.PromoteJobActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewDocActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewPdfActivity

/**
 * Intents for screens that employer flows open from outside their own package: the promote screen
 * after a job is posted, and the resume viewers of an applicant's CV.
 */
object AppNavigator {

    @JvmStatic
    fun createPromoteIntent(context: Context, postUuid: String, isUrgent: Int, isHighlight: Int, isTop: Int): Intent =
        PromoteJobActivity.createPromoteIntent(context, postUuid, isUrgent, isHighlight, isTop)

    /** A PDF resume at [link]. */
    @JvmStatic
    fun pdfViewerIntent(context: Context, link: String): Intent = ViewPdfActivity.newIntent(context, link)

    /** Any other resume document at [link], shown through the document viewer. */
    @JvmStatic
    fun docViewerIntent(context: Context, link: String): Intent = ViewDocActivity.newIntent(context, link)
}
