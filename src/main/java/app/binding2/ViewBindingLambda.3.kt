package app.binding2

import app.seeker.appliedjobs.AppliedJobsFragment
import app.binding.ActionRowBinding
import app.binding.CareerResourcesBinding
import app.binding.ChangePassBinding
import app.binding.SearchListBinding
import app.binding.SeekerAppliedJobBinding
import app.category.CategoryListFragment
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.seeker.appy_job.SeekerApplyJobActivity
import com.tallebex.jobspaceapplication.ui.seeker.change_pass.SeekerChangePassActivity
import com.tallebex.jobspaceapplication.ui.seeker.check_data.CheckActivity
import viewutil.ViewLookup

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.jvm.functions.Function0

/**
 * Inflates the view binding of the screen it holds; a missing required view fails with its
 * resource name.
 */
class ViewBindingLambda(val activity: Any) : Function0<Any> {
    /**
     * Builds the binding for fragemnt_seeker_applied_job, and the holder must be an
     * AppliedJobsFragment. Each required ID is checked in turn, and the first one absent throws
     * NullPointerException naming that resource, so one call reports at most one missing view.
     */
    private fun inflateAppliedJobs(): SeekerAppliedJobBinding {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and gets no layout params from a parent. A holder of any other type fails here
        // with ClassCastException before anything is inflated.
        val it = (activity as AppliedJobsFragment).layoutInflater.inflate(
            R.layout.fragemnt_seeker_applied_job, null, false
        )
        val id = R.id.ivIndication
        // The nullable cast lets a null lookup reach the elvis, which turns it into the named
        // NullPointerException. A view that exists under this ID but is not an ImageView throws
        // ClassCastException instead.
        val ivIndication = ViewLookup.findChild(it, id) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id)}"
        )
        val id1 = R.id.ivSetting
        val ivSetting = ViewLookup.findChild(it, id1) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id1)}"
        )
        // The result for llTab is dropped, but the lookup still makes a layout without this ID
        // fail here. The same holds for rlHeader, tvActive, tvAll, tvHeader and view, none of
        // which reach the binding.
        val id2 = R.id.llTab
        ViewLookup.findChild(it, id2) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id2)}"
        )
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
        // This lookup has no type cast, so a view of any type passes under this ID and only its
        // absence fails.
        val id13 = R.id.view
        ViewLookup.findChild(it, id13) ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id13)}"
        )
        // The arguments are positional and must follow the constructor's parameter order. The root
        // cast runs after all fourteen lookups, so a missing view is reported before a root that
        // is not a RelativeLayout fails with ClassCastException.
        val binding = SeekerAppliedJobBinding(
            it as RelativeLayout, ivIndication, ivSetting, rlActive, rlAll, rvJob,
            searchView, tvActiveNum, tvAllNum
        )
        return binding
    }

    /**
     * The holder must be a SeekerApplyJobActivity, and this inflates activity_apply_job. Only
     * btnSubmit, ivBack and rvQuestion reach the binding; the other five IDs are checked for
     * presence and type only.
     */
    private fun inflateApplyJob(): ActionRowBinding {
        val it = (activity as SeekerApplyJobActivity).layoutInflater.inflate(
            R.layout.activity_apply_job, null, false
        )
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
        // The root of activity_apply_job has to be a RelativeLayout, or this cast throws after all
        // eight lookups have passed.
        val binding = ActionRowBinding(it as RelativeLayout, btnSubmit, ivBack, rvQuestion)
        return binding
    }

    /**
     * The holder must be a CategoryListFragment, and this inflates
     * fragment_seeker_career_resources. rlHeader is the one ID here that is checked but not kept.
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
        val tvHeader = ViewLookup.findChild(it, id4) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id4)}"
        )
        val binding = CareerResourcesBinding(
            it as RelativeLayout, ivIndication, ivSetting, rvCategory, tvHeader
        )
        return binding
    }

    /**
     * The holder must be a SeekerChangePassActivity. Of the 25 required IDs, 16 views reach the
     * binding. ViewOne, ViewTwo, ViewThree, appbar, clMain, collapsingToolbarLayout, rlContact,
     * toolbar and tvProfile are checked only.
     */
    private fun inflateChangePass(): ChangePassBinding {
        val it = (activity as SeekerChangePassActivity).layoutInflater.inflate(
            R.layout.activity_seeker_change_pass, null, false
        )
        val id = R.id.ViewFour
        // The View* IDs are looked up without a cast, so any view type is accepted for them. Note
        // that the local is named View4 while the ID is ViewFour.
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
        // Of the five uncast View* lookups, only ViewZero and ViewFour are kept for the binding.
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
        val id17 = R.id.rlContact
        ViewLookup.findChild(it, id17) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id17)}"
        )
        val id18 = R.id.rlPassword
        val rlPassword = ViewLookup.findChild(it, id18) as RelativeLayout? ?: throw NullPointerException(
            "Missing required view with ID: ${it.resources.getResourceName(id18)}"
        )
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
        val id22 = R.id.switch_change
        // A view under switch_change that is not an android.widget.Switch throws
        // ClassCastException here, not NullPointerException.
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
        // The 16 views follow the root in constructor order, and swapping two of the same type
        // still compiles. Examples are the seven EditTexts or the three show* ImageViews.
        val binding = ChangePassBinding(
            it as RelativeLayout, View4, ViewZero, btnSave, etBusinessName, etConfirmPassword,
            etCurrent, etEmail, etFullName, etPassword, etPhone, ivBack, rlPassword, showConfirm,
            showCurrent, showPass, switchChange
        )
        return binding
    }

    /**
     * The holder must be a CheckActivity, and this inflates activity_check into a
     * SearchListBinding. appbar, clMain, collapsingToolbarLayout, ivEmpty, nsv and toolbar are
     * checked but not kept.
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
        // btnSave here is a different lookup from the one in inflateChangePass. Each method
        // resolves IDs only within its own inflated root.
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
        // The root must be a RelativeLayout, or this cast throws ClassCastException after all
        // thirteen lookups have passed. rvIndustry and rvJobCategory are both RecyclerViews, so
        // their order here is not checked by type.
        val binding = SearchListBinding(
            it as RelativeLayout, btnSave, ivBack, rlEmpty, rvIndustry, rvJobCategory, searchView,
            tvEmpty
        )
        return binding
    }
}
