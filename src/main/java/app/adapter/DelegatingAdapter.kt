/*
 * Creates RecyclerView item holders for many different lists from one adapter class. Each public
 * constructor pairs one delegate type with a fixed integer code, and that code is stored in
 * viewType. createHolder switches on the code to pick a layout, build a binding, and wrap it in
 * MultiTypeViewHolder, JobItemViewHolder or ItemViewHolder together with the context and the
 * delegate. The delegate is held as Any and cast back to its constructor's type inside the
 * matching branch, so each code and its cast must stay paired. Some branches use inflate helpers.
 * The others inflate a layout by hand, look up every required child in a fixed order, and throw as
 * soon as one is absent.
 */
package app.adapter

import android.content.Context
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.g_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as f1

import com.google.android.gms.internal.measurement.k3_2
import com.google.android.material.imageview.ShapeableImageView
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.AddProficiencyListDelegate
import com.tallebex.jobspaceapplication.delegate.CompanyVideoListDelegate
import com.tallebex.jobspaceapplication.delegate.CurrencyDelegate
import com.tallebex.jobspaceapplication.delegate.EmploymentDelegate
import com.tallebex.jobspaceapplication.delegate.FOSDelegate
import com.tallebex.jobspaceapplication.delegate.GetLanguageDelegate
import com.tallebex.jobspaceapplication.delegate.GetValbeVioDelegate
import com.tallebex.jobspaceapplication.delegate.IndustryDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.JobLevelDelegate
import com.tallebex.jobspaceapplication.delegate.JobRoleDelegate
import com.tallebex.jobspaceapplication.delegate.QualificationCheckBoxListDelegate
import com.tallebex.jobspaceapplication.delegate.QualificationDelegate
import com.tallebex.jobspaceapplication.delegate.QuestionStringListDelegate
import com.tallebex.jobspaceapplication.delegate.RegionDelegate
import com.tallebex.jobspaceapplication.delegate.SeekerCompanyListDelegate
import com.tallebex.jobspaceapplication.delegate.SeekerNotificationDelegate
import com.tallebex.jobspaceapplication.delegate.SelectAddLanguageListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectCountryListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectEmpCountListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectNationalitesListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectNoticePeriodListDelegate
import com.tallebex.jobspaceapplication.delegate.SelectSkillDelegate
import com.tallebex.jobspaceapplication.delegate.SelectSkillProficiencyDelegate
import com.tallebex.jobspaceapplication.delegate.SelectTownshipListDelegate
import com.tallebex.jobspaceapplication.delegate.ShowExperienceListDelegate
import com.tallebex.jobspaceapplication.delegate.TalentListDelegate
import com.tallebex.jobspaceapplication.delegate.TestimonialListDelegate
import com.tallebex.jobspaceapplication.delegate.WishListDelegate

import de.hdodenhof.circleimageview.CircleImageView

import app.items.ItemEmpComBinding

import base.ListAdapter as BaseListAdapter

import app.binding.DeleteFeatureItemBinding
import app.binding.FilterItemBinding
import app.binding.TestimonialItemBinding
import app.binding.ExperienceBinding
import app.holder.ItemViewHolder
import app.holder.JobItemViewHolder
import app.holder.MultiTypeViewHolder

import app.checkboxes.CheckBoxItemBinding
import app.binding.CardItemBinding
import app.binding.ItemRowBinding
import util.ViewInflater
import util.ViewFinder
// The delegate type chosen by each constructor decides which item layout is created.
class DelegatingAdapter private constructor(
    @JvmField val viewType: Int,
    @JvmField val context: Context,
    @JvmField val delegate: Any,
) :
    BaseListAdapter(context) {

    /**
     * Code 0. Every public constructor passes a distinct code from 0 to 28, plus its own delegate,
     * to the private primary constructor. That constructor is the only way to set viewType, so
     * createHolder never sees a value outside 0 to 28.
     */
    constructor(context: Context, mDelegate: QuestionStringListDelegate) : this(
        0,
        context,
        mDelegate
    )

    /**
     * Codes 1 and 2 take the same k3_2.x binding call in createHolder and differ only in which
     * delegate type the branch casts to.
     */
    constructor(context: Context, mDelegate: GetLanguageDelegate) : this(1, context, mDelegate)

    constructor(context: Context, mDelegate: GetValbeVioDelegate) : this(2, context, mDelegate)

    /**
     * Code 3 is the only code that builds a CheckBoxItemBinding.
     */
    constructor(
        context: Context,
        mDelegate: QualificationCheckBoxListDelegate,
    ) : this(3, context, mDelegate)

    /**
     * Code 4 builds its binding by hand, so the company-card layout must contain all five children
     * that the branch looks up.
     */
    constructor(
        context: Context,
        mDelegate: SeekerCompanyListDelegate,
    ) : this(4, context, mDelegate)

    /**
     * Code 5 also builds by hand. Its branch casts the root to CardView before checking any child.
     */
    constructor(
        context: Context,
        mDelegate: SeekerNotificationDelegate,
    ) : this(5, context, mDelegate)

    /**
     * Codes 6 through 23 all use the same select-item binding. Their branches differ only in the
     * holder class and the delegate cast.
     */
    constructor(
        context: Context,
        mDelegateAdd: SelectCountryListDelegate,
    ) : this(6, context, mDelegateAdd)

    /**
     * Code 7 is one of five select-item codes (7, 9, 10, 11 and 18) that are wrapped in
     * JobItemViewHolder instead of MultiTypeViewHolder.
     */
    constructor(
        context: Context,
        mDelegate: CurrencyDelegate,
    ) : this(7, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: SelectEmpCountListDelegate,
    ) : this(8, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: EmploymentDelegate,
    ) : this(9, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: FOSDelegate,
    ) : this(10, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: IndustryDelegate,
    ) : this(11, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: JobCategoryDelegate,
    ) : this(12, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: JobLevelDelegate,
    ) : this(13, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: JobRoleDelegate,
    ) : this(14, context, mDelegate)

    constructor(
        context: Context,
        mDelegateSelectAdd: SelectAddLanguageListDelegate,
    ) : this(15, context, mDelegateSelectAdd)

    constructor(
        context: Context,
        mDelegate: SelectNationalitesListDelegate,
    ) : this(16, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: SelectNoticePeriodListDelegate,
    ) : this(17, context, mDelegate)

    /**
     * Code 18 is the last select-item code routed to JobItemViewHolder. Codes 19 to 23 go back to
     * MultiTypeViewHolder.
     */
    constructor(
        context: Context,
        mDelegateAdd: AddProficiencyListDelegate,
    ) : this(18, context, mDelegateAdd)

    constructor(
        context: Context,
        mDelegate: QualificationDelegate,
    ) : this(19, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: RegionDelegate,
    ) : this(20, context, mDelegate)

    constructor(
        context: Context,
        mDelegateAdd: SelectSkillDelegate,
    ) : this(21, context, mDelegateAdd)

    constructor(
        context: Context,
        mDelegateAdd: SelectSkillProficiencyDelegate,
    ) : this(22, context, mDelegateAdd)

    constructor(
        context: Context,
        mDelegateAdd: SelectTownshipListDelegate,
    ) : this(23, context, mDelegateAdd)

    /**
     * Code 24 requires thirteen children in its layout, but only ten of them are stored in the
     * binding.
     */
    constructor(
        context: Context,
        mDelegate: ShowExperienceListDelegate,
    ) : this(24, context, mDelegate)

    /**
     * Code 25 is one of three codes (25, 26 and 28) whose holder is ItemViewHolder.
     */
    constructor(
        context: Context,
        mDelegate: TalentListDelegate,
    ) : this(25, context, mDelegate)

    constructor(
        context: Context,
        mDelegate: TestimonialListDelegate,
    ) : this(26, context, mDelegate)

    /**
     * Code 27 builds its binding by hand and, unlike the other hand-built codes, wraps it in
     * JobItemViewHolder.
     */
    constructor(
        context: Context,
        mDelegate: CompanyVideoListDelegate,
    ) : this(27, context, mDelegate)

    /**
     * Code 28 has no case label in createHolder. It falls to the else branch, and no other value
     * can reach that branch.
     */
    constructor(
        context: Context,
        mDelegate: WishListDelegate,
    ) : this(28, context, mDelegate)

    /**
     * Returns a RecyclerView.ViewHolder (imported under the alias f1) chosen only by viewType. The
     * item's position and data play no part here, so each adapter instance produces one kind of
     * holder.
     */
    override fun createHolder(parent: RecyclerView): f1 {
        // Hand-built branches leave the method by a return inside their lookup block. Every other
        // branch yields its holder as the value of this when.
        return when (viewType) {
            0 -> {
                // The view is inflated before any lookup, so the error path can use this view's
                // resources to turn a missing ID into a readable name.
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_posted_job_question, parent, false)
                // Tracks the first required child view that is missing from the layout.
                var missingId = R.id.ivDelete
                // Every hand-built branch repeats this labelled-run pattern. A lookup that yields
                // null exits through return@lookup, and only a complete set of views reaches the
                // binding and returns. For example, if ivDelete exists but tvTitle does not,
                // missingId has already been moved to R.id.tvTitle, the block exits, and the
                // exception names tvTitle.
                run lookup@{
                    // The cast is to a nullable type, so an absent view becomes null and takes the
                    // elvis exit. A view that is present but of a different class throws
                    // ClassCastException instead of being reported as missing.
                    val ivDelete = ViewFinder.findChildViewById(itemView, R.id.ivDelete) as ImageView? ?: return@lookup
                    // missingId must be advanced before each lookup rather than after it.
                    // Otherwise the message would name the previous, already-found view.
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView? ?: return@lookup
                    // The root is cast to RelativeLayout only after all children are found. A
                    // layout with a different root class fails here with ClassCastException, not
                    // with the missing-view message.
                    val binding = DeleteFeatureItemBinding(itemView as RelativeLayout, ivDelete, tvTitle, 3)
                    // This return exits createHolder as a whole, not just the run block. That is
                    // why the throw below is reached only on an early exit.
                    return MultiTypeViewHolder(context, binding, delegate as QuestionStringListDelegate)
                }
                // Runs only when a lookup came back empty. getResourceName turns the numeric ID
                // left in missingId into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            1 -> {
                val binding = k3_2.x(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // The code-1 constructor is the only way to store viewType 1, so the delegate here
                // is always a GetLanguageDelegate.
                MultiTypeViewHolder(context, binding, delegate as GetLanguageDelegate)
            }
            2 -> {
                val binding = k3_2.x(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // Same binding call as code 1. Only the cast target, GetValbeVioDelegate,
                // distinguishes this branch.
                MultiTypeViewHolder(context, binding, delegate as GetValbeVioDelegate)
            }
            3 -> {
                // The inflater comes from the parent's context, while the holder receives the
                // adapter's own context field. The two need not be the same object.
                val binding = CheckBoxItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as QualificationCheckBoxListDelegate)
            }
            4 -> {
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_company_lists, parent, false)
                // Starts at the first ID looked up, so a missing ivLocation is reported without
                // any reassignment.
                var missingId = R.id.ivLocation
                run lookup@{
                    val ivLocation = ViewFinder.findChildViewById(itemView, R.id.ivLocation) as ImageView? ?: return@lookup
                    missingId = R.id.ivProfile
                    // The profile image must be a ShapeableImageView here. A plain ImageView under
                    // this ID would throw ClassCastException.
                    val ivProfile = ViewFinder.findChildViewById(itemView, R.id.ivProfile) as ShapeableImageView? ?: return@lookup
                    missingId = R.id.tvDesc
                    val tvDesc = ViewFinder.findChildViewById(itemView, R.id.tvDesc) as TextView? ?: return@lookup
                    missingId = R.id.tvLocation
                    val tvLocation = ViewFinder.findChildViewById(itemView, R.id.tvLocation) as TextView? ?: return@lookup
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView? ?: return@lookup
                    // The root must be a CardView. The five children are passed in the same order
                    // they were looked up.
                    val binding = CardItemBinding(itemView as CardView, ivLocation, ivProfile, tvDesc, tvLocation, tvTitle, 7)
                    return MultiTypeViewHolder(context, binding, delegate as SeekerCompanyListDelegate)
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            5 -> {
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_seeker_noti_lists, parent, false)
                // The root is cast before the lookups, so a non-CardView root fails here before
                // any child is checked. The same root object is passed twice to ItemEmpComBinding
                // below.
                val root = itemView as CardView
                var missingId = R.id.ivDelete
                run lookup@{
                    val ivDelete = ViewFinder.findChildViewById(itemView, R.id.ivDelete) as ImageView? ?: return@lookup
                    missingId = R.id.ivProfile
                    val ivProfile = ViewFinder.findChildViewById(itemView, R.id.ivProfile) as ImageView? ?: return@lookup
                    missingId = R.id.rlCard
                    // Besides the leaf views, this layout must also contain an rlCard
                    // RelativeLayout, or the branch throws naming rlCard.
                    val rlCard = ViewFinder.findChildViewById(itemView, R.id.rlCard) as RelativeLayout? ?: return@lookup
                    missingId = R.id.tvCompany
                    val tvCompany = ViewFinder.findChildViewById(itemView, R.id.tvCompany) as TextView? ?: return@lookup
                    missingId = R.id.tvDesc
                    val tvDesc = ViewFinder.findChildViewById(itemView, R.id.tvDesc) as TextView? ?: return@lookup
                    missingId = R.id.tvTime
                    val tvTime = ViewFinder.findChildViewById(itemView, R.id.tvTime) as TextView? ?: return@lookup
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView? ?: return@lookup
                    // Nine views are passed in total: the root twice, followed by the seven
                    // children in lookup order.
                    val binding = ItemEmpComBinding(
                        root, root, ivDelete, ivProfile, rlCard, tvCompany, tvDesc,
                        tvTime, tvTitle, 4
                    )
                    return MultiTypeViewHolder(context, binding, delegate as SeekerNotificationDelegate)
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            6 -> {
                // Codes 6 through 23 all reach this same helper, so a change to the select-item
                // layout affects all eighteen lists at once.
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as SelectCountryListDelegate)
            }
            7 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // One of five select-item codes wrapped in JobItemViewHolder. Swapping the holder
                // class here affects only the currency list.
                JobItemViewHolder(context, binding, delegate as CurrencyDelegate)
            }
            8 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as SelectEmpCountListDelegate)
            }
            9 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // Same binding as code 8. Here it goes to JobItemViewHolder with the
                // EmploymentDelegate cast.
                JobItemViewHolder(context, binding, delegate as EmploymentDelegate)
            }
            10 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                JobItemViewHolder(context, binding, delegate as FOSDelegate)
            }
            11 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                JobItemViewHolder(context, binding, delegate as IndustryDelegate)
            }
            12 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // Codes 12 to 17 all use MultiTypeViewHolder with the shared select-item binding.
                MultiTypeViewHolder(context, binding, delegate as JobCategoryDelegate)
            }
            13 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as JobLevelDelegate)
            }

            14 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as JobRoleDelegate)
            }
            15 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as SelectAddLanguageListDelegate)
            }
            16 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as SelectNationalitesListDelegate)
            }
            17 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as SelectNoticePeriodListDelegate)
            }
            18 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // Last select-item branch that goes to JobItemViewHolder.
                JobItemViewHolder(context, binding, delegate as AddProficiencyListDelegate)
            }
            19 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as QualificationDelegate)
            }
            20 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as RegionDelegate)
            }
            21 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as SelectSkillDelegate)
            }
            22 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                MultiTypeViewHolder(context, binding, delegate as SelectSkillProficiencyDelegate)
            }
            23 -> {
                val binding = FilterItemBinding.inflateSelectItem(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // Last branch that uses the shared select-item binding. From code 24 on, each
                // branch inflates its own layout.
                MultiTypeViewHolder(context, binding, delegate as SelectTownshipListDelegate)
            }
            24 -> {
                // Thirteen children are checked in a fixed order. The order determines which ID
                // the exception names when several are absent.
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_show_expericence, parent, false)
                var missingId = R.id.ivDelete
                run lookup@{
                    val ivDelete = ViewFinder.findChildViewById(itemView, R.id.ivDelete) as ImageView? ?: return@lookup
                    missingId = R.id.ivEdit
                    // Both the delete and edit icons are required ImageViews. Either one missing
                    // stops the lookup at its ID.
                    val ivEdit = ViewFinder.findChildViewById(itemView, R.id.ivEdit) as ImageView? ?: return@lookup
                    missingId = R.id.tvCompany
                    val tvCompany = ViewFinder.findChildViewById(itemView, R.id.tvCompany) as TextView? ?: return@lookup
                    missingId = R.id.tvDate
                    val tvDate = ViewFinder.findChildViewById(itemView, R.id.tvDate) as TextView? ?: return@lookup
                    missingId = R.id.tvDesc
                    val tvDesc = ViewFinder.findChildViewById(itemView, R.id.tvDesc) as TextView? ?: return@lookup
                    missingId = R.id.tvIndustry
                    val tvIndustry = ViewFinder.findChildViewById(itemView, R.id.tvIndustry) as TextView? ?: return@lookup
                    // Title views are only required to exist; they are not kept in the binding.
                    missingId = R.id.tvIndustryTitle
                    ViewFinder.findChildViewById(itemView, R.id.tvIndustryTitle) as TextView? ?: return@lookup
                    missingId = R.id.tvJobTitle
                    val tvJobTitle = ViewFinder.findChildViewById(itemView, R.id.tvJobTitle) as TextView? ?: return@lookup
                    missingId = R.id.tvMonthlySalary
                    // The salary value is kept in the binding. Its title view, checked next, is
                    // only required to be present.
                    val tvMonthlySalary = ViewFinder.findChildViewById(itemView, R.id.tvMonthlySalary) as TextView? ?: return@lookup
                    missingId = R.id.tvMonthlySalaryTitle
                    ViewFinder.findChildViewById(itemView, R.id.tvMonthlySalaryTitle) as TextView? ?: return@lookup
                    missingId = R.id.tvRole
                    val tvRole = ViewFinder.findChildViewById(itemView, R.id.tvRole) as TextView? ?: return@lookup
                    missingId = R.id.tvRoleTitle
                    ViewFinder.findChildViewById(itemView, R.id.tvRoleTitle) as TextView? ?: return@lookup
                    missingId = R.id.tvState
                    // tvState is the last required child. Once it is found, missingId is no longer
                    // read.
                    val tvState = ViewFinder.findChildViewById(itemView, R.id.tvState) as TextView? ?: return@lookup
                    // The root, cast to RelativeLayout, is followed by exactly the ten views held
                    // above. The three title views are left out.
                    val binding = ExperienceBinding(
                        itemView as RelativeLayout,
                        ivDelete, ivEdit, tvCompany, tvDate, tvDesc,
                        tvIndustry, tvJobTitle, tvMonthlySalary, tvRole, tvState
                    )
                    // Only the code-24 constructor stores viewType 24, so the cast matches the
                    // delegate it received.
                    return MultiTypeViewHolder(context, binding, delegate as ShowExperienceListDelegate)
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            25 -> {
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_talent_lists, parent, false)
                // Seven children are required here, including two buttons and a divider. The first
                // absent one in lookup order is the one named in the exception.
                var missingId = R.id.btnSeeDetail
                run lookup@{
                    val btnSeeDetail = ViewFinder.findChildViewById(itemView, R.id.btnSeeDetail) as Button? ?: return@lookup
                    missingId = R.id.btnSeeResume
                    val btnSeeResume = ViewFinder.findChildViewById(itemView, R.id.btnSeeResume) as Button? ?: return@lookup
                    missingId = R.id.ivProfile
                    // This lookup requires a CircleImageView specifically, not any ImageView.
                    val ivProfile = ViewFinder.findChildViewById(itemView, R.id.ivProfile) as CircleImageView? ?: return@lookup
                    missingId = R.id.ll_button_group
                    // The button-group container must be a LinearLayout. Any other class under
                    // this ID throws ClassCastException.
                    val llButtonGroup = ViewFinder.findChildViewById(itemView, R.id.ll_button_group) as LinearLayout? ?: return@lookup
                    missingId = R.id.tvName
                    val tvName = ViewFinder.findChildViewById(itemView, R.id.tvName) as TextView? ?: return@lookup
                    missingId = R.id.tvPosition
                    val tvPosition = ViewFinder.findChildViewById(itemView, R.id.tvPosition) as TextView? ?: return@lookup
                    missingId = R.id.view
                    // Fetched as a plain View with no cast, so a view of any class carrying this
                    // ID passes.
                    val divider: View = ViewFinder.findChildViewById(itemView, R.id.view) ?: return@lookup
                    val binding = b_2(
                        itemView as CardView,
                        btnSeeDetail, btnSeeResume, ivProfile, llButtonGroup, tvName, tvPosition, divider
                    )
                    // The root must be a CardView. The binding and the delegate are handed to
                    // ItemViewHolder, as in codes 26 and 28.
                    return ItemViewHolder(context, binding, delegate as TalentListDelegate)
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            26 -> {
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_testinomial_lists, parent, false)
                var missingId = R.id.ivProfile
                run lookup@{
                    // Only three children are required for this layout, in the order profile
                    // image, description, title.
                    val ivProfile = ViewFinder.findChildViewById(itemView, R.id.ivProfile) as ImageView? ?: return@lookup
                    missingId = R.id.tvDesc
                    val tvDesc = ViewFinder.findChildViewById(itemView, R.id.tvDesc) as TextView? ?: return@lookup
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView? ?: return@lookup
                    val binding = TestimonialItemBinding(itemView as CardView, ivProfile, tvDesc, tvTitle, 1)
                    // The root must be a CardView. ItemViewHolder receives the testimonial binding
                    // together with its delegate.
                    return ItemViewHolder(context, binding, delegate as TestimonialListDelegate)
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            27 -> {
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_video_list, parent, false)
                // Four children are required, starting with the play icon. Lookup stops at the
                // first absent one.
                var missingId = R.id.ivPlay
                run lookup@{
                    val ivPlay = ViewFinder.findChildViewById(itemView, R.id.ivPlay) as ImageView? ?: return@lookup
                    missingId = R.id.ivYoutube
                    val ivYoutube = ViewFinder.findChildViewById(itemView, R.id.ivYoutube) as ImageView? ?: return@lookup
                    missingId = R.id.rlImg
                    // The image container must be a RelativeLayout, or the cast throws
                    // ClassCastException instead of the missing-view error.
                    val rlImg = ViewFinder.findChildViewById(itemView, R.id.rlImg) as RelativeLayout? ?: return@lookup
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(itemView, R.id.tvTitle) as TextView? ?: return@lookup
                    val binding = g_2(itemView as CardView, ivPlay, ivYoutube, rlImg, tvTitle, 16)
                    // Video items go to JobItemViewHolder, which makes this the only hand-built
                    // branch that does not use MultiTypeViewHolder or ItemViewHolder.
                    return JobItemViewHolder(context, binding, delegate as CompanyVideoListDelegate)
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            else -> {
                // Only viewType 28 reaches this branch. Eleven children are required. If only
                // tvStatus were missing, the eight finds before it would succeed, missingId would
                // end at R.id.tvStatus, and the message would name that resource.
                val itemView = ViewInflater.inflate(parent, "parent", R.layout.item_wish_lists, parent, false)
                var missingId = R.id.btnApply
                run lookup@{
                    val btnApply = ViewFinder.findChildViewById(itemView, R.id.btnApply) as Button? ?: return@lookup
                    missingId = R.id.ivFavorite
                    val ivFavorite = ViewFinder.findChildViewById(itemView, R.id.ivFavorite) as ImageView? ?: return@lookup
                    missingId = R.id.ivLocation
                    val ivLocation = ViewFinder.findChildViewById(itemView, R.id.ivLocation) as ImageView? ?: return@lookup
                    missingId = R.id.ivProfile
                    // The profile image here must be a CircleImageView, the same requirement as in
                    // the talent layout.
                    val ivProfile = ViewFinder.findChildViewById(itemView, R.id.ivProfile) as CircleImageView? ?: return@lookup
                    missingId = R.id.ivTime
                    val ivTime = ViewFinder.findChildViewById(itemView, R.id.ivTime) as ImageView? ?: return@lookup
                    missingId = R.id.tvCompany
                    val tvCompany = ViewFinder.findChildViewById(itemView, R.id.tvCompany) as TextView? ?: return@lookup
                    missingId = R.id.tvDate
                    val tvDate = ViewFinder.findChildViewById(itemView, R.id.tvDate) as TextView? ?: return@lookup
                    missingId = R.id.tvLocation
                    val tvLocation = ViewFinder.findChildViewById(itemView, R.id.tvLocation) as TextView? ?: return@lookup
                    missingId = R.id.tvName
                    val tvName = ViewFinder.findChildViewById(itemView, R.id.tvName) as TextView? ?: return@lookup
                    missingId = R.id.tvStatus
                    val tvStatus = ViewFinder.findChildViewById(itemView, R.id.tvStatus) as TextView? ?: return@lookup
                    missingId = R.id.tvType
                    val tvType = ViewFinder.findChildViewById(itemView, R.id.tvType) as TextView? ?: return@lookup
                    // The root must be a CardView. The eleven children are passed in lookup order.
                    val binding = ItemRowBinding(
                        itemView as CardView, btnApply, ivFavorite,
                        ivLocation, ivProfile, ivTime, tvCompany, tvDate, tvLocation, tvName,
                        tvStatus, tvType, 5
                    )
                    // The else branch casts to WishListDelegate. It relies on code 28 being the
                    // only value left after every numbered case.
                    return ItemViewHolder(context, binding, delegate as WishListDelegate)
                }
                // This is the last possible exit from createHolder. Every branch ends either by
                // returning a holder or by throwing this exception.
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
        }
    }
}
