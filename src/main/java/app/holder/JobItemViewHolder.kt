/*
 * Binds one RecyclerView row for any of thirty list kinds, numbered 0 to 29, and each kind has its
 * own constructor that records a layout binding, a delegate and the context. The constructor fixes
 * kind once. bind(data) then switches on kind, casts data to the matching value object, stores it
 * in mData and fills the views. Some kinds go through shared helpers (bindIndustry,
 * bindJobCategory, bindStandard, bindCompanyPromotion, bindCompanyVideo), which switch on kind
 * again. onClick later reads the same kind and mData to call the delegate, so a row must be bound
 * before its taps are handled.
 */
package app.holder

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.e3_2
import androidx.cardview.widget.CardView
import androidx.fragment.app.g_2

import base.RecyclerViewHolder

import app.binding.ApplicantExpBinding
import app.binding.CardImageTextBinding
import app.binding.DeleteFeatureItemBinding
import app.binding.FilterItemBinding
import app.binding.ItemApplicantListBinding
import app.binding.ItemEmployerPostedJobBinding

import app.binding.CardItemBinding

import app.core2.ClickHandler

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantDataVO
import com.tallebex.jobspaceapplication.data.vo.BillingDataVO
import com.tallebex.jobspaceapplication.data.vo.CSCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyImageDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO
import com.tallebex.jobspaceapplication.data.vo.EducationDataVO
import com.tallebex.jobspaceapplication.data.vo.EmployerJobCountDataVO
import com.tallebex.jobspaceapplication.data.vo.EmployerPostedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.FAQDataVO
import com.tallebex.jobspaceapplication.data.vo.FieldOfStudyDataVO
import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO
import com.tallebex.jobspaceapplication.data.vo.ProficiencyDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.data.vo.VacancyDataVO
import com.tallebex.jobspaceapplication.delegate.AddLanguageListDelegate
import com.tallebex.jobspaceapplication.delegate.AddProficiencyListDelegate
import com.tallebex.jobspaceapplication.delegate.AddSkillListDelegate
import com.tallebex.jobspaceapplication.delegate.ApplicantListDelegate
import com.tallebex.jobspaceapplication.delegate.AppliedJobDelegate
import com.tallebex.jobspaceapplication.delegate.BillingListDelegate
import com.tallebex.jobspaceapplication.delegate.CRCategoryListDelegate
import com.tallebex.jobspaceapplication.delegate.CVChooseListDelegate
import com.tallebex.jobspaceapplication.delegate.CheckIndustryDelegate
import com.tallebex.jobspaceapplication.delegate.CheckJobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.CompanyPromotionDelegate
import com.tallebex.jobspaceapplication.delegate.CompanyVideoListDelegate
import com.tallebex.jobspaceapplication.delegate.CurrencyDelegate
import com.tallebex.jobspaceapplication.delegate.EducationListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComPhotoListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComProductListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComPromotionListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComVideoListDelegate
import com.tallebex.jobspaceapplication.delegate.EmployerJobCountListDelegate
import com.tallebex.jobspaceapplication.delegate.EmployerPostedJobListDelegate
import com.tallebex.jobspaceapplication.delegate.EmploymentDelegate
import com.tallebex.jobspaceapplication.delegate.FAQListDelegate
import com.tallebex.jobspaceapplication.delegate.FOSDelegate
import com.tallebex.jobspaceapplication.delegate.FilterDivisionDelegate
import com.tallebex.jobspaceapplication.delegate.FilterJobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.FilterSortByDelegate
import com.tallebex.jobspaceapplication.delegate.IndustryDelegate
import com.tallebex.jobspaceapplication.delegate.IndustryDeleteDelegate
import com.tallebex.jobspaceapplication.delegate.JobListDelegate
import com.tallebex.jobspaceapplication.delegate.VacancyListDelegate

import app.belrinex.UiHelper

import app.items.ItemCheckableBinding
import app.items.ItemEmpComBinding

import app.jobcount.ItemEmpJobCountBinding

import app.binding.ItemRowBinding
import app.holder.ApplicantListClickListener as ApplicantClickListener

/**
 * One view holder for many list item layouts; [kind] selects the layout, data type and delegate.
 */
class JobItemViewHolder : RecyclerViewHolder<Any> {

    /**
     * Set once by whichever constructor built this holder. bind, every helper binder and onClick
     * branch on it, so a holder never changes its layout or data type afterwards. Kinds 7 and 8
     * come from the last two constructors, even though their numbers fall between 6 and 9.
     */
    val kind: Int
    /**
     * Held as Any, so every use casts it back to the binding class that this kind's constructor
     * accepted. A cast to any other class throws ClassCastException. One binding class can serve
     * several kinds: FilterItemBinding backs kinds 1, 13, 22, 24, 25, 26, 27 and 29, and
     * ItemEmpComBinding backs kinds 15 to 18.
     */
    val binding: Any
    /**
     * Also typed Any. onClick casts it back to the delegate interface that was passed with this
     * kind's constructor, then calls that interface's tap method with mData.
     */
    val delegate: Any
    /**
     * Used as the Glide request scope for every image load in the binders.
     */
    val context: Context

    companion object {
        const val DEFAULT_KIND = 0
    }

    /**
     * Kind 0 shows a spoken-language row from GetLanguageDataVO. The root view is cast to
     * RelativeLayout before it reaches the base class, so this layout's root must be one or
     * construction throws.
     */
    constructor(context: Context, binding: ItemRowBinding, mDelegate: AddLanguageListDelegate) : super(binding.rootLayout as RelativeLayout) {
        this.kind = 0
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 1 shows a proficiency title. A tap reports the bound ProficiencyDataVO to
     * onTapProficiency.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: AddProficiencyListDelegate) : super(binding.rootView) {
        this.kind = 1
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 2 shows a skill and its proficiency. Its action icon gets ClickHandler code 4, and
     * onClick does nothing for this kind.
     */
    constructor(context: Context, binding: CardItemBinding, mDelegate: AddSkillListDelegate) : super(binding.getRoot()) {
        this.kind = 2
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 3 is an applicant card. Its three action views get ApplicantClickListener codes 0, 1
     * and 2, and onClick itself is empty for this kind.
     */
    constructor(context: Context, binding: ItemApplicantListBinding, mDelegate: ApplicantListDelegate) : super(binding.rootView) {
        this.kind = 3
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 4 shows a job the user applied to. The root is cast to CardView, so the layout root
     * must be a CardView.
     */
    constructor(context: Context, binding: ApplicantExpBinding, mDelegate: AppliedJobDelegate) : super(binding.rootView as CardView) {
        this.kind = 4
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 5 reuses the language row binding from kind 0 for billing history. The same text views
     * receive different fields: speakTextView holds the total and proficiencyTextView holds the
     * coupon.
     */
    constructor(context: Context, binding: ItemRowBinding, mDelegate: BillingListDelegate) : super(binding.getRoot()) {
        this.kind = 5
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 6 shares its binding class with kinds 10, 12 and 19, and each of those kinds reads
     * different members of it in bind.
     */
    constructor(context: Context, binding: g_2, mDelegate: CRCategoryListDelegate) : super(binding.k()) {
        this.kind = 6
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 9 is a checkable job category row whose root comes from getRootLayout, the same as kind
     * 8.
     */
    constructor(context: Context, binding: ItemCheckableBinding, mDelegate: CheckJobCategoryDelegate) : super(binding.getRootLayout()) {
        this.kind = 9
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 10 is a job listing whose logo URL is built from NativeStore().urlForshowImage() plus
     * the logo path.
     */
    constructor(context: Context, binding: g_2, mDelegate: JobListDelegate) : super(binding.k()) {
        this.kind = 10
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 11 is a promotion card. Kind 23 uses the same binding class for FAQ questions.
     */
    constructor(context: Context, binding: CardImageTextBinding, mDelegate: CompanyPromotionDelegate) : super(binding.rootView) {
        this.kind = 11
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 12 is a company video tile whose thumbnail is derived from a YouTube link in
     * bindCompanyVideo.
     */
    constructor(context: Context, binding: g_2, mDelegate: CompanyVideoListDelegate) : super(binding.k()) {
        this.kind = 12
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 13 lists currencies by name. A tap goes to onTapCurrency.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: CurrencyDelegate) : super(binding.rootView) {
        this.kind = 13
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 14 is an education entry. Its root is cast to RelativeLayout, and its two icons get
     * EducationClickListener codes 0 and 1 during binding.
     */
    constructor(context: Context, binding: e3_2, mDelegate: EducationListDelegate) : super(binding.a as RelativeLayout) {
        this.kind = 14
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kinds 15 to 18 all use ItemEmpComBinding. Kind 15 shows company photos from
     * CompanyImageDataVO, while 16 and 17 show CompanyPromotionDataVO and 18 shows
     * CompanyVideoDataVO.
     */
    constructor(context: Context, binding: ItemEmpComBinding, mDelegate: EmpComPhotoListDelegate) : super(binding.getRoot()) {
        this.kind = 15
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 16 binds through bindCompanyPromotion's own kind-16 branch. A tap goes to onTapProduct.
     */
    constructor(context: Context, binding: ItemEmpComBinding, mDelegate: EmpComProductListDelegate) : super(binding.getRoot()) {
        this.kind = 16
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 17 falls into bindCompanyPromotion's else branch. It differs from kind 16 by hiding the
     * play icon when there is no media, and by using ClickHandler code 10 instead of 9.
     */
    constructor(context: Context, binding: ItemEmpComBinding, mDelegate: EmpComPromotionListDelegate) : super(binding.getRoot()) {
        this.kind = 17
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 18 falls into bindCompanyVideo's else branch, which fills the ItemEmpComBinding layout
     * and sets ClickHandler code 11.
     */
    constructor(context: Context, binding: ItemEmpComBinding, mDelegate: EmpComVideoListDelegate) : super(binding.getRoot()) {
        this.kind = 18
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 19 is a vacancy card. Its logo uses the same base URL and slash join as kind 10.
     */
    constructor(context: Context, binding: g_2, mDelegate: VacancyListDelegate) : super(binding.k()) {
        this.kind = 19
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 20 shows an employer's job count. The root must be a RelativeLayout because of the
     * cast.
     */
    constructor(context: Context, binding: ItemEmpJobCountBinding, mDelegate: EmployerJobCountListDelegate) : super(binding.rootView as RelativeLayout) {
        this.kind = 20
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 21 is an employer's posted job. All of its binding lives in bindEmployerPostedJob.
     */
    constructor(context: Context, binding: ItemEmployerPostedJobBinding, mDelegate: EmployerPostedJobListDelegate) : super(binding.rootView) {
        this.kind = 21
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 22 shows employment types as JobTypeDataVO titles. A tap goes to onTapEmploymentType.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: EmploymentDelegate) : super(binding.rootView) {
        this.kind = 22
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 23 shows an FAQ question in the card layout shared with kind 11.
     */
    constructor(context: Context, binding: CardImageTextBinding, mDelegate: FAQListDelegate) : super(binding.rootView) {
        this.kind = 23
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 24 shows fields of study by title. A tap goes to onTapFOS.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: FOSDelegate) : super(binding.rootView) {
        this.kind = 24
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 25 shows region chips styled by selection status in bindRegion. A tap goes to
     * onTapDivision.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: FilterDivisionDelegate) : super(binding.rootView) {
        this.kind = 25
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 26 shows job category chips through bindJobCategory's else branch.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: FilterJobCategoryDelegate) : super(binding.rootView) {
        this.kind = 26
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 27 shows sort-by chips through bindStandard's else branch.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: FilterSortByDelegate) : super(binding.rootView) {
        this.kind = 27
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 28 is an industry row with a delete button carrying ClickHandler code 12. onClick is
     * empty for this kind.
     */
    constructor(context: Context, binding: DeleteFeatureItemBinding, mDelegate: IndustryDeleteDelegate) : super(binding.rootView) {
        this.kind = 28
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 29 shows industries in the filter layout through bindIndustry's else branch.
     */
    constructor(context: Context, binding: FilterItemBinding, mDelegate: IndustryDelegate) : super(binding.rootView) {
        this.kind = 29
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 7 takes its root from getRootCard, unlike kinds 8 and 9, which use getRootLayout on the
     * same binding class.
     */
    constructor(context: Context, binding: ItemCheckableBinding, mDelegate: CVChooseListDelegate) : super(binding.getRootCard()) {
        this.kind = 7
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Kind 8 is a checkable industry row. Its checkbox gets CheckedChangeListener code 0.
     */
    constructor(context: Context, binding: ItemCheckableBinding, mDelegate: CheckIndustryDelegate) : super(binding.getRootLayout()) {
        this.kind = 8
        this.binding = binding
        this.delegate = mDelegate
        this.context = context
    }

    /**
     * Called with each list element. The cast in each branch is the only type check, so data must
     * match kind (ApplicantDataVO for kind 3, for example) or a ClassCastException is thrown.
     * Every branch, directly or through a helper, assigns mData, and onClick and the listeners
     * created here read it later.
     */
    override fun bind(data: Any) {
        // Every kind from 0 to 29 has a branch. The branches for 7, 8, 9 and 25 to 29 sit at the
        // end, and most of them hand off to the shared helpers below.
        when (kind) {
            0 -> {
                // After this assignment, mData holds the language entry that onClick and
                // ClickHandler code 3 work from.
                mData = data as GetLanguageDataVO
                // The title falls back to two dashes when either the language object or its title
                // is null. A primary entry (is_primary == 1) gets ' (Primary)' appended, so
                // 'English' becomes 'English (Primary)'.
                if ((mData as GetLanguageDataVO).job_language != null) {
                    if ((mData as GetLanguageDataVO).job_language!!.title != null) {
                        var title = (mData as GetLanguageDataVO).job_language!!.title
                        if ((mData as GetLanguageDataVO).is_primary == 1) {
                            title = title + " (Primary)"
                        }
                        ((binding as ItemRowBinding).titleTextView as TextView?)?.text = title
                    } else {
                        ((binding as ItemRowBinding).titleTextView as TextView?)?.text = "--"
                    }
                } else {
                    ((binding as ItemRowBinding).titleTextView as TextView?)?.text = "--"
                }
                // Same two-level null check as the title: a missing proficiency object and a
                // missing proficiency title both show '--'.
                if ((mData as GetLanguageDataVO).proficiency != null) {
                    if ((mData as GetLanguageDataVO).proficiency!!.title != null) {
                        ((binding as ItemRowBinding).proficiencyTextView as TextView?)?.text = (mData as GetLanguageDataVO).proficiency!!.title
                    } else {
                        ((binding as ItemRowBinding).proficiencyTextView as TextView?)?.text = "--"
                    }
                } else {
                    ((binding as ItemRowBinding).proficiencyTextView as TextView?)?.text = "--"
                }
                // The read, write and speak flags show 'Yes' only for exactly 1. Any other
                // non-null value, such as 0 or 2, shows 'No'. A null flag leaves the view's
                // current text unchanged.
                if ((mData as GetLanguageDataVO).is_read != null) {
                    if ((mData as GetLanguageDataVO).is_read != 1) {
                        ((binding as ItemRowBinding).readTextView as TextView?)?.text = "No"
                    } else {
                        ((binding as ItemRowBinding).readTextView as TextView?)?.text = "Yes"
                    }
                }
                // Same rule as is_read: exactly 1 is 'Yes', any other value is 'No', and null is
                // skipped.
                if ((mData as GetLanguageDataVO).is_write != null) {
                    if ((mData as GetLanguageDataVO).is_write != 1) {
                        ((binding as ItemRowBinding).writeTextView as TextView?)?.text = "No"
                    } else {
                        ((binding as ItemRowBinding).writeTextView as TextView?)?.text = "Yes"
                    }
                }
                // Same rule again for speaking. The action icon that follows is the only click
                // wiring for kind 0, because onClick's kind 0 branch is empty.
                if ((mData as GetLanguageDataVO).is_speak != null) {
                    if ((mData as GetLanguageDataVO).is_speak != 1) {
                        ((binding as ItemRowBinding).speakTextView as TextView?)?.text = "No"
                    } else {
                        ((binding as ItemRowBinding).speakTextView as TextView?)?.text = "Yes"
                    }
                }
                ((binding as ItemRowBinding).actionImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 3))
            }
            1 -> {
                // Kind 1 writes only the title; the whole row is the tap target through onClick.
                mData = data as ProficiencyDataVO
                if ((mData as ProficiencyDataVO).title != null) {
                    (binding as FilterItemBinding).titleTextView?.text = (mData as ProficiencyDataVO).title.toString()
                } else {
                    (binding as FilterItemBinding).titleTextView?.text = "--"
                }
            }
            2 -> {
                // GetValbeVioDataVO is read for nested skill and proficiency objects, each with a
                // title.
                mData = data as GetValbeVioDataVO
                // Each nested object falls back to '--' whether the object or its title is null.
                if ((mData as GetValbeVioDataVO).skill != null) {
                    if ((mData as GetValbeVioDataVO).skill!!.title != null) {
                        ((binding as CardItemBinding).skillTextView as TextView?)?.text = (mData as GetValbeVioDataVO).skill!!.title
                    } else {
                        ((binding as CardItemBinding).skillTextView as TextView?)?.text = "--"
                    }
                } else {
                    ((binding as CardItemBinding).skillTextView as TextView?)?.text = "--"
                }
                // The proficiency text uses the same two-level fallback. Then ClickHandler code 4
                // is attached to the action icon.
                if ((mData as GetValbeVioDataVO).proficiency != null) {
                    if ((mData as GetValbeVioDataVO).proficiency!!.title != null) {
                        ((binding as CardItemBinding).proficiencyTextView as TextView?)?.text = (mData as GetValbeVioDataVO).proficiency!!.title
                    } else {
                        ((binding as CardItemBinding).proficiencyTextView as TextView?)?.text = "--"
                    }
                } else {
                    ((binding as CardItemBinding).proficiencyTextView as TextView?)?.text = "--"
                }
                ((binding as CardItemBinding).actionImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 4))
            }
            3 -> {
                // Kind 3 fills an applicant card and wires three action views instead of using
                // onClick.
                mData = data as ApplicantDataVO
                // profile_img is handed to Glide unchanged, with no base URL prefix, unlike kinds
                // 10 and 19. A null value loads R.drawable.blank_cs.
                if ((mData as ApplicantDataVO).profile_img != null) {
                    Glide.with(context).load((mData as ApplicantDataVO).profile_img).into((binding as ItemApplicantListBinding).profileImageView)
                } else {
                    Glide.with(context).load(R.drawable.blank_cs).into((binding as ItemApplicantListBinding).profileImageView)
                }
                // The name is the only text on this card that shows a placeholder ('---'). The
                // fields after it hide instead.
                if ((mData as ApplicantDataVO).name != null) {
                    (binding as ItemApplicantListBinding).nameTextView?.text = (mData as ApplicantDataVO).name
                } else {
                    (binding as ItemApplicantListBinding).nameTextView?.text = "---"
                }
                // Job title, education, experience and age are optional lines. When a value is
                // null, its text view (and for the last three, its icon) is set to GONE, so the
                // card shrinks instead of showing dashes.
                if ((mData as ApplicantDataVO).job_title != null) {
                    (binding as ItemApplicantListBinding).jobTitleTextView?.text = (mData as ApplicantDataVO).job_title
                    (binding as ItemApplicantListBinding).jobTitleTextView?.visibility = View.VISIBLE
                } else {
                    (binding as ItemApplicantListBinding).jobTitleTextView?.visibility = View.GONE
                }
                // The education text and its icon are shown or hidden together, so they never get
                // out of step.
                if ((mData as ApplicantDataVO).education != null) {
                    (binding as ItemApplicantListBinding).educationTextView?.text = (mData as ApplicantDataVO).education
                    (binding as ItemApplicantListBinding).educationTextView?.visibility = View.VISIBLE
                    (binding as ItemApplicantListBinding).educationIcon?.visibility = View.VISIBLE
                } else {
                    (binding as ItemApplicantListBinding).educationTextView?.visibility = View.GONE
                    (binding as ItemApplicantListBinding).educationIcon?.visibility = View.GONE
                }
                // Experience follows the same paired text-and-icon visibility rule.
                if ((mData as ApplicantDataVO).experiences != null) {
                    (binding as ItemApplicantListBinding).experienceTextView?.text = (mData as ApplicantDataVO).experiences
                    (binding as ItemApplicantListBinding).experienceTextView?.visibility = View.VISIBLE
                    (binding as ItemApplicantListBinding).experienceIcon?.visibility = View.VISIBLE
                } else {
                    (binding as ItemApplicantListBinding).experienceTextView?.visibility = View.GONE
                    (binding as ItemApplicantListBinding).experienceIcon?.visibility = View.GONE
                }
                // Age follows the same rule. After it, the three action views are wired with
                // ApplicantClickListener codes 0, 1 and 2.
                if ((mData as ApplicantDataVO).age != null) {
                    (binding as ItemApplicantListBinding).ageTextView?.text = (mData as ApplicantDataVO).age
                    (binding as ItemApplicantListBinding).ageTextView?.visibility = View.VISIBLE
                    (binding as ItemApplicantListBinding).ageIcon?.visibility = View.VISIBLE
                } else {
                    (binding as ItemApplicantListBinding).ageTextView?.visibility = View.GONE
                    (binding as ItemApplicantListBinding).ageIcon?.visibility = View.GONE
                }
                (binding as ItemApplicantListBinding).firstActionView.setOnClickListener(ApplicantClickListener(this, 0))
                (binding as ItemApplicantListBinding).secondActionView.setOnClickListener(ApplicantClickListener(this, 1))
                (binding as ItemApplicantListBinding).thirdActionView.setOnClickListener(ApplicantClickListener(this, 2))
            }
            4 -> {
                // After the `as` cast, data is smart-cast to AppliedJobDataVO, so the checks that
                // follow read its fields directly without going through mData.
                mData = data as AppliedJobDataVO
                // company_logo is loaded as given, with R.drawable.blank_cs as the fallback.
                if ((mData as AppliedJobDataVO).company_logo != null) {
                    Glide.with(context).load((mData as AppliedJobDataVO).company_logo).into((binding as ApplicantExpBinding).logoImageView as ImageView)
                } else {
                    Glide.with(context).load(R.drawable.blank_cs).into((binding as ApplicantExpBinding).logoImageView as ImageView)
                }
                // The job title, company name and state each show '---' when null.
                if (data.job_title != null) {
                    (binding as ApplicantExpBinding).jobTitleTextView?.text = data.job_title
                } else {
                    (binding as ApplicantExpBinding).jobTitleTextView?.text = "---"
                }
                if (data.company_name != null) {
                    (binding as ApplicantExpBinding).companyNameTextView?.text = data.company_name
                } else {
                    (binding as ApplicantExpBinding).companyNameTextView?.text = "---"
                }
                if (data.state != null) {
                    (binding as ApplicantExpBinding).stateTextView?.text = data.state
                } else {
                    (binding as ApplicantExpBinding).stateTextView?.text = "---"
                }
                // A view_cnt of 3 renders as 'Profile viewed 3 time(s) by employer'.
                if (data.view_cnt != null) {
                    (binding as ApplicantExpBinding).viewCountTextView?.text = "Profile viewed " + data.view_cnt + " time(s) by employer"
                } else {
                    (binding as ApplicantExpBinding).viewCountTextView?.text = "---"
                }
                // The count text is always written when apply_cnt is present, but applicantsView
                // is shown only for a non-zero count. 0 gives '0 Applicants' with the view hidden;
                // 5 gives '5 Applicants' with it visible. A null count sets '---' and leaves the
                // view's visibility as it was.
                if (data.apply_cnt != null) {
                    (binding as ApplicantExpBinding).applicantCountTextView?.text = data.apply_cnt.toString() + " Applicants"
                    // Only this zero check decides visibility. ClickHandler code 5 is attached to
                    // applicantsView even when it is hidden.
                    if (data.apply_cnt != 0) {
                        (binding as ApplicantExpBinding).applicantsView?.visibility = View.VISIBLE
                    } else {
                        (binding as ApplicantExpBinding).applicantsView?.visibility = View.GONE
                    }
                } else {
                    (binding as ApplicantExpBinding).applicantCountTextView?.text = "---"
                }
                // A non-null applied_at is prefixed with 'Applied on '.
                if (data.applied_at != null) {
                    (binding as ApplicantExpBinding).appliedDateTextView?.text = "Applied on " + data.applied_at
                } else {
                    (binding as ApplicantExpBinding).appliedDateTextView?.text = "---"
                }
                (binding as ApplicantExpBinding).applicantsView?.setOnClickListener(ClickHandler(this, 5))
            }
            5 -> {
                // Kind 5 maps billing fields onto the language row's text views; readTextView
                // becomes the tap target through ClickHandler code 6.
                mData = data as BillingDataVO
                // currency stays empty when missing. The total text then ends with the formatted
                // number followed by a single space.
                var currency = ""
                if ((mData as BillingDataVO).currency != null) {
                    currency = (mData as BillingDataVO).currency!!
                }
                // total is converted with toLong() before UiHelper.formatNumber, so the
                // formatter always receives a whole number.
                if ((mData as BillingDataVO).total != null) {
                    ((binding as ItemRowBinding).speakTextView as TextView?)?.text = UiHelper.formatNumber((mData as BillingDataVO).total!!.toLong()) + " " + currency
                } else {
                    ((binding as ItemRowBinding).speakTextView as TextView?)?.text = "---"
                }
                // order_date is shown as received, with no reformatting.
                if ((mData as BillingDataVO).order_date != null) {
                    ((binding as ItemRowBinding).dateTextView as TextView?)?.text = (mData as BillingDataVO).order_date
                } else {
                    ((binding as ItemRowBinding).dateTextView as TextView?)?.text = "---"
                }
                // pkg_names goes into packageTextView. Right after this, writeTextView is always
                // set to 'Paid', whatever the data holds.
                if ((mData as BillingDataVO).pkg_names != null) {
                    ((binding as ItemRowBinding).packageTextView as TextView?)?.text = (mData as BillingDataVO).pkg_names
                } else {
                    ((binding as ItemRowBinding).packageTextView as TextView?)?.text = "---"
                }
                ((binding as ItemRowBinding).writeTextView as TextView?)?.text = "Paid"
                // The coupon reuses proficiencyTextView and shows '---' when there is no coupon.
                if ((mData as BillingDataVO).coupon != null) {
                    ((binding as ItemRowBinding).proficiencyTextView as TextView?)?.text = (mData as BillingDataVO).coupon
                } else {
                    ((binding as ItemRowBinding).proficiencyTextView as TextView?)?.text = "---"
                }
                ((binding as ItemRowBinding).readTextView as TextView?)?.setOnClickListener(ClickHandler(this, 6))
            }
            6 -> {
                // Kind 6 shows a category image and title.
                mData = data as CSCategoryDataVO
                NativeStore().urlForshowWebView()
                // image is loaded as given, with no base URL, and falls back to
                // R.drawable.blank_cs.
                if ((mData as CSCategoryDataVO).image != null) {
                    Glide.with(context).load((mData as CSCategoryDataVO).image).into((binding as g_2).t as ImageView)
                } else {
                    Glide.with(context).load(R.drawable.blank_cs).into((binding as g_2).t as ImageView)
                }
                // The title shows '---' when null. A tap goes to onTapCategory through onClick.
                if ((mData as CSCategoryDataVO).title != null) {
                    ((binding as g_2).v as TextView?)?.text = (mData as CSCategoryDataVO).title
                } else {
                    ((binding as g_2).v as TextView?)?.text = "---"
                }

            }
            10 -> {
                // Kind 10 builds a job card with a title, a logo and a location line.
                mData = data as JobDataVO
                // This is the base URL for logos. The logo path is appended after a '/', so a logo
                // 'a.png' becomes the base followed by '/a.png'.
                val url = NativeStore().urlForshowImage()
                // data is smart-cast to JobDataVO here, which is why job_title is read without a
                // cast.
                if (data.job_title != null) {
                    ((binding as g_2).v as TextView?)?.text = data.job_title
                } else {
                    ((binding as g_2).v as TextView?)?.text = "---"
                }
                // A null company and a null logo both fall back to R.drawable.blank_cs.
                if ((mData as JobDataVO).company != null) {
                    if ((mData as JobDataVO).company?.logo != null) {
                        Glide.with(context).load(url + "/" + (mData as JobDataVO).company?.logo).into((binding as g_2).s as ShapeableImageView)
                    } else {
                        Glide.with(context).load(R.drawable.blank_cs).into((binding as g_2).s as ShapeableImageView)
                    }
                } else {
                    Glide.with(context).load(R.drawable.blank_cs).into((binding as g_2).s as ShapeableImageView)
                }
                // Township and region are joined with ' | '. Township 'A' and region 'B' give 'A |
                // B'. With no township the text is ' | B'; with no region it is just 'A'.
                var location: String? = ""
                if (data.township != null) {
                    location = data.township?.title
                }
                if (data.region != null) {
                    location = location + " | " + data.region?.title
                }
                ((binding as g_2).u as TextView?)?.text = location
            }
            11 -> {
                // Kind 11 goes to the kind-11 branch of bindCompanyPromotion, which uses the card
                // layout.
                bindCompanyPromotion(data as CompanyPromotionDataVO)
            }
            12 -> {
                // Kind 12 goes to the kind-12 branch of bindCompanyVideo.
                bindCompanyVideo(data as CompanyVideoDataVO)
            }
            13 -> {
                // The currency name is passed through toString() and shows '--' when null.
                mData = data as CurrencyDataVO
                if ((mData as CurrencyDataVO).name != null) {
                    (binding as FilterItemBinding).titleTextView?.text = (mData as CurrencyDataVO).name.toString()
                } else {
                    (binding as FilterItemBinding).titleTextView?.text = "--"
                }

            }
            14 -> {
                // Kind 14 fills school, graduation date and field of study, then wires two icons.
                mData = data as EducationDataVO
                if ((mData as EducationDataVO).school_name != null) {
                    ((binding as e3_2).f as TextView?)?.text = (mData as EducationDataVO).school_name
                } else {
                    ((binding as e3_2).f as TextView?)?.text = "---"
                }
                // graduation_date is shown exactly as received.
                if ((mData as EducationDataVO).graduation_date != null) {
                    ((binding as e3_2).g as TextView?)?.text = (mData as EducationDataVO).graduation_date
                } else {
                    ((binding as e3_2).g as TextView?)?.text = "---"
                }
                // The safe call means a missing academic_field and a missing title both lead to
                // '---'.
                if ((mData as EducationDataVO).academic_field?.title != null) {
                    ((binding as e3_2).c as TextView?)?.text = (mData as EducationDataVO).academic_field?.title
                } else {
                    ((binding as e3_2).c as TextView?)?.text = "---"
                }

                // The two icons get EducationClickListener codes 0 and 1. onClick is empty for
                // kind 14, so these listeners are the only handlers set for this kind.
                val dBinding = binding as e3_2
                (dBinding.e as ImageView).setOnClickListener(EducationClickListener(this, 0))
                (dBinding.d as ImageView).setOnClickListener(EducationClickListener(this, 1))

            }
            15 -> {
                // Kind 15 shows a company photo with its name, posting date and approval status.
                mData = data as CompanyImageDataVO
                if ((mData as CompanyImageDataVO).name != null) {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = (mData as CompanyImageDataVO).name.toString()
                } else {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = "--"
                }
                // A non-null date renders as 'Posted on ' followed by the value.
                if ((mData as CompanyImageDataVO).published_date != null) {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "Posted on " + (mData as CompanyImageDataVO).published_date
                } else {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "--"
                }

                // A null status leaves the icon and label unchanged.
                if ((mData as CompanyImageDataVO).status != null) {
                    // Any non-zero status counts as approved and gets the check-circle icon. Only
                    // 0 gives 'Awaiting Approval'. bindCompanyPromotion and bindCompanyVideo use
                    // the same rule.
                    if ((mData as CompanyImageDataVO).status != 0) {
                        Glide.with(context).load(R.drawable.ic_baseline_check_circle_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Approved"
                    } else {
                        Glide.with(context).load(R.drawable.ic_baseline_data_usage_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Awaiting Approval"
                    }
                }

                ((binding as ItemEmpComBinding).playImageView as ImageView?)?.visibility = View.GONE

                // The play overlay was just hidden, because a photo is never a video. The image
                // itself is loaded as given, or blank_cs when it is missing.
                if ((mData as CompanyImageDataVO).image != null) {
                    Glide.with(context).load((mData as CompanyImageDataVO).image).into((binding as ItemEmpComBinding).imageView as ImageView)
                } else {
                    Glide.with(context).load(R.drawable.blank_cs).into((binding as ItemEmpComBinding).imageView as ImageView)
                }

                ((binding as ItemEmpComBinding).actionImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 8))

            }
            16 -> {

                // Kind 16 goes to bindCompanyPromotion's kind-16 branch, which uses ClickHandler
                // code 9.
                bindCompanyPromotion(data as CompanyPromotionDataVO)
            }
            17 -> {
                // Kind 17 goes to bindCompanyPromotion's else branch, which uses ClickHandler code
                // 10.
                bindCompanyPromotion(data as CompanyPromotionDataVO)

            }
            18 -> {
                // Kind 18 goes to bindCompanyVideo's else branch.
                bindCompanyVideo(data as CompanyVideoDataVO)
            }

            19 -> {
                // Kind 19 reads job title, job type and company name into the shared binding's
                // text members.
                mData = data as VacancyDataVO
                if ((mData as VacancyDataVO).job_title != null) {
                    ((binding as g_2).u as TextView?)?.text = (mData as VacancyDataVO).job_title.toString()
                } else {
                    ((binding as g_2).u as TextView?)?.text = "--"
                }
                // job_type is converted with toString(), and '--' covers a null value.
                if ((mData as VacancyDataVO).job_type != null) {
                    ((binding as g_2).v as TextView?)?.text = (mData as VacancyDataVO).job_type.toString()
                } else {
                    ((binding as g_2).v as TextView?)?.text = "--"
                }
                if ((mData as VacancyDataVO).company_name != null) {
                    ((binding as g_2).t as TextView?)?.text = (mData as VacancyDataVO).company_name.toString()
                } else {
                    ((binding as g_2).t as TextView?)?.text = "--"
                }
                // This is the same base URL as kind 10, and the logo is joined to it after a '/'.
                val url = NativeStore().urlForshowImage()

                // A null logo loads R.drawable.blank_cs instead.
                if ((mData as VacancyDataVO).logo != null) {
                    Glide.with(context).load(url + "/" + (mData as VacancyDataVO).logo).into((binding as g_2).s as ShapeableImageView)
                } else {
                    Glide.with(context).load(R.drawable.blank_cs).into((binding as g_2).s as ShapeableImageView)
                }

            }
            20 -> {
                // Kind 20 shows an employer's name and job count, highlighted by status.
                mData = data as EmployerJobCountDataVO
                if ((mData as EmployerJobCountDataVO).name != null) {
                    ((binding as ItemEmpJobCountBinding).nameTextView as TextView?)?.text = (mData as EmployerJobCountDataVO).name
                    ((binding as ItemEmpJobCountBinding).nameTextView as TextView?)?.visibility = View.VISIBLE
                } else {
                    ((binding as ItemEmpJobCountBinding).nameTextView as TextView?)?.visibility = View.GONE
                }


                // status == true is false for both false and null, so a null status gets the white
                // background and the gray counter.
                if ((mData as EmployerJobCountDataVO).status == true) {
                    ((binding as ItemEmpJobCountBinding).backgroundLayout as RelativeLayout).setBackgroundResource(R.drawable.rounded_bg_with_border)
                    ((binding as ItemEmpJobCountBinding).countTextView as TextView).setBackgroundResource(R.drawable.circle_bg_green)
                } else {
                    ((binding as ItemEmpJobCountBinding).backgroundLayout as RelativeLayout).setBackgroundResource(R.drawable.rounded_bg_white)
                    ((binding as ItemEmpJobCountBinding).countTextView as TextView).setBackgroundResource(R.drawable.circle_gray)

                }

                // count is converted with toString(); a null count hides the counter entirely.
                if ((mData as EmployerJobCountDataVO).count != null) {
                    ((binding as ItemEmpJobCountBinding).countTextView as TextView?)?.text = (mData as EmployerJobCountDataVO).count.toString()
                    ((binding as ItemEmpJobCountBinding).countTextView as TextView?)?.visibility = View.VISIBLE
                } else {
                    ((binding as ItemEmpJobCountBinding).countTextView as TextView?)?.visibility = View.GONE
                }
            }
            21 -> {
                // Kind 21 is handled completely in bindEmployerPostedJob.
                bindEmployerPostedJob(data)
            }
            22 -> {
                // Kind 22 shows the employment type title, or '--' when it is null.
                mData = data as JobTypeDataVO
                if ((mData as JobTypeDataVO).title != null) {
                    (binding as FilterItemBinding).titleTextView?.text = (mData as JobTypeDataVO).title.toString()
                } else {
                    (binding as FilterItemBinding).titleTextView?.text = "--"
                }

            }
            23 -> {
                // Kind 23 shows only the FAQ question. A tap goes to onTapFAQ.
                mData = data as FAQDataVO
                NativeStore().urlForshowWebView()
                if ((mData as FAQDataVO).question != null) {
                    (binding as CardImageTextBinding).titleTextView?.text = (mData as FAQDataVO).question
                } else {
                    (binding as CardImageTextBinding).titleTextView?.text = "---"
                }
            }
            24 -> {
                // Kind 24 shows the field-of-study title, or '--' when it is null.
                mData = data as FieldOfStudyDataVO
                if ((mData as FieldOfStudyDataVO).title != null) {
                    (binding as FilterItemBinding).titleTextView?.text = (mData as FieldOfStudyDataVO).title.toString()
                } else {
                    (binding as FilterItemBinding).titleTextView?.text = "--"
                }

            }
            25 -> {
                // Kind 25 is the region chip, styled by status in bindRegion.
                bindRegion(data)
            }
            26 -> {
                // Kind 26 reaches bindJobCategory's else branch, because only kind 9 has its own
                // branch there.
                bindJobCategory(data as JobCategoryDataVO)
            }

            27 -> {
                // Kind 27 reaches bindStandard's else branch, because only kind 7 has its own
                // branch there.
                bindStandard(data as StandardDataVO)

            }
            29 -> {
                // Kind 29 reaches bindIndustry's else branch, which expects FilterItemBinding.
                bindIndustry(data as IndustryDataVO)

            }
            28 -> {
                // Kind 28 reaches bindIndustry's delete-row branch.
                bindIndustry(data as IndustryDataVO)
            }
            7 -> {
                // Kind 7 reaches bindStandard's image-and-button branch.
                bindStandard(data as StandardDataVO)
            }
            8 -> {
                // Kind 8 reaches bindIndustry's checkbox branch.
                bindIndustry(data as IndustryDataVO)
            }
            9 -> {
                // Kind 9 reaches bindJobCategory's checkbox branch.
                bindJobCategory(data as JobCategoryDataVO)
            }
        }
    }

    /**
     * Shared by kinds 8, 28 and 29, which all carry IndustryDataVO, and picks the layout by kind:
     * a checkable row for 8, a delete row for 28, and FilterItemBinding for any other kind. From
     * bind, that last case is only kind 29. It is public, and calling it with a kind whose binding
     * is not FilterItemBinding would throw ClassCastException.
     */
    fun bindIndustry(data: IndustryDataVO) {
        when (kind) {
            // For kind 8, mainView must be a TextView, and actionView must be a CheckBox that gets
            // CheckedChangeListener code 0.
            8 -> {
                mData = data
                if ((mData as IndustryDataVO).title != null) {
                    ((binding as ItemCheckableBinding).mainView as TextView?)?.text = (mData as IndustryDataVO).title.toString()
                } else {
                    ((binding as ItemCheckableBinding).mainView as TextView?)?.text = "--"
                }

                ((binding as ItemCheckableBinding).actionView as CheckBox).setOnCheckedChangeListener(CheckedChangeListener(this, 0))

            }

            // For kind 28, the delete button gets ClickHandler code 12. onClick's kind 28 branch
            // is empty, so this is the only action on the row.
            28 -> {
                mData = data
                if ((mData as IndustryDataVO).title != null) {
                    (binding as DeleteFeatureItemBinding).titleTextView?.text = (mData as IndustryDataVO).title.toString()
                } else {
                    (binding as DeleteFeatureItemBinding).titleTextView?.text = "--"
                }
                (binding as DeleteFeatureItemBinding).deleteButton?.setOnClickListener(ClickHandler(this, 12))
            }

            else -> {
                // The filter-list fallback shows only the title, or '--' when it is null.
                mData = data
                if ((mData as IndustryDataVO).title != null) {
                    (binding as FilterItemBinding).titleTextView?.text = (mData as IndustryDataVO).title.toString()
                } else {
                    (binding as FilterItemBinding).titleTextView?.text = "--"
                }
            }
        }
    }

    /**
     * Shared by kinds 9 and 26. Kind 9 fills a checkbox row; every other kind styles a
     * FilterItemBinding title as a selectable chip.
     */
    fun bindJobCategory(data: JobCategoryDataVO) {
        when (kind) {
            // For kind 9, mainView must be a TextView and actionView a CheckBox, which gets
            // CheckedChangeListener code 1.
            9 -> {
                mData = data
                if ((mData as JobCategoryDataVO).name != null) {
                    ((binding as ItemCheckableBinding).mainView as TextView?)?.text = (mData as JobCategoryDataVO).name.toString()
                } else {
                    ((binding as ItemCheckableBinding).mainView as TextView?)?.text = "--"
                }

                ((binding as ItemCheckableBinding).actionView as CheckBox).setOnCheckedChangeListener(CheckedChangeListener(this, 1))
            }
            else -> {
                // Chip branch, reached from bind only by kind 26.
                mData = data
                val dBinding = binding as FilterItemBinding
                // The unselected look is applied first and then re-applied or replaced by the
                // status check below, so the final look depends only on status.
                dBinding.titleTextView?.setBackgroundResource(R.drawable.pri_border_bg)
                // Padding is set in pixels (30 left and right, 15 top and bottom) after every
                // background change. On Android, a background drawable that defines its own
                // padding replaces the view's padding when it is set.
                dBinding.titleTextView?.setPadding(30, 15, 30, 15)
                dBinding.titleTextView?.setTextColor(Color.parseColor("#000000"))

                // data is the JobCategoryDataVO parameter itself, so no cast is needed. A null
                // name shows '---'.
                if (data.name != null) {
                    dBinding.titleTextView?.text = data.name
                } else {
                    dBinding.titleTextView?.text = "---"
                }
                // status == true gives the gradient background with white text; false or null
                // gives the bordered background with black text.
                if (data.status == true) {
                    dBinding.titleTextView?.setBackgroundResource(R.drawable.bg_gradient_button_full)
                    dBinding.titleTextView?.setPadding(30, 15, 30, 15)
                    dBinding.titleTextView?.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    dBinding.titleTextView?.setBackgroundResource(R.drawable.pri_border_bg)
                    dBinding.titleTextView?.setPadding(30, 15, 30, 15)
                    dBinding.titleTextView?.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    /**
     * Used only by kind 25. It applies the same chip styling as bindJobCategory's else branch, but
     * to RegionDataVO titles.
     */
    private fun bindRegion(data: Any) {
        mData = data as RegionDataVO
        (binding as FilterItemBinding).titleTextView?.setBackgroundResource(R.drawable.pri_border_bg)
        (binding as FilterItemBinding).titleTextView?.setPadding(30, 15, 30, 15)
        (binding as FilterItemBinding).titleTextView?.setTextColor(Color.parseColor("#000000"))

        // A null title shows '---'.
        if (data.title != null) {
            (binding as FilterItemBinding).titleTextView?.text = data.title

        } else {
            (binding as FilterItemBinding).titleTextView?.text = "---"

        }
        // Selection follows status == true exactly as in the other chip binders, and a null status
        // counts as unselected.
        if (data.status == true) {
            (binding as FilterItemBinding).titleTextView?.setBackgroundResource(R.drawable.bg_gradient_button_full)
            (binding as FilterItemBinding).titleTextView?.setPadding(30, 15, 30, 15)
            (binding as FilterItemBinding).titleTextView?.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            (binding as FilterItemBinding).titleTextView?.setBackgroundResource(R.drawable.pri_border_bg)
            (binding as FilterItemBinding).titleTextView?.setPadding(30, 15, 30, 15)
            (binding as FilterItemBinding).titleTextView?.setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * Shared by kinds 7 and 27. Kind 7 shows an image with a titled button; every other kind gets
     * the chip styling.
     */
    fun bindStandard(data: StandardDataVO) {
        when (kind) {
            // For kind 7, mainView must be an ImageView, while kinds 8 and 9 read the same binding
            // member as a TextView. So the view behind mainView differs between these layouts.
            7 -> {
                mData = data
                // A non-null image is loaded as given; otherwise R.drawable.blank_cs is loaded.
                if ((mData as StandardDataVO).image != null) {
                    Glide.with(context)
                        .load((mData as StandardDataVO).image)
                        .into((binding as ItemCheckableBinding).mainView as ImageView)

                } else {
                    Glide.with(context)
                        .load(R.drawable.blank_cs)
                        .into((binding as ItemCheckableBinding).mainView as ImageView)
                }

                // A null title leaves the button's text unchanged, with no placeholder. The button
                // then gets ClickHandler code 7, and onClick is empty for kind 7.
                if ((mData as StandardDataVO).title != null) {
                    ((binding as ItemCheckableBinding).actionView as Button?)?.text = (mData as StandardDataVO).title
                }

                ((binding as ItemCheckableBinding).actionView as Button?)?.setOnClickListener(ClickHandler(this, 7))
            }
            else -> {
                // Chip branch, reached from bind only by kind 27, with the same styling and
                // padding order as the other chip binders.
                mData = data
                (binding as FilterItemBinding).titleTextView?.setBackgroundResource(R.drawable.pri_border_bg)
                (binding as FilterItemBinding).titleTextView?.setPadding(30, 15, 30, 15)
                (binding as FilterItemBinding).titleTextView?.setTextColor(Color.parseColor("#000000"))

                if (data.title != null) {
                    (binding as FilterItemBinding).titleTextView?.text = data.title

                } else {
                    (binding as FilterItemBinding).titleTextView?.text = "---"

                }
                // status == true selects the gradient background with white text; anything else
                // uses the bordered background with black text.
                if (data.status == true) {
                    (binding as FilterItemBinding).titleTextView?.setBackgroundResource(R.drawable.bg_gradient_button_full)
                    (binding as FilterItemBinding).titleTextView?.setPadding(30, 15, 30, 15)
                    (binding as FilterItemBinding).titleTextView?.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    (binding as FilterItemBinding).titleTextView?.setBackgroundResource(R.drawable.pri_border_bg)
                    (binding as FilterItemBinding).titleTextView?.setPadding(30, 15, 30, 15)
                    (binding as FilterItemBinding).titleTextView?.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    /**
     * Shared by kinds 11, 16 and 17. Kind 11 fills the card layout. Kind 16 and the else branch
     * (kind 17) fill ItemEmpComBinding and differ only in how they treat a row with no media and
     * in their ClickHandler code.
     */
    fun bindCompanyPromotion(data: CompanyPromotionDataVO) {
        when (kind) {
            11 -> {
                mData = data
                // Uploaded files live under '/storage/promotions/' on this base URL, so a
                // file_name 'p.jpg' becomes the base followed by '/storage/promotions/p.jpg'.
                val url = NativeStore().urlForshowWebView()
                if ((mData as CompanyPromotionDataVO).file_name != null) {
                    Glide.with(context).load(url + "/storage/promotions/" + (mData as CompanyPromotionDataVO).file_name).into((binding as CardImageTextBinding).imageView)
                } else {
                    Glide.with(context).load(R.drawable.blank_cs).into((binding as CardImageTextBinding).imageView)
                }
                // data is the parameter, so the title is read from it directly and shows '---'
                // when null.
                if (data.title != null) {
                    (binding as CardImageTextBinding).titleTextView?.text = data.title
                } else {
                    (binding as CardImageTextBinding).titleTextView?.text = "---"
                }

            }
            // Kind 16 shows the title, the posting date, a media preview and the approval status.
            16 -> {
                mData = data
                if ((mData as CompanyPromotionDataVO).title != null) {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = (mData as CompanyPromotionDataVO).title.toString()
                } else {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = "--"
                }
                if ((mData as CompanyPromotionDataVO).published_date != null) {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "Posted on " + (mData as CompanyPromotionDataVO).published_date
                } else {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "--"
                }
                val url = NativeStore().urlForshowWebView()

                // An uploaded file takes precedence over video_link. When both are set, only the
                // file image loads and the play overlay is hidden.
                if ((mData as CompanyPromotionDataVO).file_name != null) {
                    ((binding as ItemEmpComBinding).playImageView as ImageView?)?.visibility = View.GONE
                    Glide.with(context).load(url + "/storage/promotions/" + (mData as CompanyPromotionDataVO).file_name).into((binding as ItemEmpComBinding).imageView as ImageView)

                } else if (data.video_link != null) {
                    ((binding as ItemEmpComBinding).playImageView as ImageView?)?.visibility = View.VISIBLE
                    // video_link is already known to be non-null from the else-if check, so the !!
                    // cannot throw here.
                    val video_link = (mData as CompanyPromotionDataVO).video_link!!
                    // Only YouTube links get a thumbnail. Any other link passes a fixed integer
                    // model to Glide instead.
                    val requestBuilder = if (video_link.contains("youtu.be/") || (mData as CompanyPromotionDataVO).video_link!!.contains("https://www.youtube.com/")) {
                        val youtube_link = (mData as CompanyPromotionDataVO).video_link?.substringAfter("youtu.be/", (mData as CompanyPromotionDataVO).video_link!!)!!
                        val youtube_id = if (youtube_link.contains("watch?v=")) youtube_link.substringAfter("watch?v=", youtube_link) else youtube_link
                        Glide.with(context).load("https://i1.ytimg.com/vi/$youtube_id/hqdefault.jpg")
                    } else {
                        Glide.with(context).load(2131165406)
                    }

                    // Both thumbnail choices go into the same ImageView. With neither file_name
                    // nor video_link set, this branch does no media work and the play overlay
                    // keeps its previous visibility.
                    requestBuilder.into(((binding as ItemEmpComBinding).imageView as ImageView?)!!)

                }
                // Approval rule: non-zero means 'Approved' and 0 means 'Awaiting Approval'. A null
                // status is skipped. ClickHandler code 9 follows.
                if ((mData as CompanyPromotionDataVO).status != null) {
                    if ((mData as CompanyPromotionDataVO).status != 0) {
                        Glide.with(context).load(R.drawable.ic_baseline_check_circle_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Approved"
                    } else {
                        Glide.with(context).load(R.drawable.ic_baseline_data_usage_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Awaiting Approval"
                    }
                }
                ((binding as ItemEmpComBinding).actionImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 9))

            }
            else -> {
                // Reached by kind 17. It repeats kind 16's logic except for the final else that
                // hides the play overlay and the use of ClickHandler code 10.
                mData = data
                if ((mData as CompanyPromotionDataVO).title != null) {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = (mData as CompanyPromotionDataVO).title.toString()
                } else {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = "--"
                }
                if ((mData as CompanyPromotionDataVO).published_date != null) {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "Posted on " + (mData as CompanyPromotionDataVO).published_date
                } else {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "--"
                }
                // This is the same base URL and '/storage/promotions/' path as the other promotion
                // branches.
                val url = NativeStore().urlForshowWebView()

                // With no file and no video link, the play overlay is explicitly hidden, so every
                // path through this branch sets its visibility.
                if ((mData as CompanyPromotionDataVO).file_name != null) {
                    ((binding as ItemEmpComBinding).playImageView as ImageView?)?.visibility = View.GONE
                    Glide.with(context).load(url + "/storage/promotions/" + (mData as CompanyPromotionDataVO).file_name).into((binding as ItemEmpComBinding).imageView as ImageView)

                } else if (data.video_link != null) {
                    ((binding as ItemEmpComBinding).playImageView as ImageView?)?.visibility = View.VISIBLE
                    // Thumbnail derivation is identical to the kind-16 branch: take the text after
                    // 'youtu.be/' or 'watch?v=' as the video id.
                    val video_link = (mData as CompanyPromotionDataVO).video_link!!
                    val requestBuilder = if (video_link.contains("youtu.be/") || (mData as CompanyPromotionDataVO).video_link!!.contains("https://www.youtube.com/")) {
                        val youtube_link = (mData as CompanyPromotionDataVO).video_link?.substringAfter("youtu.be/", (mData as CompanyPromotionDataVO).video_link!!)!!
                        val youtube_id = if (youtube_link.contains("watch?v=")) youtube_link.substringAfter("watch?v=", youtube_link) else youtube_link
                        Glide.with(context).load("https://i1.ytimg.com/vi/$youtube_id/hqdefault.jpg")
                    } else {
                        Glide.with(context).load(2131165406)
                    }

                    requestBuilder.into(((binding as ItemEmpComBinding).imageView as ImageView?)!!)

                } else {
                    ((binding as ItemEmpComBinding).playImageView as ImageView?)?.visibility = View.GONE
                }
                // Same status rule as the other approval badges; a null status leaves the badge
                // unchanged.
                if ((mData as CompanyPromotionDataVO).status != null) {
                    if ((mData as CompanyPromotionDataVO).status != 0) {
                        Glide.with(context).load(R.drawable.ic_baseline_check_circle_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Approved"
                    } else {
                        Glide.with(context).load(R.drawable.ic_baseline_data_usage_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Awaiting Approval"
                    }
                }
                ((binding as ItemEmpComBinding).actionImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 10))
            }
        }

    }

    /**
     * Shared by kinds 12 and 18. Both branches dereference url with !!, so a CompanyVideoDataVO
     * with a null url throws NullPointerException.
     */
    fun bindCompanyVideo(data: CompanyVideoDataVO) {
        when (kind) {
            12 -> {
                // Kind 12 fills the shared binding's title member and then a thumbnail member.
                mData = data
                if (data.name != null) {
                    ((binding as g_2).v as TextView?)?.text = data.name
                } else {
                    ((binding as g_2).v as TextView?)?.text = "---"
                }
                // url must be non-null here; the !! enforces this.
                val video_link = data.url!!
                // A non-YouTube link gets the fixed integer model and returns early, so the id
                // extraction below runs only for YouTube links.
                if (!video_link.contains("youtu.be/") && !data.url!!.contains("https://www.youtube.com/")) {
                    Glide.with(context).load(2131165406).into(((binding as g_2).t as ImageView?)!!)
                    return
                }
                var youtube_id = data.url?.substringAfter("youtu.be/", data.url!!)!!
                if (youtube_id.contains("watch?v=")) {
                    youtube_id = youtube_id.substringAfter("watch?v=", youtube_id)
                }
                // Logs the extracted id at error level under the tag 'youtube_url'.
                Log.e("youtube_url", youtube_id)
                Glide.with(context).load("https://i1.ytimg.com/vi/$youtube_id/hqdefault.jpg").into(((binding as g_2).t as ImageView?)!!)

            }
            else -> {
                // Reached by kind 18. It fills the ItemEmpComBinding layout and attaches
                // ClickHandler code 11.
                mData = data
                if ((mData as CompanyVideoDataVO).name != null) {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = (mData as CompanyVideoDataVO).name.toString()
                } else {
                    ((binding as ItemEmpComBinding).titleTextView as TextView?)?.text = "--"
                }
                // Non-zero status shows 'Approved'; 0 shows 'Awaiting Approval'; null leaves the
                // badge as it was.
                if ((mData as CompanyVideoDataVO).status != null) {
                    if ((mData as CompanyVideoDataVO).status != 0) {
                        Glide.with(context).load(R.drawable.ic_baseline_check_circle_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Approved"
                    } else {
                        Glide.with(context).load(R.drawable.ic_baseline_data_usage_24).into((binding as ItemEmpComBinding).statusImageView as ImageView)
                        ((binding as ItemEmpComBinding).statusTextView as TextView).text = "Awaiting Approval"
                    }
                }
                // A present date is prefixed with 'Posted on '; a null date shows '--'.
                if ((mData as CompanyVideoDataVO).published_date != null) {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "Posted on " + (mData as CompanyVideoDataVO).published_date
                } else {
                    ((binding as ItemEmpComBinding).dateTextView as TextView?)?.text = "--"
                }
                // As in kind 12, url must be non-null, but here a non-YouTube link still proceeds,
                // because the builder is chosen rather than returned early.
                val video_link = data.url!!
                val requestBuilder = if (video_link.contains("youtu.be/") || data.url!!.contains("https://www.youtube.com/")) {
                    val youtube_link = data.url?.substringAfter("youtu.be/", data.url!!)!!
                    val youtube_id = if (youtube_link.contains("watch?v=")) youtube_link.substringAfter("watch?v=", youtube_link) else youtube_link
                    Glide.with(context).load("https://i1.ytimg.com/vi/$youtube_id/hqdefault.jpg")
                } else {
                    Glide.with(context).load(2131165406)
                }

                // The chosen request goes into the image view. The !! requires the binding's
                // imageView to be present.
                requestBuilder.into(((binding as ItemEmpComBinding).imageView as ImageView?)!!)


                ((binding as ItemEmpComBinding).actionImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 11))
            }
        }
    }

    /**
     * Used only by kind 21. It shows text fields, picks the buttons from the status text,
     * summarises the promotion flags and wires three EmployerPostedJobClickListener codes: 0 for
     * edit, 1 for state, 2 for delete.
     */
    private fun bindEmployerPostedJob(data: Any) {
        mData = data as EmployerPostedJobDataVO
        // The underline flag is OR-ed into the existing paintFlags, so the other paint flags are
        // kept and repeated binds leave it set only once.
        if ((mData as EmployerPostedJobDataVO).job_title != null) {
            (binding as ItemEmployerPostedJobBinding).jobTitleTextView?.text = (mData as EmployerPostedJobDataVO).job_title
            (binding as ItemEmployerPostedJobBinding).jobTitleTextView.paintFlags = (binding as ItemEmployerPostedJobBinding).jobTitleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            (binding as ItemEmployerPostedJobBinding).jobTitleTextView?.visibility = View.VISIBLE
        } else {
            (binding as ItemEmployerPostedJobBinding).jobTitleTextView?.visibility = View.GONE
        }
        // status_dec is shown as text here and also drives the button choice further down.
        if ((mData as EmployerPostedJobDataVO).status_dec != null) {
            (binding as ItemEmployerPostedJobBinding).statusTextView?.text = (mData as EmployerPostedJobDataVO).status_dec
            (binding as ItemEmployerPostedJobBinding).statusTextView?.visibility = View.VISIBLE
        } else {
            (binding as ItemEmployerPostedJobBinding).statusTextView?.visibility = View.GONE
        }
        // reads is converted with toString(); a null value hides the view.
        if ((mData as EmployerPostedJobDataVO).reads != null) {
            (binding as ItemEmployerPostedJobBinding).readsTextView?.text = (mData as EmployerPostedJobDataVO).reads.toString()
            (binding as ItemEmployerPostedJobBinding).readsTextView?.visibility = View.VISIBLE
        } else {
            (binding as ItemEmployerPostedJobBinding).readsTextView?.visibility = View.GONE
        }
        // A present expiry renders as 'Post ends on ' followed by the value.
        if ((mData as EmployerPostedJobDataVO).expired_at != null) {
            (binding as ItemEmployerPostedJobBinding).expiryTextView?.text = "Post ends on " + (mData as EmployerPostedJobDataVO).expired_at
            (binding as ItemEmployerPostedJobBinding).expiryTextView?.visibility = View.VISIBLE
        } else {
            (binding as ItemEmployerPostedJobBinding).expiryTextView?.visibility = View.GONE
        }
        // applied is converted with toString(); a null value hides the view.
        if ((mData as EmployerPostedJobDataVO).applied != null) {
            (binding as ItemEmployerPostedJobBinding).appliedTextView?.text = (mData as EmployerPostedJobDataVO).applied.toString()
            (binding as ItemEmployerPostedJobBinding).appliedTextView?.visibility = View.VISIBLE
        } else {
            (binding as ItemEmployerPostedJobBinding).appliedTextView?.visibility = View.GONE
        }
        // A null status_dec leaves both buttons as they were.
        if ((mData as EmployerPostedJobDataVO).status_dec != null) {
            // Exact, case-sensitive matches choose the layout. 'Expired' offers repost, 'Online'
            // offers mark-as-expired and 'Draft' offers mark-as-public. 'Awaiting Approval' hides
            // the state button. Any other text changes neither button.
            if ((mData as EmployerPostedJobDataVO).status_dec == "Expired") {
                (binding as ItemEmployerPostedJobBinding).stateButton?.visibility = View.VISIBLE
                (binding as ItemEmployerPostedJobBinding).editButton?.visibility = View.VISIBLE
                (binding as ItemEmployerPostedJobBinding).stateButton?.setText(R.string.lbl_repost)

            } else if ((mData as EmployerPostedJobDataVO).status_dec == "Online") {
                (binding as ItemEmployerPostedJobBinding).stateButton?.visibility = View.VISIBLE
                (binding as ItemEmployerPostedJobBinding).editButton?.visibility = View.VISIBLE
                (binding as ItemEmployerPostedJobBinding).stateButton?.setText(R.string.lbl_mark_as_expired)
            } else if ((mData as EmployerPostedJobDataVO).status_dec == "Awaiting Approval") {
                (binding as ItemEmployerPostedJobBinding).stateButton?.visibility = View.GONE
                (binding as ItemEmployerPostedJobBinding).editButton?.visibility = View.VISIBLE
            } else if ((mData as EmployerPostedJobDataVO).status_dec == "Draft") {
                (binding as ItemEmployerPostedJobBinding).stateButton?.visibility = View.VISIBLE
                (binding as ItemEmployerPostedJobBinding).editButton?.visibility = View.VISIBLE
                (binding as ItemEmployerPostedJobBinding).stateButton?.setText(R.string.lbl_mark_as_public)
            }
        }
        // The feature box hides only when all three flags equal 0. A null flag is not equal to 0,
        // so it keeps the box visible.
        if ((mData as EmployerPostedJobDataVO).is_highlight == 0 && (mData as EmployerPostedJobDataVO).is_urgent == 0 && (mData as EmployerPostedJobDataVO).is_top == 0) {
            (binding as ItemEmployerPostedJobBinding).featureLayout?.visibility = View.GONE
            (binding as ItemEmployerPostedJobBinding).featureTextView?.visibility = View.GONE

        } else {
            (binding as ItemEmployerPostedJobBinding).featureLayout?.visibility = View.VISIBLE
            (binding as ItemEmployerPostedJobBinding).featureTextView?.visibility = View.VISIBLE
        }
        // Only a flag value of exactly 1 adds a label, so a box can be visible with empty text
        // when a flag is non-zero but not 1.
        var status = ""

        // The labels are concatenated in a fixed order: highlight, then urgent, then top.
        if ((mData as EmployerPostedJobDataVO).is_highlight == 1) {
            status = "Highlight Job Post, "
        }
        // With highlight and urgent both 1 and top 0, status becomes 'Highlight Job Post, Urgent
        // Job Post, '. removeSuffix later trims it to 'Highlight Job Post, Urgent Job Post'.
        if ((mData as EmployerPostedJobDataVO).is_urgent == 1) {
            status += "Urgent Job Post, "
        }
        // The top label has no trailing separator, so when it is present, removeSuffix has nothing
        // to remove.
        if ((mData as EmployerPostedJobDataVO).is_top == 1) {
            status += "Top of Search Results Job Post"
        }
        // The delete button is hidden only for status 5. Any other value shows it, and a null
        // status leaves it as it was.
        if ((mData as EmployerPostedJobDataVO).status != null) {
            if ((mData as EmployerPostedJobDataVO).status != 5) {
                (binding as ItemEmployerPostedJobBinding).deleteButton?.visibility = View.VISIBLE
            } else {
                (binding as ItemEmployerPostedJobBinding).deleteButton?.visibility = View.GONE

            }
        }

        (binding as ItemEmployerPostedJobBinding).featureTextView?.text = status.removeSuffix(", ")

        (binding as ItemEmployerPostedJobBinding).editButton?.setOnClickListener(EmployerPostedJobClickListener(this, 0))
        (binding as ItemEmployerPostedJobBinding).stateButton?.setOnClickListener(EmployerPostedJobClickListener(this, 1))

        (binding as ItemEmployerPostedJobBinding).deleteButton?.setOnClickListener(EmployerPostedJobClickListener(this, 2))
    }

    /**
     * Dispatches a tap by kind, passing mData cast to the type bind stored for that kind, so the
     * row must have been bound first. Kinds 0, 2, 3, 5, 7, 8, 9, 14 and 28 have empty branches;
     * for those kinds, only the listeners attached in bind are set here.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {}
            // Kind 1 reports the proficiency entry stored by bind.
            1 -> {
                (delegate as AddProficiencyListDelegate).onTapProficiency(mData as ProficiencyDataVO)
            }
            2 -> {}
            3 -> {}
            // Kind 4 reports the applied job. Its applicantsView also carries ClickHandler code 5
            // from bind.
            4 -> {
                (delegate as AppliedJobDelegate).onTapAppliedJob(mData as AppliedJobDataVO)
            }
            5 -> {}
            // Kind 6 reports the category stored by bind.
            6 -> {
                (delegate as CRCategoryListDelegate).onTapCategory(mData as CSCategoryDataVO)
            }
            7 -> {}
            8 -> {}
            9 -> {}
            // Kind 10 reports the job listing to onTapJob.
            10 -> {
                (delegate as JobListDelegate).onTapJob(mData as JobDataVO)
            }
            // Kind 11 reports the promotion card to onTapCompanyPromotion.
            11 -> {
                (delegate as CompanyPromotionDelegate).onTapCompanyPromotion(mData as CompanyPromotionDataVO)
            }
            // Kinds 12 and 18 both bind CompanyVideoDataVO but report to different delegate
            // interfaces.
            12 -> {
                (delegate as CompanyVideoListDelegate).onTapVideo(mData as CompanyVideoDataVO)
            }
            // Kind 13 reports the selected currency.
            13 -> {
                (delegate as CurrencyDelegate).onTapCurrency(mData as CurrencyDataVO)
            }
            14 -> {}
            // Kind 15 reports the photo. Its action icon separately uses ClickHandler code 8.
            15 -> {
                (delegate as EmpComPhotoListDelegate).onTapPhoto(mData as CompanyImageDataVO)
            }
            // Kinds 16 and 17 both store CompanyPromotionDataVO but go to onTapProduct and
            // onTapPromotion respectively.
            16 -> {
                (delegate as EmpComProductListDelegate).onTapProduct(mData as CompanyPromotionDataVO)
            }
            // Kind 17 reports the promotion through EmpComPromotionListDelegate.
            17 -> {
                (delegate as EmpComPromotionListDelegate).onTapPromotion(mData as CompanyPromotionDataVO)
            }
            // Kind 18 reports the video through EmpComVideoListDelegate.
            18 -> {
                (delegate as EmpComVideoListDelegate).onTapVideo(mData as CompanyVideoDataVO)
            }
            // Kind 19 reports the vacancy to onTapVacancy.
            19 -> {
                (delegate as VacancyListDelegate).onTapVacancy(mData as VacancyDataVO)
            }
            // Kind 20 reports the job count entry. Its highlight comes from status during bind.
            20 -> {
                (delegate as EmployerJobCountListDelegate).onTapEmployerJobCount(mData as EmployerJobCountDataVO)
            }
            // A tap on the row itself reports the posted job. The edit, state and delete buttons
            // use their own listeners.
            21 -> {
                (delegate as EmployerPostedJobListDelegate).onTapEmPostedJob(mData as EmployerPostedJobDataVO)
            }
            // Kind 22 stores JobTypeDataVO, which is reported as an employment type.
            22 -> {
                (delegate as EmploymentDelegate).onTapEmploymentType(mData as JobTypeDataVO)
            }
            // Kind 23 reports the FAQ entry.
            23 -> {
                (delegate as FAQListDelegate).onTapFAQ(mData as FAQDataVO)
            }
            // Kind 24 reports the field of study.
            24 -> {
                (delegate as FOSDelegate).onTapFOS(mData as FieldOfStudyDataVO)
            }
            // Kind 25 stores RegionDataVO, which is reported to onTapDivision.
            25 -> {
                (delegate as FilterDivisionDelegate).onTapDivision(mData as RegionDataVO)
            }
            // Kind 26 reports the job category chip. Kind 9 shares the data type but handles taps
            // through its checkbox listener.
            26 -> {
                (delegate as FilterJobCategoryDelegate).onTapJobCategory(mData as JobCategoryDataVO)
            }
            // Kind 27 stores StandardDataVO, which is reported to onTapSortBy.
            27 -> {
                (delegate as FilterSortByDelegate).onTapSortBy(mData as StandardDataVO)
            }
            28 -> {}
            // Kind 29 reports the industry. Kinds 8 and 28 use the same data type but rely on
            // their checkbox and delete-button listeners instead.
            29 -> {
                (delegate as IndustryDelegate).onTapIndustry(mData as IndustryDataVO)
            }
        }
    }
}
