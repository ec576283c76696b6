package app.binding2

import app.seeker.aboutus.AboutUsFragment
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.binding.AboutUsBinding
import app.binding.DetailPanelBinding
import app.binding.SeekerAddLanguageBinding
import app.binding.SeekerAddSkillBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.language.choose_language.ChooseLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.add_language.SeekerAddLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.add_skill.SeekerAddSkillActivity
import kotlin.jvm.internal.Lambda
import views.ViewLookup

// Inflates the layouts for the choose-language, about-us, add-language and
// add-skill screens and builds their binding objects. Every required view is
// checked in layout order; the first missing one aborts with its resource name.
class ViewBindingLambda(val activity: Any) : Lambda<Any>(0), () -> Any {

    /**
     * Builds the choose-language binding from a freshly inflated layout. Each call inflates a new
     * view tree, so two calls never share views.
     */
    private fun inflateChooseLanguageBinding(): DetailPanelBinding {
        // The host must be a ChooseLanguageActivity. Any other type fails here with a
        // ClassCastException before anything is inflated.
        val activity = activity as ChooseLanguageActivity
        val inflater = activity.layoutInflater
        // With a null parent and attachToRoot false, the returned root is detached. Its own XML
        // layout_* attributes have no parent to resolve against, so whoever uses the binding must
        // attach or set the root.
        val root = inflater.inflate(R.layout.activity_choose_language, null, false)
        // Holds only the id of the view that failed. Every block that assigns it throws straight
        // away, so it is written at most once and never read on success.
        val id: Int
        // Checks run in the order written. If several views are absent, only the first one here is
        // reported, and nothing after it is looked up.
        val btnContinue: Button = ViewLookup.findChildViewById(root, R.id.btnContinue) ?: run {
            id = R.id.btnContinue
            // getResourceName gives the full "package:type/entry" form, for example
            // "com.tallebex.jobspaceapplication:id/btnContinue". The id always comes from R, so it
            // resolves.
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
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
        // The lookup and the message use R.id.ivMyCheck, so a failure reports that spelling, not
        // the local name ivMYCheck.
        val ivMYCheck: ImageView = ViewLookup.findChildViewById(root, R.id.ivMyCheck) ?: run {
            id = R.id.ivMyCheck
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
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
        // Every view checked here must exist in the layout for inflation to succeed, whether or
        // not it is handed to the binding below.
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
        // The layout's top element must be a RelativeLayout, or this cast throws. The root goes
        // first, followed by the checked child views in this order.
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
     * Builds the about-us binding. It follows the same check-then-construct pattern, with the
     * first missing view aborting the whole inflation.
     */
    private fun inflateAboutUsBinding(): AboutUsBinding {
        // The host is a fragment, and its layoutInflater is obtained through its host. The
        // fragment must therefore already be attached when this runs.
        val activity = activity as AboutUsFragment
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.fragemnt_about_us, null, false)
        val id: Int
        // The first missing view in this sequence, starting from cardHeader, decides the resource
        // name in the exception.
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
        // The root is cast to RelativeLayout here as well. Changing the top element of
        // fragemnt_about_us breaks this line even if every child id still exists.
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
     * Builds the add-language binding. This layout shares several ids with the add-skill layout
     * (ViewOne, ViewTwo, appbar, clMain, toolbar and others).
     */
    private fun inflateSeekerAddLanguageBinding(): SeekerAddLanguageBinding {
        // The host must be a SeekerAddLanguageActivity. The add-skill screen uses a different
        // method and cannot share this cast.
        val activity = activity as SeekerAddLanguageActivity
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.activity_seeker_add_languages, null, false)
        val id: Int
        // Lookups are confined to this root, so ids that also appear in the add-skill layout
        // resolve to this layout's views only.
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
        // The three checkboxes are checked in read, speak, write order, and this is the order they
        // are passed to the binding.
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
        // clMain is looked up as a descendant of the root. The root itself must still be a
        // RelativeLayout for the cast at the end.
        val clMain: CoordinatorLayout = ViewLookup.findChildViewById(root, R.id.clMain) ?: run {
            id = R.id.clMain
            val resName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // The lookup is split across two lines, but the failure path is the same as the others:
        // record the id, name it, throw.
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
        // Argument order must match the binding's constructor. The checkboxes, ivBack, rbPrimary
        // and three text views are passed in that order after the root.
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
     * Builds the add-skill binding from activity_seeker_add_skil. Views that share ids with the
     * add-language layout are looked up only inside this new root.
     */
    private fun inflateSeekerAddSkillBinding(): SeekerAddSkillBinding {
        // The host must be a SeekerAddSkillActivity, or this cast throws before inflation.
        val activity = activity as SeekerAddSkillActivity
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.activity_seeker_add_skil, null, false)
        // As in the other methods, this is assigned only on the failing path, just before the
        // throw.
        val id: Int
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
        // tvLanguageTitle is required in this layout too. Its absence aborts inflation with its
        // resource name even though the skill screen reports it by that name.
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
        // The root must be a RelativeLayout. Only ivBack, tvProficiency, tvSave and tvSkill follow
        // it, in that order.
        return SeekerAddSkillBinding(
            root as RelativeLayout,
            ivBack,
            tvProficiency,
            tvSave,
            tvSkill
        )
    }

}
