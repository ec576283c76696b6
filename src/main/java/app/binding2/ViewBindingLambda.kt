/*
 * Builds view-binding objects for seventeen screens behind one zero-argument function object: the
 * constructor takes a screen host and an index, and invoke() uses the index to pick one private
 * binder. Each binder casts the host to the class it expects, inflates that screen's layout with
 * no parent, looks up every required child id in a fixed order, and passes the root plus a chosen
 * subset of the found views to a binding class. The first lookup that finds nothing ends the
 * binder with a NullPointerException whose message carries that id's resource name. Four lookup
 * styles are used: a labeled run block, per-view elvis-throw blocks, numbered id locals, and
 * nested if chains. The ViewLookup object at the end wraps ViewBindings.findChildViewById for two
 * of those styles.
 */
package app.binding2
import androidx.viewbinding.ViewBindings
import android.view.View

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
import app.seeker.aboutus.AboutUsFragment
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import app.binding.AboutUsBinding
import app.binding.DetailPanelBinding
import app.binding.SeekerAddLanguageBinding
import app.binding.SeekerAddSkillBinding
import com.tallebex.jobspaceapplication.ui.language.choose_language.ChooseLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.add_language.SeekerAddLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.add_skill.SeekerAddSkillActivity
import app.seeker.appliedjobs.AppliedJobsFragment
import app.binding.ActionRowBinding
import app.binding.CareerResourcesBinding
import app.binding.ChangePassBinding
import app.binding.SearchListBinding
import app.binding.SeekerAppliedJobBinding
import app.category.CategoryListFragment
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import android.widget.SearchView
import android.widget.Switch

/**
 * Inflates the view binding of the screen it holds; a missing required view fails with its
 * resource name.
 *
 * activity is cast to the concrete screen type inside each binder, so passing the wrong type fails
 * with ClassCastException only when that binder runs.
 * The 0 passed to Lambda is the arity and matches Function0, which takes no arguments. activity is
 * typed Any, and each inflate method casts it to the activity type it expects.
 */
class ViewBindingLambda(
    val activity: Any,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    // Each binder inflates a layout and leaves the block at the first required child view
    // that is missing; the id of that view is then reported in the thrown exception.
    private fun bindVacancyList(): ImageListBinding {
        // inflate(layout, null, false) returns the layout's own root view without attaching it to
        // any parent, so the returned root is free for the caller to place. The activity cast runs
        // before inflation, so a host of the wrong class fails with ClassCastException and nothing
        // is inflated.
        val view = (activity as VacancyListActivity).layoutInflater.inflate(R.layout.activity_vacancy_list, null, false)
        // Holds the id of the lookup being tried. Each also block below writes it before the null
        // test, so when the block is left early it names the view that was null. It starts at 0
        // but never reaches the throw as 0, because the block can only be left after at least one
        // assignment.
        var id = 0
        // run is inline, so the plain return inside it exits bindVacancyList with the binding,
        // while return@missing only leaves this block and falls through to the throw. Example:
        // with appbar and clMain present but collapsingToolbarLayout absent, id goes appbar, then
        // clMain, then collapsingToolbarLayout, and the third elvis jumps out with that last
        // value.
        run missing@{
            (ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout?).also { id = R.id.appbar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.clMain) as CoordinatorLayout?).also { id = R.id.clMain } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.id.collapsingToolbarLayout } ?: return@missing
            // The as ImageView? cast lets a missing view pass through as null, but a view that
            // exists under this id with another class throws ClassCastException instead of the
            // missing-view error. ivBack and rvVacancy are the only children kept; the other five
            // lookups only prove presence.
            val findViewById = (ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?).also { id = R.id.ivBack } ?: return@missing
            val findViewById2 = (ViewBindings.findChildViewById<View>(view, R.id.rvVacancy) as RecyclerView?).also { id = R.id.rvVacancy } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?).also { id = R.id.toolbar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvProfile) as TextView?).also { id = R.id.tvProfile } ?: return@missing
            // The root cast requires the layout's top element to be a RelativeLayout or a
            // subclass. The binding receives root, ivBack and rvVacancy in that order.
            return ImageListBinding(view as RelativeLayout, findViewById, findViewById2)
        }
        // Reached only through return@missing. getResourceName turns the numeric id into its
        // readable resource name so the message names the view instead of printing a number.
        val resourceName = view.getResources().getResourceName(id)
        // The thrown type is NullPointerException, so any caller that catches by type has to catch
        // that class; the message prefix is the same text used by every binder in this class.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Same labeled-block scheme as the vacancy list. Thirteen ids are checked here, from appbar to
     * tvUrl, and five children are kept: btnSave, etName, etRemark, etUrl and ivBack.
     */
    private fun bindAddVideo(): ActivityCompanyAddVideoBinding {
        // The host must be a CompanyAddVideoActivity; the layout inflated for it is
        // activity_emp_add_video, and its root must be a RelativeLayout for the return below to
        // succeed.
        val view = (activity as CompanyAddVideoActivity).layoutInflater.inflate(R.layout.activity_emp_add_video, null, false)
        var id = 0
        run missing@{
            (ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout?).also { id = R.id.appbar } ?: return@missing
            // btnSave is the first kept view. findViewById through findViewById5 are numbered in
            // lookup order, which is also the order the binding constructor takes them.
            val findViewById = (ViewBindings.findChildViewById<View>(view, R.id.btnSave) as Button?).also { id = R.id.btnSave } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.clMain) as CoordinatorLayout?).also { id = R.id.clMain } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.id.collapsingToolbarLayout } ?: return@missing
            // The three EditText lookups run in a row. If etName exists but etRemark does not, the
            // message names etRemark even when later views such as etUrl are also missing; only
            // the first gap is ever reported.
            val findViewById2 = (ViewBindings.findChildViewById<View>(view, R.id.etName) as EditText?).also { id = R.id.etName } ?: return@missing
            val findViewById3 = (ViewBindings.findChildViewById<View>(view, R.id.etRemark) as EditText?).also { id = R.id.etRemark } ?: return@missing
            val findViewById4 = (ViewBindings.findChildViewById<View>(view, R.id.etUrl) as EditText?).also { id = R.id.etUrl } ?: return@missing
            val findViewById5 = (ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?).also { id = R.id.ivBack } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?).also { id = R.id.toolbar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvName) as TextView?).also { id = R.id.tvName } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvPostAJob) as TextView?).also { id = R.id.tvPostAJob } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvRemark) as TextView?).also { id = R.id.tvRemark } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvUrl) as TextView?).also { id = R.id.tvUrl } ?: return@missing
            // Argument order is root, btnSave, etName, etRemark, etUrl, ivBack. Three of these are
            // EditTexts, so reordering them would still compile and bind the wrong field in the
            // binding.
            return ActivityCompanyAddVideoBinding(view as RelativeLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5)
        }
        // id here is the last value written by an also block, which by construction is the one
        // whose lookup returned null.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Same labeled-block scheme, but the host is CompanyVideoListFragment and its layoutInflater
     * supplies the inflater. Nine ids are checked, and all but rlHeader, tvHeader and tvName go
     * into the binding.
     */
    private fun bindVideoFragment(): FragmentEmployerComVideoBinding {
        val view = (activity as CompanyVideoListFragment).layoutInflater.inflate(R.layout.fragemnt_employer_com_video, null, false)
        var id = 0
        run missing@{
            // This layout has no app-bar group; the checks start directly with the card view, so a
            // missing cView is reported before anything else.
            val findViewById = (ViewBindings.findChildViewById<View>(view, R.id.cView) as CardView?).also { id = R.id.cView } ?: return@missing
            val findViewById2 = (ViewBindings.findChildViewById<View>(view, R.id.ivIndication) as ImageView?).also { id = R.id.ivIndication } ?: return@missing
            val findViewById3 = (ViewBindings.findChildViewById<View>(view, R.id.ivSetting) as ImageView?).also { id = R.id.ivSetting } ?: return@missing
            // mNestedScrollView and progressBar are kept, so the binding exposes the scroll
            // container and the progress indicator together with the list.
            val findViewById4 = (ViewBindings.findChildViewById<View>(view, R.id.mNestedScrollView) as NestedScrollView?).also { id = R.id.mNestedScrollView } ?: return@missing
            val findViewById5 = (ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?).also { id = R.id.progressBar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.rlHeader) as RelativeLayout?).also { id = R.id.rlHeader } ?: return@missing
            val findViewById6 = (ViewBindings.findChildViewById<View>(view, R.id.rvVideo) as RecyclerView?).also { id = R.id.rvVideo } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvHeader) as TextView?).also { id = R.id.tvHeader } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvName) as TextView?).also { id = R.id.tvName } ?: return@missing
            // Six children follow the root in the binding, in lookup order from cView through
            // rvVideo, skipping the three presence-only views.
            return FragmentEmployerComVideoBinding(view as RelativeLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6)
        }
        // As in the other labeled-block binders, the name is read through the inflated root's
        // resources, which were resolved from the fragment's context at inflation.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Labeled-block binder for activity_emp_view_doc on a ViewDocActivity host. Seven ids are
     * checked and only ivBack and webView are kept.
     */
    private fun bindViewDoc(): WebViewerBinding {
        val view = (activity as ViewDocActivity).layoutInflater.inflate(R.layout.activity_emp_view_doc, null, false)
        var id = 0
        run missing@{
            (ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout?).also { id = R.id.appbar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.clMain) as CoordinatorLayout?).also { id = R.id.clMain } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.id.collapsingToolbarLayout } ?: return@missing
            // ivBack is found before the toolbar and tvProfile checks, so a layout with ivBack but
            // without tvProfile still fails; finding a kept view does not end the checks early.
            val findViewById = (ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?).also { id = R.id.ivBack } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?).also { id = R.id.toolbar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvProfile) as TextView?).also { id = R.id.tvProfile } ?: return@missing
            // webView is looked up last. A layout that has the web view but no tvProfile fails on
            // tvProfile before webView is ever tried.
            val findViewById2 = (ViewBindings.findChildViewById<View>(view, R.id.webView) as WebView?).also { id = R.id.webView } ?: return@missing
            // The binding takes ivBack before webView, matching their lookup order.
            return WebViewerBinding(view as RelativeLayout, findViewById, findViewById2)
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Labeled-block binder for activity_emp_view_pdf on a ViewPdfActivity host. The PDFView type
     * comes from the barteksc pdfviewer library imported above. Seven ids are checked; idPDFView
     * and ivBack are kept.
     */
    private fun bindViewPdf(): PdfPanelBinding {
        val view = (activity as ViewPdfActivity).layoutInflater.inflate(R.layout.activity_emp_view_pdf, null, false)
        var id = 0
        run missing@{
            (ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout?).also { id = R.id.appbar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.clMain) as CoordinatorLayout?).also { id = R.id.clMain } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?).also { id = R.id.collapsingToolbarLayout } ?: return@missing
            // Here the PDF view is looked up before ivBack, so it is also passed to the binding
            // first, the reverse of the order in the document binder above.
            val findViewById = (ViewBindings.findChildViewById<View>(view, R.id.idPDFView) as PDFView?).also { id = R.id.idPDFView } ?: return@missing
            val findViewById2 = (ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?).also { id = R.id.ivBack } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?).also { id = R.id.toolbar } ?: return@missing
            (ViewBindings.findChildViewById<View>(view, R.id.tvProfile) as TextView?).also { id = R.id.tvProfile } ?: return@missing
            // If the layout's root were not a RelativeLayout, this cast would throw
            // ClassCastException after every child check had already passed.
            return PdfPanelBinding(view as RelativeLayout, findViewById, findViewById2)
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Inflates the layouts for the choose-language, about-us, add-language and
    // add-skill screens and builds their binding objects. Every required view is
    // checked in layout order; the first missing one aborts with its resource name.
    private fun inflateChooseLanguageBinding(): DetailPanelBinding {
        // Shadows the activity property with a local of the concrete type. The cast fails here,
        // before any inflation, if the host is another class.
        val activity = activity as ChooseLanguageActivity
        // An Activity's layoutInflater is tied to that activity's context, so theme attributes
        // referenced by the layout resolve against the activity's theme.
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.activity_choose_language, null, false)
        // Declared without a value and assigned only inside a failing lookup's block, right before
        // that block throws. A successful run never assigns it, and no path assigns it twice,
        // because every assignment is followed by a throw.
        val id: Int
        // findChildViewById is generic, and T is inferred from the declared local type, Button
        // here. A view of another class under this id therefore throws ClassCastException at this
        // assignment rather than the missing-view error.
        val btnContinue: Button = ViewLookup.findChildViewById(root, R.id.btnContinue) ?: run {
            id = R.id.btnContinue
            // getResourceName gives the full "package:type/entry" form, for example
            // "com.tallebex.jobspaceapplication:id/btnContinue". The id always comes from R, so it
            // resolves.
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // ivEN, ivLangSelect, ivMY, both LinearLayouts, nsv and the three TextViews are checked
        // only for presence; none of them is passed to the binding.
        val ivEN: ImageView = ViewLookup.findChildViewById(root, R.id.ivEN) ?: run {
            id = R.id.ivEN
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ivENCheck: ImageView = ViewLookup.findChildViewById(root, R.id.ivENCheck) ?: run {
            id = R.id.ivENCheck
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ivLangSelect: ImageView = ViewLookup.findChildViewById(root, R.id.ivLangSelect) ?: run {
            id = R.id.ivLangSelect
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ivMY: ImageView = ViewLookup.findChildViewById(root, R.id.ivMY) ?: run {
            id = R.id.ivMY
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // The local is ivMYCheck but the id is R.id.ivMyCheck. The id spelling is what has to
        // match the layout, and on failure the message names that id.
        val ivMYCheck: ImageView = ViewLookup.findChildViewById(root, R.id.ivMyCheck) ?: run {
            id = R.id.ivMyCheck
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // llSelectLang and llSelectLange are two separate ids, and both must exist for this binder
        // to succeed.
        val llSelectLang: LinearLayout = ViewLookup.findChildViewById(root, R.id.llSelectLang) ?: run {
            id = R.id.llSelectLang
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val llSelectLange: LinearLayout = ViewLookup.findChildViewById(root, R.id.llSelectLange) ?: run {
            id = R.id.llSelectLange
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // nsv must be a NestedScrollView or a subclass; a plain ScrollView under this id fails the
        // typed assignment.
        val nsv: NestedScrollView = ViewLookup.findChildViewById(root, R.id.nsv) ?: run {
            id = R.id.nsv
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val rlEN: RelativeLayout = ViewLookup.findChildViewById(root, R.id.rlEN) ?: run {
            id = R.id.rlEN
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val rlMY: RelativeLayout = ViewLookup.findChildViewById(root, R.id.rlMY) ?: run {
            id = R.id.rlMY
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvEN: TextView = ViewLookup.findChildViewById(root, R.id.tvEN) ?: run {
            id = R.id.tvEN
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvLangSelect: TextView = ViewLookup.findChildViewById(root, R.id.tvLangSelect) ?: run {
            id = R.id.tvLangSelect
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvMY: TextView = ViewLookup.findChildViewById(root, R.id.tvMY) ?: run {
            id = R.id.tvMY
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // Fourteen lookups feed a binding that takes the root and five views. The check images and
        // rows come in pairs, EN before MY, so swapping two same-typed arguments would compile and
        // cross the pair.
        return DetailPanelBinding(
            root as RelativeLayout,
            btnContinue,
            ivENCheck,
            ivMYCheck,
            rlEN,
            rlMY
        )
    }

    /**
     * Per-view elvis-throw binder for fragemnt_about_us on an AboutUsFragment host. Fourteen ids
     * are required; six views plus the root are kept.
     */
    private fun inflateAboutUsBinding(): AboutUsBinding {
        // The host here is a fragment, so the inflater comes from the fragment instead of an
        // activity; the cast still fails with ClassCastException for any other host class.
        val activity = activity as AboutUsFragment
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.fragemnt_about_us, null, false)
        // Same single-assignment rule as in the choose-language binder: only the block of the
        // first missing view writes id, and it throws straight after.
        val id: Int
        // The three cards are required but none of them reaches the binding.
        val cardHeader: CardView = ViewLookup.findChildViewById(root, R.id.cardHeader) ?: run {
            id = R.id.cardHeader
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val cardMission: CardView = ViewLookup.findChildViewById(root, R.id.cardMission) ?: run {
            id = R.id.cardMission
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val cardVision: CardView = ViewLookup.findChildViewById(root, R.id.cardVision) ?: run {
            id = R.id.cardVision
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // image, ivIndication and ivSetting are the three ImageViews kept; each must be an
        // ImageView or a subclass.
        val image: ImageView = ViewLookup.findChildViewById(root, R.id.image) ?: run {
            id = R.id.image
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ivIndication: ImageView = ViewLookup.findChildViewById(root, R.id.ivIndication) ?: run {
            id = R.id.ivIndication
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ivSetting: ImageView = ViewLookup.findChildViewById(root, R.id.ivSetting) ?: run {
            id = R.id.ivSetting
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val rlHeader: RelativeLayout = ViewLookup.findChildViewById(root, R.id.rlHeader) ?: run {
            id = R.id.rlHeader
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // tvAboutUs, tvHeader, tvMission and tvVision are checked for presence only, while the
        // three views whose ids end in Content are kept.
        val tvAboutUs: TextView = ViewLookup.findChildViewById(root, R.id.tvAboutUs) ?: run {
            id = R.id.tvAboutUs
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvContent: TextView = ViewLookup.findChildViewById(root, R.id.tvContent) ?: run {
            id = R.id.tvContent
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvHeader: TextView = ViewLookup.findChildViewById(root, R.id.tvHeader) ?: run {
            id = R.id.tvHeader
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvMission: TextView = ViewLookup.findChildViewById(root, R.id.tvMission) ?: run {
            id = R.id.tvMission
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvMissionContent: TextView = ViewLookup.findChildViewById(root, R.id.tvMissionContent) ?: run {
            id = R.id.tvMissionContent
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvVision: TextView = ViewLookup.findChildViewById(root, R.id.tvVision) ?: run {
            id = R.id.tvVision
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvVisionContent: TextView = ViewLookup.findChildViewById(root, R.id.tvVisionContent) ?: run {
            id = R.id.tvVisionContent
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // After the root come image, ivIndication and ivSetting, then tvContent, tvMissionContent
        // and tvVisionContent; all three of the last are TextViews, so their order must match the
        // constructor exactly.
        return AboutUsBinding(
            root as RelativeLayout,
            image,
            ivIndication,
            ivSetting,
            tvContent,
            tvMissionContent,
            tvVisionContent
        )
    }

    /**
     * Per-view elvis-throw binder for activity_seeker_add_languages on a SeekerAddLanguageActivity
     * host. Eighteen ids are required and eight views plus the root are kept.
     */
    private fun inflateSeekerAddLanguageBinding(): SeekerAddLanguageBinding {
        val activity = activity as SeekerAddLanguageActivity
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.activity_seeker_add_languages, null, false)
        val id: Int
        // ViewOne and ViewTwo are typed as plain View, so any class under those ids passes; only
        // their absence fails.
        val ViewOne: View = ViewLookup.findChildViewById(root, R.id.ViewOne) ?: run {
            id = R.id.ViewOne
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ViewTwo: View = ViewLookup.findChildViewById(root, R.id.ViewTwo) ?: run {
            id = R.id.ViewTwo
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val appbar: AppBarLayout = ViewLookup.findChildViewById(root, R.id.appbar) ?: run {
            id = R.id.appbar
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // The three CheckBoxes are looked up back to back and are passed to the binding in the
        // same Read, Speak, Write order.
        val cbRead: CheckBox = ViewLookup.findChildViewById(root, R.id.cbRead) ?: run {
            id = R.id.cbRead
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val cbSpeak: CheckBox = ViewLookup.findChildViewById(root, R.id.cbSpeak) ?: run {
            id = R.id.cbSpeak
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val cbWrite: CheckBox = ViewLookup.findChildViewById(root, R.id.cbWrite) ?: run {
            id = R.id.cbWrite
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val clMain: CoordinatorLayout = ViewLookup.findChildViewById(root, R.id.clMain) ?: run {
            id = R.id.clMain
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val collapsingToolbarLayout: CollapsingToolbarLayout =
            ViewLookup.findChildViewById(root, R.id.collapsingToolbarLayout) ?: run {
                // The run block is the right-hand side of the elvis on the line above, so it
                // executes only when the lookup returned null.
                id = R.id.collapsingToolbarLayout
                val resName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resName")
            }
        val ivBack: ImageView = ViewLookup.findChildViewById(root, R.id.ivBack) ?: run {
            id = R.id.ivBack
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // rbPrimary is the only RadioButton here; a CheckBox or any other non-RadioButton class
        // under this id fails the typed assignment.
        val rbPrimary: RadioButton = ViewLookup.findChildViewById(root, R.id.rbPrimary) ?: run {
            id = R.id.rbPrimary
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val rlJob: RelativeLayout = ViewLookup.findChildViewById(root, R.id.rlJob) ?: run {
            id = R.id.rlJob
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val toolbar: Toolbar = ViewLookup.findChildViewById(root, R.id.toolbar) ?: run {
            id = R.id.toolbar
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // tvEducation and tvLblLanguages are required but dropped, while tvLanguage and
        // tvProficiency are kept.
        val tvEducation: TextView = ViewLookup.findChildViewById(root, R.id.tvEducation) ?: run {
            id = R.id.tvEducation
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvLanguage: TextView = ViewLookup.findChildViewById(root, R.id.tvLanguage) ?: run {
            id = R.id.tvLanguage
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvLblLanguages: TextView = ViewLookup.findChildViewById(root, R.id.tvLblLanguages) ?: run {
            id = R.id.tvLblLanguages
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvLblProficiency: TextView = ViewLookup.findChildViewById(root, R.id.tvLblProficiency) ?: run {
            id = R.id.tvLblProficiency
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvProficiency: TextView = ViewLookup.findChildViewById(root, R.id.tvProficiency) ?: run {
            id = R.id.tvProficiency
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvSave: TextView = ViewLookup.findChildViewById(root, R.id.tvSave) ?: run {
            id = R.id.tvSave
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // Eight children follow the root: the three CheckBoxes, ivBack, rbPrimary, then
        // tvLanguage, tvProficiency and tvSave.
        return SeekerAddLanguageBinding(
            root as RelativeLayout,
            cbRead,
            cbSpeak,
            cbWrite,
            ivBack,
            rbPrimary,
            tvLanguage,
            tvProficiency,
            tvSave
        )
    }

    /**
     * Per-view elvis-throw binder for activity_seeker_add_skil on a SeekerAddSkillActivity host.
     * Fourteen ids are required; only ivBack, tvProficiency, tvSave and tvSkill are kept.
     */
    private fun inflateSeekerAddSkillBinding(): SeekerAddSkillBinding {
        val activity = activity as SeekerAddSkillActivity
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.activity_seeker_add_skil, null, false)
        val id: Int
        // The first eight lookups use the same ids in the same order as in the add-language
        // binder, ViewOne through toolbar, and of those only ivBack is kept here.
        val ViewOne: View = ViewLookup.findChildViewById(root, R.id.ViewOne) ?: run {
            id = R.id.ViewOne
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ViewTwo: View = ViewLookup.findChildViewById(root, R.id.ViewTwo) ?: run {
            id = R.id.ViewTwo
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val appbar: AppBarLayout = ViewLookup.findChildViewById(root, R.id.appbar) ?: run {
            id = R.id.appbar
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val clMain: CoordinatorLayout = ViewLookup.findChildViewById(root, R.id.clMain) ?: run {
            id = R.id.clMain
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val collapsingToolbarLayout: CollapsingToolbarLayout =
            ViewLookup.findChildViewById(root, R.id.collapsingToolbarLayout) ?: run {
                id = R.id.collapsingToolbarLayout
                val resName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resName")
            }
        val ivBack: ImageView = ViewLookup.findChildViewById(root, R.id.ivBack) ?: run {
            id = R.id.ivBack
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val rlJob: RelativeLayout = ViewLookup.findChildViewById(root, R.id.rlJob) ?: run {
            id = R.id.rlJob
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val toolbar: Toolbar = ViewLookup.findChildViewById(root, R.id.toolbar) ?: run {
            id = R.id.toolbar
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // tvLanguageTitle, tvLblProficiency and tvLblSkill are required but not passed on.
        val tvLanguageTitle: TextView = ViewLookup.findChildViewById(root, R.id.tvLanguageTitle) ?: run {
            id = R.id.tvLanguageTitle
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvLblProficiency: TextView = ViewLookup.findChildViewById(root, R.id.tvLblProficiency) ?: run {
            id = R.id.tvLblProficiency
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvLblSkill: TextView = ViewLookup.findChildViewById(root, R.id.tvLblSkill) ?: run {
            id = R.id.tvLblSkill
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // tvProficiency, tvSave and tvSkill are all TextViews kept in this order, so the
        // constructor call must list them exactly as below.
        val tvProficiency: TextView = ViewLookup.findChildViewById(root, R.id.tvProficiency) ?: run {
            id = R.id.tvProficiency
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvSave: TextView = ViewLookup.findChildViewById(root, R.id.tvSave) ?: run {
            id = R.id.tvSave
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvSkill: TextView = ViewLookup.findChildViewById(root, R.id.tvSkill) ?: run {
            id = R.id.tvSkill
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // Four children follow the root, in lookup order.
        return SeekerAddSkillBinding(
            root as RelativeLayout,
            ivBack,
            tvProficiency,
            tvSave,
            tvSkill
        )
    }

    /**
     * Numbered-id style: each id gets its own local, and a missing view throws straight from the
     * elvis with the name built in place, so there is no shared id variable. Fourteen ids are
     * checked on the AppliedJobsFragment host, and eight views are kept.
     */
    private fun inflateAppliedJobs(): SeekerAppliedJobBinding {
        val it = (activity as AppliedJobsFragment).layoutInflater.inflate(
            R.layout.fragemnt_seeker_applied_job, null, false
        )
        // as binds tighter than ?:, so findChild(...) as ImageView? is evaluated first and the
        // throw runs only when that result is null. A present view of another class throws
        // ClassCastException from the cast instead.
        val id = R.id.ivIndication
        val ivIndication = ViewLookup.findChild(it, id) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id)}"
        )
        val id1 = R.id.ivSetting
        val ivSetting = ViewLookup.findChild(it, id1) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id1)}"
        )
        // llTab is cast to RelativeLayout, so the layout must declare it as a RelativeLayout or a
        // subclass, or this line throws ClassCastException.
        val id2 = R.id.llTab
        ViewLookup.findChild(it, id2) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id2)}"
        )
        // rlActive and rlAll are kept, along with the number TextViews tvActiveNum and tvAllNum
        // further down.
        val id3 = R.id.rlActive
        val rlActive = ViewLookup.findChild(it, id3) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id3)}"
        )
        val id4 = R.id.rlAll
        val rlAll = ViewLookup.findChild(it, id4) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id4)}"
        )
        val id5 = R.id.rlHeader
        ViewLookup.findChild(it, id5) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id5)}"
        )
        val id6 = R.id.rvJob
        val rvJob = ViewLookup.findChild(it, id6) as RecyclerView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id6)}"
        )
        // Per the imports, SearchView here is android.widget.SearchView. The AppCompat SearchView
        // does not extend it, so a layout using that class would fail this cast.
        val id7 = R.id.searchView
        val searchView = ViewLookup.findChild(it, id7) as SearchView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id7)}"
        )
        val id8 = R.id.tvActive
        ViewLookup.findChild(it, id8) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id8)}"
        )
        val id9 = R.id.tvActiveNum
        val tvActiveNum = ViewLookup.findChild(it, id9) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id9)}"
        )
        val id10 = R.id.tvAll
        ViewLookup.findChild(it, id10) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id10)}"
        )
        val id11 = R.id.tvAllNum
        val tvAllNum = ViewLookup.findChild(it, id11) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id11)}"
        )
        val id12 = R.id.tvHeader
        ViewLookup.findChild(it, id12) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id12)}"
        )
        // view is checked with no cast, so any class is accepted under this id; only its absence
        // fails.
        val id13 = R.id.view
        ViewLookup.findChild(it, id13) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id13)}"
        )
        // Eight children follow the root. The six lookups whose results are discarded, llTab,
        // rlHeader, tvActive, tvAll, tvHeader and view, only guard presence.
        val binding = SeekerAppliedJobBinding(
            it as RelativeLayout, ivIndication, ivSetting, rlActive, rlAll, rvJob,
            searchView, tvActiveNum, tvAllNum
        )
        return binding
    }

    /**
     * Numbered-id binder for activity_apply_job on a SeekerApplyJobActivity host. Eight ids are
     * checked; btnSubmit, ivBack and rvQuestion are kept.
     */
    private fun inflateApplyJob(): ActionRowBinding {
        val it = (activity as SeekerApplyJobActivity).layoutInflater.inflate(
            R.layout.activity_apply_job, null, false
        )
        // The app-bar group (appbar, clMain, collapsingToolbarLayout, toolbar) and tvProfile are
        // presence checks, interleaved with the kept lookups in lookup order.
        val id = R.id.appbar
        ViewLookup.findChild(it, id) as AppBarLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id)}"
        )
        val id1 = R.id.btnSubmit
        val btnSubmit = ViewLookup.findChild(it, id1) as Button? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id1)}"
        )
        val id2 = R.id.clMain
        ViewLookup.findChild(it, id2) as CoordinatorLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id2)}"
        )
        val id3 = R.id.collapsingToolbarLayout
        ViewLookup.findChild(it, id3) as CollapsingToolbarLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id3)}"
        )
        val id4 = R.id.ivBack
        val ivBack = ViewLookup.findChild(it, id4) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id4)}"
        )
        // rvQuestion must be an androidx RecyclerView; it is the only list kept by this binder.
        val id5 = R.id.rvQuestion
        val rvQuestion = ViewLookup.findChild(it, id5) as RecyclerView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id5)}"
        )
        val id6 = R.id.toolbar
        ViewLookup.findChild(it, id6) as Toolbar? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id6)}"
        )
        val id7 = R.id.tvProfile
        ViewLookup.findChild(it, id7) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id7)}"
        )
        // The root and the three kept views go to the constructor in lookup order.
        val binding = ActionRowBinding(it as RelativeLayout, btnSubmit, ivBack, rvQuestion)
        return binding
    }

    /**
     * Numbered-id binder: the host is cast to CategoryListFragment and the layout inflated is
     * fragment_seeker_career_resources. Five ids are checked and four are kept, all but rlHeader.
     */
    private fun inflateCareerResources(): CareerResourcesBinding {
        val it = (activity as CategoryListFragment).layoutInflater.inflate(
            R.layout.fragment_seeker_career_resources, null, false
        )
        val id = R.id.ivIndication
        val ivIndication = ViewLookup.findChild(it, id) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id)}"
        )
        val id1 = R.id.ivSetting
        val ivSetting = ViewLookup.findChild(it, id1) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id1)}"
        )
        val id2 = R.id.rlHeader
        ViewLookup.findChild(it, id2) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id2)}"
        )
        val id3 = R.id.rvCategory
        val rvCategory = ViewLookup.findChild(it, id3) as RecyclerView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id3)}"
        )
        val id4 = R.id.tvHeader
        // Unlike the applied-jobs binder, tvHeader is kept here and is the last argument of the
        // binding.
        val tvHeader = ViewLookup.findChild(it, id4) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id4)}"
        )
        // Constructor order is root, ivIndication, ivSetting, rvCategory, tvHeader.
        val binding = CareerResourcesBinding(
            it as RelativeLayout, ivIndication, ivSetting, rvCategory, tvHeader
        )
        return binding
    }

    /**
     * Numbered-id binder for activity_seeker_change_pass on a SeekerChangePassActivity host.
     * Twenty-five ids, id through id24, are checked and sixteen views are kept.
     */
    private fun inflateChangePass(): ChangePassBinding {
        val it = (activity as SeekerChangePassActivity).layoutInflater.inflate(
            R.layout.activity_seeker_change_pass, null, false
        )
        // The first five lookups are uncast and accept any view class. Lookup order is ViewFour,
        // ViewOne, ViewThree, ViewTwo, ViewZero, so a layout missing both ViewOne and ViewZero
        // reports ViewOne.
        val id = R.id.ViewFour
        // The local View4 holds the view found under R.id.ViewFour; it is passed to the binding
        // right after the root.
        val View4 = ViewLookup.findChild(it, id) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id)}"
        )
        val id1 = R.id.ViewOne
        ViewLookup.findChild(it, id1) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id1)}"
        )
        val id2 = R.id.ViewThree
        ViewLookup.findChild(it, id2) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id2)}"
        )
        val id3 = R.id.ViewTwo
        ViewLookup.findChild(it, id3) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id3)}"
        )
        val id4 = R.id.ViewZero
        val ViewZero = ViewLookup.findChild(it, id4) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id4)}"
        )
        val id5 = R.id.appbar
        ViewLookup.findChild(it, id5) as AppBarLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id5)}"
        )
        val id6 = R.id.btnSave
        val btnSave = ViewLookup.findChild(it, id6) as Button? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id6)}"
        )
        val id7 = R.id.clMain
        ViewLookup.findChild(it, id7) as CoordinatorLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id7)}"
        )
        val id8 = R.id.collapsingToolbarLayout
        ViewLookup.findChild(it, id8) as CollapsingToolbarLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id8)}"
        )
        // Seven EditText lookups run back to back, and all seven are kept. Their constructor order
        // below is the lookup order, so swapping two would compile and silently cross the fields.
        val id9 = R.id.etBusinessName
        val etBusinessName = ViewLookup.findChild(it, id9) as EditText? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id9)}"
        )
        val id10 = R.id.etConfirmPassword
        val etConfirmPassword = ViewLookup.findChild(it, id10) as EditText? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id10)}"
        )
        val id11 = R.id.etCurrent
        val etCurrent = ViewLookup.findChild(it, id11) as EditText? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id11)}"
        )
        val id12 = R.id.etEmail
        val etEmail = ViewLookup.findChild(it, id12) as EditText? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id12)}"
        )
        val id13 = R.id.etFullName
        val etFullName = ViewLookup.findChild(it, id13) as EditText? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id13)}"
        )
        val id14 = R.id.etPassword
        val etPassword = ViewLookup.findChild(it, id14) as EditText? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id14)}"
        )
        val id15 = R.id.etPhone
        val etPhone = ViewLookup.findChild(it, id15) as EditText? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id15)}"
        )
        val id16 = R.id.ivBack
        val ivBack = ViewLookup.findChild(it, id16) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id16)}"
        )
        // rlContact is required but dropped; rlPassword, the next lookup, is kept.
        val id17 = R.id.rlContact
        ViewLookup.findChild(it, id17) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id17)}"
        )
        val id18 = R.id.rlPassword
        val rlPassword = ViewLookup.findChild(it, id18) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id18)}"
        )
        // The three ImageViews starting with show are all kept, in the order showConfirm,
        // showCurrent, showPass.
        val id19 = R.id.showConfirm
        val showConfirm = ViewLookup.findChild(it, id19) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id19)}"
        )
        val id20 = R.id.showCurrent
        val showCurrent = ViewLookup.findChild(it, id20) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id20)}"
        )
        val id21 = R.id.showPass
        val showPass = ViewLookup.findChild(it, id21) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id21)}"
        )
        // The id uses an underscore, switch_change, while the local is switchChange. The cast is
        // to android.widget.Switch, so a SwitchCompat or a Material switch under this id would
        // throw ClassCastException.
        val id22 = R.id.switch_change
        val switchChange = ViewLookup.findChild(it, id22) as Switch? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id22)}"
        )
        val id23 = R.id.toolbar
        ViewLookup.findChild(it, id23) as Toolbar? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id23)}"
        )
        val id24 = R.id.tvProfile
        ViewLookup.findChild(it, id24) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id24)}"
        )
        // Sixteen children follow the root. ViewOne, ViewTwo, ViewThree, appbar, clMain,
        // collapsingToolbarLayout, rlContact, toolbar and tvProfile are required but dropped.
        val binding = ChangePassBinding(
            it as RelativeLayout, View4, ViewZero, btnSave, etBusinessName, etConfirmPassword,
            etCurrent, etEmail, etFullName, etPassword, etPhone, ivBack, rlPassword, showConfirm,
            showCurrent, showPass, switchChange
        )
        return binding
    }

    /**
     * Numbered-id binder for activity_check on a CheckActivity host. Thirteen ids are checked;
     * btnSave, ivBack, rlEmpty, rvIndustry, rvJobCategory, searchView and tvEmpty are kept.
     */
    private fun inflateCheck(): SearchListBinding {
        val it = (activity as CheckActivity).layoutInflater.inflate(
            R.layout.activity_check, null, false
        )
        val id = R.id.appbar
        ViewLookup.findChild(it, id) as AppBarLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id)}"
        )
        val id1 = R.id.btnSave
        val btnSave = ViewLookup.findChild(it, id1) as Button? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id1)}"
        )
        val id2 = R.id.clMain
        ViewLookup.findChild(it, id2) as CoordinatorLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id2)}"
        )
        val id3 = R.id.collapsingToolbarLayout
        ViewLookup.findChild(it, id3) as CollapsingToolbarLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id3)}"
        )
        val id4 = R.id.ivBack
        val ivBack = ViewLookup.findChild(it, id4) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id4)}"
        )
        // ivEmpty is required but not kept, while rlEmpty and tvEmpty are.
        val id5 = R.id.ivEmpty
        ViewLookup.findChild(it, id5) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id5)}"
        )
        val id6 = R.id.nsv
        ViewLookup.findChild(it, id6) as NestedScrollView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id6)}"
        )
        val id7 = R.id.rlEmpty
        val rlEmpty = ViewLookup.findChild(it, id7) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id7)}"
        )
        // rvIndustry and rvJobCategory are both RecyclerViews and are kept in this order, so their
        // positions in the constructor call must not be swapped.
        val id8 = R.id.rvIndustry
        val rvIndustry = ViewLookup.findChild(it, id8) as RecyclerView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id8)}"
        )
        val id9 = R.id.rvJobCategory
        val rvJobCategory = ViewLookup.findChild(it, id9) as RecyclerView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id9)}"
        )
        val id10 = R.id.searchView
        val searchView = ViewLookup.findChild(it, id10) as SearchView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id10)}"
        )
        val id11 = R.id.toolbar
        ViewLookup.findChild(it, id11) as Toolbar? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id11)}"
        )
        val id12 = R.id.tvEmpty
        val tvEmpty = ViewLookup.findChild(it, id12) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id12)}"
        )
        // The root comes first, then the seven kept views in lookup order.
        val binding = SearchListBinding(
            it as RelativeLayout, btnSave, ivBack, rlEmpty, rvIndustry, rvJobCategory, searchView,
            tvEmpty
        )
        return binding
    }

    /**
     * Nested-if style for activity_company_list on a SeekerCompanyListActivity host. Each found
     * view opens the next if, each else branch records the id that failed, and control falls to a
     * single throw at the end. Seven ids are tested; ivBack and rvCompany are kept.
     */
    private fun inflateCompanyList(): app.binding.ImageRowBinding {
        val view = (activity as com.tallebex.jobspaceapplication.ui.seeker.company.SeekerCompanyListActivity).layoutInflater.inflate(
            com.tallebex.jobspaceapplication.R.layout.activity_company_list, null, false
        )
        // Id of the first required view that is missing from the layout
        val missingId: Int
        // The library call is used directly here with the expected type as its type argument,
        // instead of going through ViewLookup.
        val appbar = ViewBindings.findChildViewById<com.google.android.material.appbar.AppBarLayout>(
            view, com.tallebex.jobspaceapplication.R.id.appbar
        )
        // When appbar is null, the outermost else sets missingId to appbar. The depth of each else
        // matches the position of the lookup it reports, so later lookups never run after a
        // failure.
        if (appbar != null) {
            val cl_main = ViewBindings.findChildViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(
                view, com.tallebex.jobspaceapplication.R.id.clMain
            )
            if (cl_main != null) {
                val collapsing_toolbar_layout =
                    ViewBindings.findChildViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
                        view, com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                    )
                if (collapsing_toolbar_layout != null) {
                    val ivBack = ViewBindings.findChildViewById<android.widget.ImageView>(
                        view, com.tallebex.jobspaceapplication.R.id.ivBack
                    )
                    if (ivBack != null) {
                        val rvCompany = ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                            view, com.tallebex.jobspaceapplication.R.id.rvCompany
                        )
                        if (rvCompany != null) {
                            val toolbar = ViewBindings.findChildViewById<androidx.appcompat.widget.Toolbar>(
                                view, com.tallebex.jobspaceapplication.R.id.toolbar
                            )
                            if (toolbar != null) {
                                val tvProfile =
                                    ViewBindings.findChildViewById<android.widget.TextView>(view, com.tallebex.jobspaceapplication.R.id.tvProfile)
                                if (tvProfile != null) {
                                    // The only return in this binder sits at the innermost level,
                                    // reached only when all seven lookups succeeded.
                                    return app.binding.ImageRowBinding(
                                        view as android.widget.RelativeLayout,
                                        ivBack,
                                        rvCompany
                                    )
                                }
                                // This assignment follows an if that has no else, so it runs only
                                // when tvProfile was null; the success branch has already
                                // returned.
                                missingId = com.tallebex.jobspaceapplication.R.id.tvProfile
                            } else {
                                missingId = com.tallebex.jobspaceapplication.R.id.toolbar
                            }
                        } else {
                            missingId = com.tallebex.jobspaceapplication.R.id.rvCompany
                        }
                    } else {
                        missingId = com.tallebex.jobspaceapplication.R.id.ivBack
                    }
                } else {
                    missingId = com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                }
            } else {
                missingId = com.tallebex.jobspaceapplication.R.id.clMain
            }
        } else {
            missingId = com.tallebex.jobspaceapplication.R.id.appbar
        }
        // missingId is a val assigned on exactly one path, so the language's definite-assignment
        // rule ensures it is set before this throw.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Nested-if binder for activity_company_detail on a SeekerCompanyDetailActivity host.
     * Thirty-five ids are tested in order and twenty children are kept; each level adds one more
     * if, and each matching else names its id.
     */
    private fun inflateCompanyDetail(): app.binding.ActivityCompanyDetailBinding {
        val view = (activity as com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity).layoutInflater.inflate(
            com.tallebex.jobspaceapplication.R.layout.activity_company_detail, null, false
        )
        // Id of the first required view that is missing from the layout
        val missingId: Int
        // adsImageSlider is a SliderView from the com.smarteist autoimageslider library and is
        // checked first, so its absence is reported before anything else in this layout.
        val adsImageSlider = ViewBindings.findChildViewById<com.smarteist.autoimageslider.SliderView>(
            view, com.tallebex.jobspaceapplication.R.id.adsImageSlider
        )
        if (adsImageSlider != null) {
            val appbar = ViewBindings.findChildViewById<com.google.android.material.appbar.AppBarLayout>(
                view, com.tallebex.jobspaceapplication.R.id.appbar
            )
            if (appbar != null) {
                // btnFollow is checked before the coordinator and toolbar group here, unlike the
                // other nested-if binders, which start with appbar and clMain.
                val btnFollow = ViewBindings.findChildViewById<android.widget.Button>(
                    view, com.tallebex.jobspaceapplication.R.id.btnFollow
                )
                if (btnFollow != null) {
                    val cl_main = ViewBindings.findChildViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(
                        view, com.tallebex.jobspaceapplication.R.id.clMain
                    )
                    if (cl_main != null) {
                        val collapsing_toolbar_layout =
                            ViewBindings.findChildViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
                                view, com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                            )
                        if (collapsing_toolbar_layout != null) {
                            val ivBack = ViewBindings.findChildViewById<android.widget.ImageView>(
                                view, com.tallebex.jobspaceapplication.R.id.ivBack
                            )
                            if (ivBack != null) {
                                // ivCompanyImg is a Material ShapeableImageView, the only view of
                                // that type here; the other image children are plain ImageViews.
                                val ivCompanyImg =
                                    ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(
                                        view, com.tallebex.jobspaceapplication.R.id.ivCompanyImg
                                    )
                                if (ivCompanyImg != null) {
                                    val ivCompanyVideo =
                                        ViewBindings.findChildViewById<android.widget.ImageView>(
                                            view, com.tallebex.jobspaceapplication.R.id.ivCompanyVideo
                                        )
                                    if (ivCompanyVideo != null) {
                                        val ivCoverPhoto =
                                            ViewBindings.findChildViewById<android.widget.ImageView>(
                                                view, com.tallebex.jobspaceapplication.R.id.ivCoverPhoto
                                            )
                                        if (ivCoverPhoto != null) {
                                            val ivPlay = ViewBindings.findChildViewById<android.widget.ImageView>(
                                                view, com.tallebex.jobspaceapplication.R.id.ivPlay
                                            )
                                            if (ivPlay != null) {
                                                val lblSeeAll =
                                                    ViewBindings.findChildViewById<android.widget.TextView>(
                                                        view, com.tallebex.jobspaceapplication.R.id.lblSeeAll
                                                    )
                                                // lblSeeAll, lblTopCompany and lblVideoSeeAll are
                                                // three TextViews that are all kept, in this order.
                                                if (lblSeeAll != null) {
                                                    val lblTopCompany =
                                                        ViewBindings.findChildViewById<android.widget.TextView>(
                                                            view, com.tallebex.jobspaceapplication.R.id.lblTopCompany
                                                        )
                                                    if (lblTopCompany != null) {
                                                        val lblVideoSeeAll =
                                                            ViewBindings.findChildViewById<android.widget.TextView>(
                                                                view, com.tallebex.jobspaceapplication.R.id.lblVideoSeeAll
                                                            )
                                                        if (lblVideoSeeAll != null) {
                                                          // From nsv on, nsv, rlCompany, rlDetail, rlFooter
                                                          // and rlGallery are presence checks only, while
                                                          // rlImg, found right after them, is kept.
                                                          val nsv  = ViewBindings.findChildViewById<androidx.core.widget.NestedScrollView>(
                                                              view, com.tallebex.jobspaceapplication.R.id.nsv
                                                          )
                                                            if (nsv != null){
                                                                val  rlCompany= ViewBindings.findChildViewById<android.widget.RelativeLayout>(
                                                                    view, com.tallebex.jobspaceapplication.R.id.rlCompany
                                                                )
                                                                if (rlCompany != null){
                                                                    val rlDetail = ViewBindings.findChildViewById<android.widget.RelativeLayout>(
                                                                        view, com.tallebex.jobspaceapplication.R.id.rlDetail
                                                                    )
                                                                    if (rlDetail != null){
                                                                        val rlFooter =ViewBindings.findChildViewById<android.widget.RelativeLayout>(
                                                                            view, com.tallebex.jobspaceapplication.R.id.rlFooter
                                                                        )
                                                                            if (rlFooter != null){
                                                                                val rlGallery =  ViewBindings.findChildViewById<android.widget.RelativeLayout>(
                                                                                    view, com.tallebex.jobspaceapplication.R.id.rlGallery
                                                                                )
                                                                                if (rlGallery != null){
                                                                                  val rlImg = ViewBindings.findChildViewById<android.widget.RelativeLayout>(
                                                                                      view, com.tallebex.jobspaceapplication.R.id.rlImg
                                                                                  )
                                                                                    if (rlImg != null){
                                                                                        // rvCompanyJob and rvPromotion are both
                                                                                        // RecyclerViews kept in this order.
                                                                                        val rvCompanyJob =  ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                                                                                            view, com.tallebex.jobspaceapplication.R.id.rvCompanyJob
                                                                                        )
                                                                                        if (rvCompanyJob != null){
                                                                                            val rvPromotion = ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                                                                                                view, com.tallebex.jobspaceapplication.R.id.rvPromotion
                                                                                            )
                                                                                            if(rvPromotion != null){
                                                                                                val toolbar = ViewBindings.findChildViewById<androidx.appcompat.widget.Toolbar>(
                                                                                                    view, com.tallebex.jobspaceapplication.R.id.toolbar
                                                                                                )
                                                                                                if (toolbar != null){
                                                                                                   // tvAboutTitle, tvGalleryTitle, tvJobDetail,
                                                                                                   // tvJobTitle and tvPromotionTitle are required in
                                                                                                   // the chain below but dropped from the binding; the
                                                                                                   // other text views are kept.
                                                                                                   val tvAbout = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                       view, com.tallebex.jobspaceapplication.R.id.tvAbout
                                                                                                   )
                                                                                                    if (tvAbout != null){
                                                                                                        val tvAboutTitle = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                            view, com.tallebex.jobspaceapplication.R.id.tvAboutTitle
                                                                                                        )
                                                                                                        if (tvAboutTitle != null){
                                                                                                          val tvAddress = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                              view, com.tallebex.jobspaceapplication.R.id.tvAddress
                                                                                                          )
                                                                                                            if (tvAddress != null){
                                                                                                              val tvEmptyImage =   ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                  view, com.tallebex.jobspaceapplication.R.id.tvEmptyImage
                                                                                                              )
                                                                                                                if (tvEmptyImage != null){
                                                                                                                    val tvEmptyJob = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                        view, com.tallebex.jobspaceapplication.R.id.tvEmptyJob
                                                                                                                    )
                                                                                                                   if (tvEmptyJob != null){
                                                                                                                       val tvEmptyPromotions =  ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                           view, com.tallebex.jobspaceapplication.R.id.tvEmptyPromotions
                                                                                                                       )
                                                                                                                    if (tvEmptyPromotions != null){
                                                                                                                        val tvGalleryTitle = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                            view, com.tallebex.jobspaceapplication.R.id.tvGalleryTitle
                                                                                                                        )
                                                                                                                        if (tvGalleryTitle != null){
                                                                                                                           val tvJobDetail = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                               view, com.tallebex.jobspaceapplication.R.id.tvJobDetail
                                                                                                                           )
                                                                                                                            if (tvJobDetail != null){
                                                                                                                                val tvJobTitle = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                                    view, com.tallebex.jobspaceapplication.R.id.tvJobTitle
                                                                                                                                )
                                                                                                                                if (tvJobTitle != null){
                                                                                                                                    val tvName = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                                        view, com.tallebex.jobspaceapplication.R.id.tvName
                                                                                                                                    )
                                                                                                                                    if (tvName != null){
                                                                                                                                       val  tvPromotionTitle =ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                                           view, com.tallebex.jobspaceapplication.R.id.tvPromotionTitle
                                                                                                                                       )

                                                                                                                                        if(tvPromotionTitle != null){
                                                                                                                                          val   tvTotal = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                                              view, com.tallebex.jobspaceapplication.R.id.tvTotal
                                                                                                                                          )
                                                                                                                                            if (tvTotal != null){

                                                                                                                                                val tvWebsite = ViewBindings.findChildViewById<android.widget.TextView>(
                                                                                                                                                    view, com.tallebex.jobspaceapplication.R.id.tvWebsite
                                                                                                                                                )
                                                                                                                                                if (tvWebsite != null){

                                                                                                                                                    // Twenty children follow the root, in lookup order
                                                                                                                                                    // with the dropped views skipped. Most are
                                                                                                                                                    // TextViews, so the arguments have to match the
                                                                                                                                                    // constructor exactly; a swap between same-typed
                                                                                                                                                    // views would compile and bind the wrong one.
                                                                                                                                                    return app.binding.ActivityCompanyDetailBinding(
                                                                                                                                                        view as android.widget.RelativeLayout,
                                                                                                                                                        adsImageSlider,
                                                                                                                                                        btnFollow,
                                                                                                                                                        ivBack,
                                                                                                                                                        ivCompanyImg,
                                                                                                                                                        ivCompanyVideo,
                                                                                                                                                        ivCoverPhoto,
                                                                                                                                                        lblSeeAll,
                                                                                                                                                        lblTopCompany,
                                                                                                                                                        lblVideoSeeAll,
                                                                                                                                                        rlImg,
                                                                                                                                                        rvCompanyJob,
                                                                                                                                                        rvPromotion,
                                                                                                                                                        tvAbout,
                                                                                                                                                        tvAddress,
                                                                                                                                                        tvEmptyImage,
                                                                                                                                                        tvEmptyJob,
                                                                                                                                                        tvEmptyPromotions,
                                                                                                                                                        tvName,
                                                                                                                                                        tvTotal,
                                                                                                                                                        tvWebsite)
                                                                                                                                                }
                                                                                                                                                // Runs only when tvWebsite was null, the last of the
                                                                                                                                                // thirty-five checks, because a non-null tvWebsite
                                                                                                                                                // returns above.
                                                                                                                                                missingId =
                                                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvWebsite
                                                                                                                                            }else{
                                                                                                                                                missingId =
                                                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvTotal
                                                                                                                                            }
                                                                                                                                        }else{
                                                                                                                                            missingId =
                                                                                                                                                com.tallebex.jobspaceapplication.R.id.tvPromotionTitle
                                                                                                                                        }
                                                                                                                                    }else{
                                                                                                                                        missingId =
                                                                                                                                            com.tallebex.jobspaceapplication.R.id.tvName
                                                                                                                                    }
                                                                                                                                }else{
                                                                                                                                    missingId =
                                                                                                                                        com.tallebex.jobspaceapplication.R.id.tvJobTitle
                                                                                                                                }
                                                                                                                            }else{
                                                                                                                                missingId =
                                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvJobDetail
                                                                                                                            }
                                                                                                                        }else{
                                                                                                                            missingId =
                                                                                                                                com.tallebex.jobspaceapplication.R.id.tvGalleryTitle
                                                                                                                        }
                                                                                                                    }else{
                                                                                                                        missingId =
                                                                                                                            com.tallebex.jobspaceapplication.R.id.tvEmptyPromotions
                                                                                                                    }
                                                                                                                   }else{
                                                                                                                       missingId =
                                                                                                                           com.tallebex.jobspaceapplication.R.id.tvEmptyJob
                                                                                                                   }
                                                                                                                }else{
                                                                                                                    missingId =
                                                                                                                        com.tallebex.jobspaceapplication.R.id.tvEmptyImage
                                                                                                                }
                                                                                                            }else{
                                                                                                                missingId =
                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvAddress
                                                                                                            }
                                                                                                        }else{
                                                                                                            missingId =
                                                                                                                com.tallebex.jobspaceapplication.R.id.tvAboutTitle
                                                                                                        }
                                                                                                    }else{
                                                                                                        missingId =
                                                                                                            com.tallebex.jobspaceapplication.R.id.tvAbout
                                                                                                    }
                                                                                                }else{
                                                                                                    missingId =
                                                                                                        com.tallebex.jobspaceapplication.R.id.toolbar
                                                                                                }
                                                                                            }else{
                                                                                                missingId =
                                                                                                    com.tallebex.jobspaceapplication.R.id.rvPromotion
                                                                                            }
                                                                                        }else{
                                                                                            missingId =
                                                                                                com.tallebex.jobspaceapplication.R.id.rvCompanyJob
                                                                                        }
                                                                                    }else{
                                                                                        missingId =
                                                                                            com.tallebex.jobspaceapplication.R.id.rlImg
                                                                                    }
                                                                                }else{
                                                                                    missingId =
                                                                                        com.tallebex.jobspaceapplication.R.id.rlGallery
                                                                                }
                                                                            }else{
                                                                                missingId =
                                                                                    com.tallebex.jobspaceapplication.R.id.rlFooter
                                                                            }
                                                                    }else{
                                                                        missingId =
                                                                            com.tallebex.jobspaceapplication.R.id.rlDetail
                                                                    }
                                                                }else{
                                                                    missingId =
                                                                        com.tallebex.jobspaceapplication.R.id.rlCompany
                                                                }
                                                            }else{
                                                                missingId =
                                                                    com.tallebex.jobspaceapplication.R.id.nsv
                                                            }
                                                        } else{
                                                            missingId =
                                                                com.tallebex.jobspaceapplication.R.id.lblVideoSeeAll
                                                        }
                                                    } else{
                                                        missingId =
                                                            com.tallebex.jobspaceapplication.R.id.lblTopCompany
                                                    }
                                                } else{
                                                    missingId =
                                                        com.tallebex.jobspaceapplication.R.id.lblSeeAll
                                                }
                                            } else{
                                                missingId =
                                                    com.tallebex.jobspaceapplication.R.id.ivPlay
                                            }
                                        } else{
                                            missingId =
                                                com.tallebex.jobspaceapplication.R.id.ivCoverPhoto
                                        }
                                    } else{
                                        missingId =
                                            com.tallebex.jobspaceapplication.R.id.ivCompanyVideo
                                    }
                                } else{
                                    missingId =
                                        com.tallebex.jobspaceapplication.R.id.ivCompanyImg
                                }
                            } else{
                                missingId =
                                    com.tallebex.jobspaceapplication.R.id.ivBack
                            }
                        } else{
                            missingId =
                                com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                        }
                    } else {
                        missingId =
                            com.tallebex.jobspaceapplication.R.id.clMain
                    }
                } else {
                    missingId =
                        com.tallebex.jobspaceapplication.R.id.btnFollow
                }
            } else{
                missingId=com.tallebex.jobspaceapplication.R.id.appbar
            }
        }else{
            // The outermost else: adsImageSlider was null, so none of the other thirty-four
            // lookups ran.
            missingId = com.tallebex.jobspaceapplication.R.id.adsImageSlider
        }
        // Same message as the other binders, built with plus; the name comes from the inflated
        // root's resources.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    /**
     * Nested-if binder for activity_company_job_list on a CompanyJobsListActivity host. Nine ids
     * are tested; ivBack, mNestedScrollView, progressBar and rvJob are kept.
     */
    private fun inflateCompanyJobList(): app.binding.ActivityCompanyJobListBinding {
        val view = (activity as com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity).layoutInflater.inflate(
            com.tallebex.jobspaceapplication.R.layout.activity_company_job_list, null, false
        )
        // Id of the first required view that is missing from the layout
        val missingId: Int
        val appbar = ViewBindings.findChildViewById<com.google.android.material.appbar.AppBarLayout>(
            view, com.tallebex.jobspaceapplication.R.id.appbar
        )
        if (appbar != null) {
            val cl_main = ViewBindings.findChildViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(
                view, com.tallebex.jobspaceapplication.R.id.clMain
            )
            if (cl_main != null) {
                val collapsing_toolbar_layout =
                    ViewBindings.findChildViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
                        view, com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                    )
                if (collapsing_toolbar_layout != null) {
                    val ivBack = ViewBindings.findChildViewById<android.widget.ImageView>(
                        view, com.tallebex.jobspaceapplication.R.id.ivBack
                    )
                    if (ivBack != null) {
                        // mNestedScrollView and progressBar are checked between ivBack and rvJob,
                        // so a missing scroll view is reported before a missing list.
                        val mNestedScrollView =
                            ViewBindings.findChildViewById<androidx.core.widget.NestedScrollView>(
                                view, com.tallebex.jobspaceapplication.R.id.mNestedScrollView
                            )
                        if (mNestedScrollView != null) {
                            val progressBar =
                                ViewBindings.findChildViewById<android.widget.ProgressBar>(view, com.tallebex.jobspaceapplication.R.id.progressBar)
                            if (progressBar != null) {
                                val rvJob = ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                                    view, com.tallebex.jobspaceapplication.R.id.rvJob
                                )
                                if (rvJob != null) {
                                    val toolbar = ViewBindings.findChildViewById<androidx.appcompat.widget.Toolbar>(
                                        view, com.tallebex.jobspaceapplication.R.id.toolbar
                                    )
                                    if (toolbar != null) {
                                        val tvProfile =
                                            ViewBindings.findChildViewById<android.widget.TextView>(view, com.tallebex.jobspaceapplication.R.id.tvProfile)
                                        if (tvProfile != null) {
                                            // The root and four kept views in lookup order;
                                            // toolbar and tvProfile are checked only for presence.
                                            return app.binding.ActivityCompanyJobListBinding(
                                                view as android.widget.RelativeLayout,
                                                ivBack,
                                                mNestedScrollView,
                                                progressBar,
                                                rvJob
                                            )
                                        }
                                        // Reached only when tvProfile was null, the last of the
                                        // nine checks; every earlier failure sets missingId in an
                                        // outer else.
                                        missingId = com.tallebex.jobspaceapplication.R.id.tvProfile
                                    } else {
                                        missingId = com.tallebex.jobspaceapplication.R.id.toolbar
                                    }
                                } else {
                                    missingId = com.tallebex.jobspaceapplication.R.id.rvJob
                                }
                            } else {
                                missingId = com.tallebex.jobspaceapplication.R.id.progressBar
                            }
                        } else {
                            missingId = com.tallebex.jobspaceapplication.R.id.mNestedScrollView
                        }
                    } else {
                        missingId = com.tallebex.jobspaceapplication.R.id.ivBack
                    }
                } else {
                    missingId = com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                }
            } else {
                missingId = com.tallebex.jobspaceapplication.R.id.clMain
            }
        } else {
            missingId = com.tallebex.jobspaceapplication.R.id.appbar
        }
        // At this point exactly one else or the trailing assignment has set missingId, so its name
        // always resolves from R.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /** Runs the binder that [index] selects: the screens in the order their binders stand above. */
    override fun invoke(): Any? = when (index) {
        // The index is matched on each invoke call, so every call inflates a fresh layout and
        // builds a new binding; nothing is kept between calls. invoke returns Any?, so a caller
        // has to cast the result to the binding class that matches the index it passed. Example:
        // index 7 casts the host to SeekerAddLanguageActivity and returns a
        // SeekerAddLanguageBinding.
        0 -> bindVacancyList()
        1 -> bindAddVideo()
        2 -> bindVideoFragment()
        3 -> bindViewDoc()
        4 -> bindViewPdf()
        5 -> inflateChooseLanguageBinding()
        6 -> inflateAboutUsBinding()
        7 -> inflateSeekerAddLanguageBinding()
        8 -> inflateSeekerAddSkillBinding()
        9 -> inflateAppliedJobs()
        10 -> inflateApplyJob()
        11 -> inflateCareerResources()
        12 -> inflateChangePass()
        13 -> inflateCheck()
        14 -> inflateCompanyList()
        // Index 15 is the last explicit case. Any other value, such as 16, anything larger, or a
        // negative number, falls to the company job list binder in the else branch.
        15 -> inflateCompanyDetail()
        else -> inflateCompanyJobList()
    }
}

/**
 * The lookups the binders above call: findChildViewById types the view as the caller declares it,
 * findChild returns a plain View for the caller to cast.
 */
private object ViewLookup {
    /**
     * The library call returns null when nothing under rootView carries the id. T is fixed by the
     * caller's declared local type, as in the choose-language binder, so the class is checked when
     * the result is stored in that typed local.
     */
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /**
     * Fixes the result type to View, so callers cast with as X? themselves; the uncast uses in the
     * applied-jobs and change-password binders accept any view class.
     */
    fun findChild(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
