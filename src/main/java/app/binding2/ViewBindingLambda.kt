package app.binding2

import app.binding.ActivityCompanyAddVideoBinding
import app.binding.FragmentEmployerComVideoBinding
import app.binding.ImageListBinding
import app.binding.PdfPanelBinding
import app.binding.WebViewerBinding
import app.employer.video.CompanyVideoListFragment
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.employer.vacancy.VacancyListActivity
import com.tallebex.jobspaceapplication.ui.employer.video.CompanyAddVideoActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewDocActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewPdfActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * activity is cast to the concrete screen type inside each binder, so passing the wrong type fails
 * with ClassCastException only when that binder runs.
 */
class ViewBindingLambda(
    val activity: Any,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    // Each binder inflates a layout and leaves the block at the first required child view
    // that is missing; the id of that view is then reported in the thrown exception.
    private fun bindVacancyList(): ImageListBinding {
        // With a null parent, the layout_ attributes on the root are not applied; whoever attaches
        // the root view supplies its layout params.
        val view = (activity as VacancyListActivity).layoutInflater.inflate(R.layout.activity_vacancy_list, null, false)
        // The 0 is never passed to getResourceName, because the first lookup always assigns id
        // before any exit.
        var id = 0
        // The also block runs even when the lookup yields null, so id always names the view just
        // checked; a return@missing therefore leaves id holding the first missing view in this
        // order.
        run missing@{
            (f5.a_2.k(view, R.ViewIds.appbar) as AppBarLayout?).also { id = R.ViewIds.appbar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.clMain) as CoordinatorLayout?).also { id = R.ViewIds.clMain } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.ViewIds.collapsingToolbarLayout } ?: return@missing
            // A view found with a different type fails the cast with ClassCastException, not the
            // missing-view exception.
            val findViewById = (f5.a_2.k(view, R.ViewIds.ivBack) as ImageView?).also { id = R.ViewIds.ivBack } ?: return@missing
            val findViewById2 = (f5.a_2.k(view, R.ViewIds.rvVacancy) as RecyclerView?).also { id = R.ViewIds.rvVacancy } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.toolbar) as Toolbar?).also { id = R.ViewIds.toolbar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvProfile) as TextView?).also { id = R.ViewIds.tvProfile } ?: return@missing
            // This returns from bindVacancyList itself, so the code after run is reached only when
            // a lookup yielded null.
            return ImageListBinding(view as RelativeLayout, findViewById, findViewById2)
        }
        // The exception carries the resource entry name of the missing view rather than the raw
        // integer, which keeps the message readable.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun bindAddVideo(): ActivityCompanyAddVideoBinding {
        val view = (activity as CompanyAddVideoActivity).layoutInflater.inflate(R.layout.activity_emp_add_video, null, false)
        var id = 0
        // Views that are checked but not stored, such as toolbar and the labels, are still
        // required; removing one from the layout makes this binder throw.
        run missing@{
            (f5.a_2.k(view, R.ViewIds.appbar) as AppBarLayout?).also { id = R.ViewIds.appbar } ?: return@missing
            val findViewById = (f5.a_2.k(view, R.ViewIds.btnSave) as Button?).also { id = R.ViewIds.btnSave } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.clMain) as CoordinatorLayout?).also { id = R.ViewIds.clMain } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.ViewIds.collapsingToolbarLayout } ?: return@missing
            val findViewById2 = (f5.a_2.k(view, R.ViewIds.etName) as EditText?).also { id = R.ViewIds.etName } ?: return@missing
            val findViewById3 = (f5.a_2.k(view, R.ViewIds.etRemark) as EditText?).also { id = R.ViewIds.etRemark } ?: return@missing
            val findViewById4 = (f5.a_2.k(view, R.ViewIds.etUrl) as EditText?).also { id = R.ViewIds.etUrl } ?: return@missing
            val findViewById5 = (f5.a_2.k(view, R.ViewIds.ivBack) as ImageView?).also { id = R.ViewIds.ivBack } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.toolbar) as Toolbar?).also { id = R.ViewIds.toolbar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvName) as TextView?).also { id = R.ViewIds.tvName } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvPostAJob) as TextView?).also { id = R.ViewIds.tvPostAJob } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvRemark) as TextView?).also { id = R.ViewIds.tvRemark } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvUrl) as TextView?).also { id = R.ViewIds.tvUrl } ?: return@missing
            // The three EditText arguments share one type, so swapping etName, etRemark and etUrl
            // would still compile; keep them in lookup order.
            return ActivityCompanyAddVideoBinding(view as RelativeLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5)
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun bindVideoFragment(): FragmentEmployerComVideoBinding {
        val view = (activity as CompanyVideoListFragment).layoutInflater.inflate(R.layout.fragemnt_employer_com_video, null, false)
        var id = 0
        run missing@{
            val findViewById = (f5.a_2.k(view, R.ViewIds.cView) as CardView?).also { id = R.ViewIds.cView } ?: return@missing
            val findViewById2 = (f5.a_2.k(view, R.ViewIds.ivIndication) as ImageView?).also { id = R.ViewIds.ivIndication } ?: return@missing
            val findViewById3 = (f5.a_2.k(view, R.ViewIds.ivSetting) as ImageView?).also { id = R.ViewIds.ivSetting } ?: return@missing
            val findViewById4 = (f5.a_2.k(view, R.ViewIds.mNestedScrollView) as NestedScrollView?).also { id = R.ViewIds.mNestedScrollView } ?: return@missing
            val findViewById5 = (f5.a_2.k(view, R.ViewIds.progressBar) as ProgressBar?).also { id = R.ViewIds.progressBar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.rlHeader) as RelativeLayout?).also { id = R.ViewIds.rlHeader } ?: return@missing
            // rvVideo is checked after rlHeader, so when both are missing, rlHeader is the one
            // reported.
            val findViewById6 = (f5.a_2.k(view, R.ViewIds.rvVideo) as RecyclerView?).also { id = R.ViewIds.rvVideo } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvHeader) as TextView?).also { id = R.ViewIds.tvHeader } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvName) as TextView?).also { id = R.ViewIds.tvName } ?: return@missing
            // The root must be a RelativeLayout, or this cast throws after every child check has
            // passed.
            return FragmentEmployerComVideoBinding(view as RelativeLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6)
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun bindViewDoc(): WebViewerBinding {
        val view = (activity as ViewDocActivity).layoutInflater.inflate(R.layout.activity_emp_view_doc, null, false)
        var id = 0
        run missing@{
            (f5.a_2.k(view, R.ViewIds.appbar) as AppBarLayout?).also { id = R.ViewIds.appbar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.clMain) as CoordinatorLayout?).also { id = R.ViewIds.clMain } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.ViewIds.collapsingToolbarLayout } ?: return@missing
            val findViewById = (f5.a_2.k(view, R.ViewIds.ivBack) as ImageView?).also { id = R.ViewIds.ivBack } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.toolbar) as Toolbar?).also { id = R.ViewIds.toolbar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvProfile) as TextView?).also { id = R.ViewIds.tvProfile } ?: return@missing
            val findViewById2 = (f5.a_2.k(view, R.ViewIds.webView) as WebView?).also { id = R.ViewIds.webView } ?: return@missing
            // The binding holds only ivBack and webView; the other views are checked but not kept.
            return WebViewerBinding(view as RelativeLayout, findViewById, findViewById2)
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun bindViewPdf(): PdfPanelBinding {
        val view = (activity as ViewPdfActivity).layoutInflater.inflate(R.layout.activity_emp_view_pdf, null, false)
        var id = 0
        run missing@{
            (f5.a_2.k(view, R.ViewIds.appbar) as AppBarLayout?).also { id = R.ViewIds.appbar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.clMain) as CoordinatorLayout?).also { id = R.ViewIds.clMain } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.ViewIds.collapsingToolbarLayout } ?: return@missing
            val findViewById = (f5.a_2.k(view, R.ViewIds.idPDFView) as PDFView?).also { id = R.ViewIds.idPDFView } ?: return@missing
            val findViewById2 = (f5.a_2.k(view, R.ViewIds.ivBack) as ImageView?).also { id = R.ViewIds.ivBack } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.toolbar) as Toolbar?).also { id = R.ViewIds.toolbar } ?: return@missing
            (f5.a_2.k(view, R.ViewIds.tvProfile) as TextView?).also { id = R.ViewIds.tvProfile } ?: return@missing
            // The PDFView comes before ivBack here, the reverse of the stored order in the other
            // bindings.
            return PdfPanelBinding(view as RelativeLayout, findViewById, findViewById2)
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
