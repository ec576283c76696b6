/*
 * Builds RecyclerView view holders for one of thirty kinds of list row, chosen once by which
 * constructor runs. Each constructor takes one delegate type, stores it untyped with a matching
 * view-type constant, and hands the context to the base ListAdapter. createHolder later switches
 * on that constant. It inflates the matching item layout, checks its child views, and wraps them
 * in a binding object. It then passes the binding and the delegate, cast back to its real type, to
 * a JobItemViewHolder or a MultiTypeViewHolder. Because viewType never changes after construction,
 * every holder a given adapter instance creates is of the same kind.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.e3_2
import androidx.cardview.widget.CardView
import androidx.fragment.app.g_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as f1

import app.jobcount.ItemEmpJobCountBinding

import com.bumptech.glide.l_2
import com.google.android.material.imageview.ShapeableImageView
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.AddLanguageListDelegate
import com.tallebex.jobspaceapplication.delegate.AddSkillListDelegate
import com.tallebex.jobspaceapplication.delegate.ApplicantListDelegate
import com.tallebex.jobspaceapplication.delegate.AppliedJobDelegate
import com.tallebex.jobspaceapplication.delegate.BillingListDelegate
import com.tallebex.jobspaceapplication.delegate.CRCategoryListDelegate
import com.tallebex.jobspaceapplication.delegate.CVChooseListDelegate
import com.tallebex.jobspaceapplication.delegate.CheckIndustryDelegate
import com.tallebex.jobspaceapplication.delegate.CheckJobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.CompanyPromotionDelegate
import com.tallebex.jobspaceapplication.delegate.EducationListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComPhotoListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComProductListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComPromotionListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComVideoListDelegate
import com.tallebex.jobspaceapplication.delegate.EmployerJobCountListDelegate
import com.tallebex.jobspaceapplication.delegate.EmployerPostedJobListDelegate
import com.tallebex.jobspaceapplication.delegate.FAQListDelegate
import com.tallebex.jobspaceapplication.delegate.FilterDivisionDelegate
import com.tallebex.jobspaceapplication.delegate.FilterJobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.FilterJobTypeDelegate
import com.tallebex.jobspaceapplication.delegate.FilterSortByDelegate
import com.tallebex.jobspaceapplication.delegate.IndustryDeleteDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDeleteDelegate
import com.tallebex.jobspaceapplication.delegate.NewsAndEventsDelegate
import com.tallebex.jobspaceapplication.delegate.OfferCheckBoxListDelegate
import com.tallebex.jobspaceapplication.delegate.LandaNixDelegate
import com.tallebex.jobspaceapplication.delegate.PaymentMethodDelegate
import com.tallebex.jobspaceapplication.delegate.PlanListDelegate
import com.tallebex.jobspaceapplication.delegate.VacancyListDelegate

import app.binding.ApplicantExpBinding
import app.binding.ItemApplicantListBinding
import app.binding.CardImageTextBinding
import app.binding.DeleteFeatureItemBinding
import app.binding.ItemEmployerPostedJobBinding
import app.binding.FilterItemBinding
import app.holder.JobItemViewHolder
import app.holder.MultiTypeViewHolder

import de.hdodenhof.circleimageview.CircleImageView

import app.binding.ItemRowBinding
import androidx.viewbinding.ViewBindings
import app.items.ItemEmpComBinding
import app.items.ItemCheckableBinding
import base.ListAdapter
import app.binding.CardItemBinding
import app.checkboxes.CheckBoxItemBinding
import util.ViewInflater
/**
 * Adapter whose whole behaviour is fixed at construction. The constructor overload picks the row
 * layout and the holder class, and createHolder only reads that choice back.
 */
class DelegateAdapter : ListAdapter {

    /**
     * View-type keys, one per constructor. The values 0 to 29 are all distinct, and being private
     * they are compared only inside createHolder. Renumbering them changes nothing else, as long
     * as no two collide and each constructor still assigns its own key.
     */
    companion object {
        private const val ADD_LANGUAGE_LIST = 0
        private const val ADD_SKILL_LIST = 1
        private const val APPLICANT_LIST = 2
        private const val APPLIED_JOB_LIST = 3
        private const val BILLING_LIST = 4
        private const val CV_CHOOSE_LIST = 5
        private const val CR_CATEGORY_LIST = 6

        private const val CHECK_INDUSTRY_LIST = 7
        private const val CHECK_JOB_CATEGORY_LIST = 8

        private const val COMPANY_PROMOTION_LIST = 9
        private const val EDUCATION_LIST = 10

        private const val EMP_COM_PHOTOS_LIST = 11
        private const val EMP_COM_PRODUCT_LIST = 12
        private const val EMP_COM_PROMOTION_LIST = 13
        private const val EMP_COM_VIDEO_LIST = 14

        private const val EMP_JOB_COUNT_LIST = 15

        private const val EMP_POSTED_JOB_LIST = 16
        private const val VACANCY_LIST = 17

        private const val FAQ_LIST = 18

        private const val FILTER_DIVISION_LIST = 19
        private const val FILTER_JOB_CATE_LIST = 20
        private const val FILTER_JOB_TYPE_LIST = 21
        private const val FILTER_SORT_BY_LIST = 22

        private const val IND_DELETE_LIST = 23
        private const val JOB_CATE_DELETE_LIST = 24

        private const val NEWS_EVENTS_LIST = 25

        private const val OFFER_CHECK_BOX_LIST = 26

        /**
         * Set by the LandaNixDelegate constructor. It selects the item_package_history_list
         * layout, which is why the name differs from the delegate's.
         */
        private const val PACKAGE_HISTORY_LIST = 27
        private const val PAYMENT_METHOD_LIST = 28
        /**
         * No branch in createHolder names PLAN_LIST. Rows of this kind are built by the else
         * branch.
         */
        private const val PLAN_LIST = 29


    }

    /**
     * Assigned exactly once, in whichever constructor ran, and read only by createHolder's when.
     * It must always agree with the runtime type stored in delegate.
     */
    private val viewType: Int
    /**
     * Kept for the view holders, which all receive it as their first argument. The same value is
     * also passed to super in every constructor.
     */
    private val context: Context
    /**
     * Typed Any because the thirty constructors accept unrelated delegate types. createHolder
     * recovers the real type with an as cast, which throws ClassCastException if viewType and
     * delegate were ever paired inconsistently.
     */
    private val delegate: Any


    /**
     * Kotlin picks the constructor at compile time from the delegate argument's static type. The
     * declared type of the value a caller passes therefore decides which layout this adapter
     * inflates. This one leads to item_language_list rows.
     */
    constructor(context: Context, delegate: AddLanguageListDelegate) : super(context) {
        this.viewType = ADD_LANGUAGE_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_skill_list rows in a JobItemViewHolder.
     */
    constructor(context: Context, delegate: AddSkillListDelegate) : super(context) {
        this.viewType = ADD_SKILL_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_applicant_lists rows wrapped in ItemApplicantListBinding.
     */
    constructor(context: Context, delegate: ApplicantListDelegate) : super(context) {
        this.viewType = APPLICANT_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_applied_job rows wrapped in ApplicantExpBinding.
     */
    constructor(context: Context, delegate: AppliedJobDelegate) : super(context) {
        this.viewType = APPLIED_JOB_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_billing_list rows. They share the ItemRowBinding class with the language list
     * but are built from a different set of views.
     */
    constructor(context: Context, delegate: BillingListDelegate) : super(context) {
        this.viewType = BILLING_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_cr_category_lists rows.
     */
    constructor(context: Context, delegate: CRCategoryListDelegate) : super(context) {
        this.viewType = CR_CATEGORY_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_cv_lists rows, whose binding is built from a Button and an ImageView.
     */
    constructor(context: Context, delegate: CVChooseListDelegate) : super(context) {
        this.viewType = CV_CHOOSE_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to ItemCheckableBinding rows created through the binding's own inflate. The
     * job-category constructor below produces the same rows.
     */
    constructor(context: Context, delegate: CheckIndustryDelegate) : super(context) {
        this.viewType = CHECK_INDUSTRY_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Same row construction as the industry constructor. Only the delegate type, and so the
     * view-type key, differs.
     */
    constructor(context: Context, delegate: CheckJobCategoryDelegate) : super(context) {
        this.viewType = CHECK_JOB_CATEGORY_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_company_promo_lists rows wrapped in CardImageTextBinding.
     */
    constructor(context: Context, delegate: CompanyPromotionDelegate) : super(context) {
        this.viewType = COMPANY_PROMOTION_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_education_ists rows, with the layout name spelled as it is in the resources.
     */
    constructor(context: Context, delegate: EducationListDelegate) : super(context) {
        this.viewType = EDUCATION_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * This and the next three constructors all lead to ItemEmpComBinding rows. They differ only in
     * the delegate type given to the holder.
     */
    constructor(context: Context, delegate: EmpComPhotoListDelegate) : super(context) {
        this.viewType = EMP_COM_PHOTOS_LIST
        this.context = context
        this.delegate = delegate
    }

    constructor(context: Context, delegate: EmpComProductListDelegate) : super(context) {
        this.viewType = EMP_COM_PRODUCT_LIST
        this.context = context
        this.delegate = delegate
    }

    constructor(context: Context, delegate: EmpComPromotionListDelegate) : super(context) {
        this.viewType = EMP_COM_PROMOTION_LIST
        this.context = context
        this.delegate = delegate
    }

    constructor(context: Context, delegate: EmpComVideoListDelegate) : super(context) {
        this.viewType = EMP_COM_VIDEO_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_emp_job_count_lists rows.
     */
    constructor(context: Context, delegate: EmployerJobCountListDelegate) : super(context) {
        this.viewType = EMP_JOB_COUNT_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_emp_posted_job_lists rows wrapped in ItemEmployerPostedJobBinding.
     */
    constructor(context: Context, delegate: EmployerPostedJobListDelegate) : super(context) {
        this.viewType = EMP_POSTED_JOB_LIST
        this.context = context
        this.delegate = delegate
    }
    /**
     * Leads to item_home_vacancy_lists rows, whose profile image must be a ShapeableImageView.
     */
    constructor(context: Context, delegate: VacancyListDelegate) : super(context) {
        this.viewType = VACANCY_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_faq_lists rows. They reuse CardImageTextBinding, like the company promotion
     * list.
     */
    constructor(context: Context, delegate: FAQListDelegate) : super(context) {
        this.viewType = FAQ_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * This and the next three filter constructors all produce FilterItemBinding rows. The job-type
     * one alone ends up in a MultiTypeViewHolder.
     */
    constructor(context: Context, delegate: FilterDivisionDelegate) : super(context) {
        this.viewType = FILTER_DIVISION_LIST
        this.context = context
        this.delegate = delegate
    }

    constructor(context: Context, delegate: FilterJobCategoryDelegate) : super(context) {
        this.viewType = FILTER_JOB_CATE_LIST
        this.context = context
        this.delegate = delegate
    }

    constructor(context: Context, delegate: FilterJobTypeDelegate) : super(context) {
        this.viewType = FILTER_JOB_TYPE_LIST
        this.context = context
        this.delegate = delegate
    }

    constructor(context: Context, delegate: FilterSortByDelegate) : super(context) {
        this.viewType = FILTER_SORT_BY_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to DeleteFeatureItemBinding rows in a JobItemViewHolder.
     */
    constructor(context: Context, delegate: IndustryDeleteDelegate) : super(context) {
        this.viewType = IND_DELETE_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Uses the same binding as the industry delete list, but createHolder wraps it in a
     * MultiTypeViewHolder instead.
     */
    constructor(context: Context, delegate: JobCategoryDeleteDelegate) : super(context) {
        this.viewType = JOB_CATE_DELETE_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_news_event_lists rows in a MultiTypeViewHolder.
     */
    constructor(context: Context, delegate: NewsAndEventsDelegate) : super(context) {
        this.viewType = NEWS_EVENTS_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to CheckBoxItemBinding rows created through the binding's own inflate.
     */
    constructor(context: Context, delegate: OfferCheckBoxListDelegate) : super(context) {
        this.viewType = OFFER_CHECK_BOX_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_package_history_list rows under the PACKAGE_HISTORY_LIST key.
     */
    constructor(context: Context, delegate: LandaNixDelegate) : super(context) {
        this.viewType = PACKAGE_HISTORY_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_payment_method_ists rows, whose binding takes an ImageView and a RadioButton.
     */
    constructor(context: Context, delegate: PaymentMethodDelegate) : super(context) {
        this.viewType = PAYMENT_METHOD_LIST
        this.context = context
        this.delegate = delegate
    }

    /**
     * Leads to item_plan_ists rows, reached through createHolder's else branch.
     */
    constructor(context: Context, delegate: PlanListDelegate) : super(context) {
        this.viewType = PLAN_LIST
        this.context = context
        this.delegate = delegate
    }

    // Looks up a child view that the item layout must contain; a missing one fails with its resource name.
    private inline fun <reified T : View> View.requireView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


    /**
     * Returns f1, the imported alias for RecyclerView.ViewHolder. Two inflation styles appear.
     * Most branches inflate a layout through ViewInflater and fetch each child by id with
     * requireView, failing with the missing resource name. The rest call a binding class's own
     * inflate with a LayoutInflater taken from the parent's context. Each branch returns directly,
     * so the when needs no result value.
     */
    override fun createHolder(parent: RecyclerView): f1 {
        when (this.viewType) {
            // Root-view casts such as the RelativeLayout one here throw ClassCastException if the
            // layout's top element is another type. This branch casts only at the binding call, so
            // a missing child id is reported before a wrong root type.
            ADD_LANGUAGE_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_language_list, parent, false)
                val ivDelete = root.requireView<ImageView>(R.id.ivDelete)
                val tvLanguage = root.requireView<TextView>(R.id.tvLanguage)
                val tvLanguageTitle = root.requireView<TextView>(R.id.tvLanguageTitle)
                val tvProficiency = root.requireView<TextView>(R.id.tvProficiency)
                val tvProficiencyTitle = root.requireView<TextView>(R.id.tvProficiencyTitle)
                val tvRead = root.requireView<TextView>(R.id.tvRead)
                val tvReadTitle = root.requireView<TextView>(R.id.tvReadTitle)
                val tvSpeak = root.requireView<TextView>(R.id.tvSpeak)
                val tvSpeakTitle = root.requireView<TextView>(R.id.tvSpeakTitle)
                val tvWrite = root.requireView<TextView>(R.id.tvWrite)
                val tvWriteTitle = root.requireView<TextView>(R.id.tvWriteTitle)
                return JobItemViewHolder(
                    context,
                    ItemRowBinding(
                        root as RelativeLayout, ivDelete, tvLanguage, tvLanguageTitle, tvProficiency,
                        tvProficiencyTitle, tvRead, tvReadTitle, tvSpeak, tvSpeakTitle, tvWrite, tvWriteTitle, 3
                    ), delegate as AddLanguageListDelegate
                )
            }
            // CardItemBinding is also built in the NEWS_EVENTS_LIST and else branches, each time
            // from different views. Changing how it is constructed touches all three places.
            ADD_SKILL_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_skill_list, parent, false)
                val ivDelete = root.requireView<ImageView>(R.id.ivDelete)
                val tvProficiency = root.requireView<TextView>(R.id.tvProficiency)
                val tvProficiencyTitle = root.requireView<TextView>(R.id.tvProficiencyTitle)
                val tvSkill = root.requireView<TextView>(R.id.tvSkill)
                val tvTitle = root.requireView<TextView>(R.id.tvTitle)
                return JobItemViewHolder(
                    context,
                    CardItemBinding(
                        root as RelativeLayout, ivDelete, tvProficiency, tvProficiencyTitle, tvSkill, tvTitle, 11
                    ), delegate as AddSkillListDelegate
                )
            }
            // The root is cast to CardView before any lookup here. A layout with another root type
            // therefore fails before a missing id can be reported.
            APPLICANT_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_applicant_lists, parent, false)
                val card = root as CardView
                val ivAge = root.requireView<ImageView>(R.id.ivAge)
                val ivEdu = root.requireView<ImageView>(R.id.ivEdu)
                val ivExp = root.requireView<ImageView>(R.id.ivExp)
                val ivProfile = root.requireView<CircleImageView>(R.id.ivProfile)
                // The result of this lookup and the next one is discarded. They exist only so
                // inflation throws at once if the layout lacks llButton or rlCard.
                root.requireView<LinearLayout>(R.id.llButton)
                root.requireView<RelativeLayout>(R.id.rlCard)
                val tvAge = root.requireView<TextView>(R.id.tvAge)
                val tvDownload = root.requireView<TextView>(R.id.tvDownload)
                val tvEducation = root.requireView<TextView>(R.id.tvEducation)
                val tvExp = root.requireView<TextView>(R.id.tvExp)
                val tvJobTitle = root.requireView<TextView>(R.id.tvJobTitle)
                val tvName = root.requireView<TextView>(R.id.tvName)
                val tvProfile = root.requireView<TextView>(R.id.tvProfile)
                val tvView = root.requireView<TextView>(R.id.tvView)
                return JobItemViewHolder(
                    context,
                    ItemApplicantListBinding(
                        card, ivAge, ivEdu, ivExp, ivProfile, tvAge, tvDownload, tvEducation, tvExp,
                        tvJobTitle, tvName, tvProfile, tvView
                    ), delegate as ApplicantListDelegate
                )
            }
            // ivApplicant is required but not handed to ApplicantExpBinding. Removing it from the
            // layout would still make this branch throw.
            APPLIED_JOB_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_applied_job, parent, false)
                root.requireView<ImageView>(R.id.ivApplicant)
                val ivProfile = root.requireView<ImageView>(R.id.ivProfile)
                val ivReceive = root.requireView<ImageView>(R.id.ivReceive)
                val ivState = root.requireView<ImageView>(R.id.ivState)
                val tvApplicant = root.requireView<TextView>(R.id.tvApplicant)
                val tvCompanyTitle = root.requireView<TextView>(R.id.tvCompanyTitle)
                val tvCompare = root.requireView<TextView>(R.id.tvCompare)
                val tvDate = root.requireView<TextView>(R.id.tvDate)
                val tvJobTitle = root.requireView<TextView>(R.id.tvJobTitle)
                val tvReceive = root.requireView<TextView>(R.id.tvReceive)
                val tvState = root.requireView<TextView>(R.id.tvState)
                val view = root.requireView<View>(R.id.view)
                return JobItemViewHolder(
                    context,
                    ApplicantExpBinding(
                        root as CardView, ivProfile, ivReceive, ivState, tvApplicant, tvCompanyTitle,
                        tvCompare, tvDate, tvJobTitle, tvReceive, tvState, view
                    ), delegate as AppliedJobDelegate
                )
            }
            // Built with the ItemRowBinding class also used by ADD_LANGUAGE_LIST. Here the root is
            // a CardView rather than a RelativeLayout, and eleven child views are passed instead
            // of ten.
            BILLING_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_billing_list, parent, false)
                val lblCoupon = root.requireView<TextView>(R.id.lblCoupon)
                val lblDate = root.requireView<TextView>(R.id.lblDate)
                val lblStatus = root.requireView<TextView>(R.id.lblStatus)
                val tvCoupon = root.requireView<TextView>(R.id.tvCoupon)
                val tvDate = root.requireView<TextView>(R.id.tvDate)
                val tvDetail = root.requireView<TextView>(R.id.tvDetail)
                val tvPackageName = root.requireView<TextView>(R.id.tvPackageName)
                val tvPrice = root.requireView<TextView>(R.id.tvPrice)
                val tvPriceLbl = root.requireView<TextView>(R.id.tvPriceLbl)
                val tvStatus = root.requireView<TextView>(R.id.tvStatus)
                val viewTop = root.requireView<View>(R.id.viewTop)
                return JobItemViewHolder(
                    context,
                    ItemRowBinding(
                        root as CardView, lblCoupon, lblDate, lblStatus, tvCoupon, tvDate, tvDetail,
                        tvPackageName, tvPrice, tvPriceLbl, tvStatus, viewTop, 2
                    ), delegate as BillingListDelegate
                )
            }
            // ItemCheckableBinding is created three ways in this method: from a Button and an
            // ImageView here, through inflate in the two CHECK branches, and from an ImageView and
            // a RadioButton for payment methods.
            CV_CHOOSE_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_cv_lists, parent, false)
                val btnUse = root.requireView<Button>(R.id.btnUse)
                val image = root.requireView<ImageView>(R.id.image)
                return JobItemViewHolder(
                    context,
                    ItemCheckableBinding(root as CardView, btnUse, image, 9), delegate as CVChooseListDelegate
                )
            }
            // The same CardView object is passed as both the first and second argument, with
            // rlCard nested inside it.
            CR_CATEGORY_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_cr_category_lists, parent, false)
                val card = root as CardView
                val ivPhoto = root.requireView<ImageView>(R.id.ivPhoto)
                val rlCard = root.requireView<RelativeLayout>(R.id.rlCard)
                val tvTitle = root.requireView<TextView>(R.id.tvTitle)
                return JobItemViewHolder(
                    context,
                    g_2(card, card, ivPhoto, rlCard, tvTitle, 14), delegate as CRCategoryListDelegate
                )
            }
            // The layout comes from ItemCheckableBinding.inflate, so none of the requireView
            // checks apply. Any missing-view handling is left to that inflate call.
            CHECK_INDUSTRY_LIST -> {
                return JobItemViewHolder(
                    context,
                    ItemCheckableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as CheckIndustryDelegate
                )
            }
            // Identical to the industry branch except for the delegate cast, so both lists render
            // the same row layout.
            CHECK_JOB_CATEGORY_LIST -> {
                return JobItemViewHolder(
                    context,
                    ItemCheckableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as CheckJobCategoryDelegate
                )
            }

            // CardImageTextBinding gets a CardView, one image and one text. The FAQ branch reuses
            // it with its own views and a different trailing integer.
            COMPANY_PROMOTION_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_company_promo_lists, parent, false)
                val ivPromotion = root.requireView<ImageView>(R.id.ivPromotion)
                val tvDesc = root.requireView<TextView>(R.id.tvDesc)
                return JobItemViewHolder(
                    context,
                    CardImageTextBinding(root as CardView, ivPromotion, tvDesc, 0),
                    delegate as CompanyPromotionDelegate
                )
            }
            // The root must be a RelativeLayout. The divider view viewEduTwo is passed to the
            // binding along with the edit and delete icons.
            EDUCATION_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_education_ists, parent, false)
                val ivDelete = root.requireView<ImageView>(R.id.ivDelete)
                val ivEdit = root.requireView<ImageView>(R.id.ivEdit)
                val tvDegree = root.requireView<TextView>(R.id.tvDegree)
                val tvUni = root.requireView<TextView>(R.id.tvUni)
                val tvYear = root.requireView<TextView>(R.id.tvYear)
                val viewEduTwo = root.requireView<View>(R.id.viewEduTwo)
                return JobItemViewHolder(
                    context,
                    e3_2(root as RelativeLayout, ivDelete, ivEdit, tvDegree, tvUni, tvYear, viewEduTwo),
                    delegate as EducationListDelegate
                )
            }
            // The four EMP_COM branches inflate the same ItemEmpComBinding. Only the delegate cast
            // differs, so the holder's delegate type alone separates photos, products, promotions
            // and videos.
            EMP_COM_PHOTOS_LIST -> {
                return JobItemViewHolder(
                    context,
                    ItemEmpComBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as EmpComPhotoListDelegate
                )
            }
            EMP_COM_PRODUCT_LIST -> {
                return JobItemViewHolder(
                    context,
                    ItemEmpComBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as EmpComProductListDelegate
                )
            }
            EMP_COM_PROMOTION_LIST -> {
                return JobItemViewHolder(
                    context,
                    ItemEmpComBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as EmpComPromotionListDelegate
                )
            }
            EMP_COM_VIDEO_LIST -> {
                return JobItemViewHolder(
                    context,
                    ItemEmpComBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as EmpComVideoListDelegate
                )
            }
            // The root RelativeLayout is passed twice to ItemEmpJobCountBinding, as both of its
            // first two arguments.
            EMP_JOB_COUNT_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_emp_job_count_lists, parent, false)
                val layout = root as RelativeLayout
                val tvNum = root.requireView<TextView>(R.id.tvNum)
                val tvTitle = root.requireView<TextView>(R.id.tvTitle)
                return JobItemViewHolder(
                    context,
                    ItemEmpJobCountBinding(layout, layout, tvNum, tvTitle), delegate as EmployerJobCountListDelegate
                )
            }
            // The icons, the two LinearLayouts and the label texts fetched without assignment are
            // only existence checks. The binding receives just the value texts tvTotalApplyNumber
            // and tvViewNumber.
            EMP_POSTED_JOB_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_emp_posted_job_lists, parent, false)
                root.requireView<ImageView>(R.id.ivView)
                root.requireView<ImageView>(R.id.ivViewTotal)
                root.requireView<LinearLayout>(R.id.llTotalApplies)
                root.requireView<LinearLayout>(R.id.llViews)
                val tvAds = root.requireView<TextView>(R.id.tvAds)
                val tvAdsLbl = root.requireView<TextView>(R.id.tvAdsLbl)
                val tvEdit = root.requireView<TextView>(R.id.tvEdit)
                val tvName = root.requireView<TextView>(R.id.tvName)
                val tvPostedDate = root.requireView<TextView>(R.id.tvPostedDate)
                val tvPromote = root.requireView<TextView>(R.id.tvPromote)
                val tvRepost = root.requireView<TextView>(R.id.tvRepost)
                val tvStatus = root.requireView<TextView>(R.id.tvStatus)
                root.requireView<TextView>(R.id.tvTotalApply)
                val tvTotalApplyNumber = root.requireView<TextView>(R.id.tvTotalApplyNumber)
                root.requireView<TextView>(R.id.tvView)
                val tvViewNumber = root.requireView<TextView>(R.id.tvViewNumber)
                root.requireView<TextView>(R.id.tvViews)
                root.requireView<View>(R.id.view)
                return JobItemViewHolder(
                    context,
                    ItemEmployerPostedJobBinding(
                        root as CardView, tvAds, tvAdsLbl, tvEdit, tvName, tvPostedDate, tvPromote,
                        tvRepost, tvStatus, tvTotalApplyNumber, tvViewNumber
                    ), delegate as EmployerPostedJobListDelegate
                )
            }
            // The profile lookup asks for a ShapeableImageView, so the layout's ivProfile has to
            // be declared with that class.
            VACANCY_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_home_vacancy_lists, parent, false)
                val ivProfile = root.requireView<ShapeableImageView>(R.id.ivProfile)
                val tvCompany = root.requireView<TextView>(R.id.tvCompany)
                val tvJobTitle = root.requireView<TextView>(R.id.tvJobTitle)
                val tvJobType = root.requireView<TextView>(R.id.tvJobType)
                return JobItemViewHolder(
                    context,
                    g_2(root as CardView, ivProfile, tvCompany, tvJobTitle, tvJobType, 15),
                    delegate as VacancyListDelegate
                )
            }
            // The question text and image go into CardImageTextBinding with the trailing argument
            // 1, where the company promotion branch passes 0.
            FAQ_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_faq_lists, parent, false)
                val ivProfile = root.requireView<ImageView>(R.id.ivProfile)
                val tvQuestion = root.requireView<TextView>(R.id.tvQuestion)
                return JobItemViewHolder(
                    context,
                    CardImageTextBinding(root as CardView, ivProfile, tvQuestion, 1), delegate as FAQListDelegate
                )
            }
            // The four FILTER branches share FilterItemBinding.inflateFilterItem. They differ in
            // the delegate cast and, for the job-type branch, in the holder class.
            FILTER_DIVISION_LIST -> {
                return JobItemViewHolder(
                    context,
                    FilterItemBinding.inflateFilterItem(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as FilterDivisionDelegate
                )
            }
            FILTER_JOB_CATE_LIST -> {
                return JobItemViewHolder(
                    context,
                    FilterItemBinding.inflateFilterItem(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as FilterJobCategoryDelegate
                )
            }
            // The only filter branch that returns a MultiTypeViewHolder rather than a
            // JobItemViewHolder.
            FILTER_JOB_TYPE_LIST -> {
                return MultiTypeViewHolder(
                    context,
                    FilterItemBinding.inflateFilterItem(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as FilterJobTypeDelegate
                )
            }
            FILTER_SORT_BY_LIST -> {
                return JobItemViewHolder(
                    context,
                    FilterItemBinding.inflateFilterItem(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as FilterSortByDelegate
                )
            }
            // DeleteFeatureItemBinding rows for industries go into a JobItemViewHolder. The
            // job-category branch below uses a MultiTypeViewHolder for the same binding.
            IND_DELETE_LIST -> {
                return JobItemViewHolder(
                    context,
                    DeleteFeatureItemBinding.inflateDeleteItem(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as IndustryDeleteDelegate
                )
            }
            JOB_CATE_DELETE_LIST -> {
                return MultiTypeViewHolder(
                    context,
                    DeleteFeatureItemBinding.inflateDeleteItem(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as JobCategoryDeleteDelegate
                )
            }
            // As in the category branch, the CardView is passed as both first and second argument.
            // From here to the end of the when, every branch returns a MultiTypeViewHolder.
            NEWS_EVENTS_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_news_event_lists, parent, false)
                val card = root as CardView
                val ivPhoto = root.requireView<ImageView>(R.id.ivPhoto)
                val rlCard = root.requireView<RelativeLayout>(R.id.rlCard)
                val tvDate = root.requireView<TextView>(R.id.tvDate)
                val tvName = root.requireView<TextView>(R.id.tvName)
                return MultiTypeViewHolder(
                    context,
                    CardItemBinding(card, card, ivPhoto, rlCard, tvDate, tvName, 8), delegate as NewsAndEventsDelegate
                )
            }
            // Built from CheckBoxItemBinding.inflate, so no per-id checks happen in this method
            // for these rows.
            OFFER_CHECK_BOX_LIST -> {
                return MultiTypeViewHolder(
                    context,
                    CheckBoxItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), delegate as OfferCheckBoxListDelegate
                )
            }
            // Of the nine children fetched, three are lblEnd, lblPrice and lblStart labels. All
            // nine go to the binding in layout order, after the CardView root.
            PACKAGE_HISTORY_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_package_history_list, parent, false)
                val ivRight = root.requireView<ImageView>(R.id.ivRight)
                val lblEnd = root.requireView<TextView>(R.id.lblEnd)
                val lblPrice = root.requireView<TextView>(R.id.lblPrice)
                val lblStart = root.requireView<TextView>(R.id.lblStart)
                val tvEnd = root.requireView<TextView>(R.id.tvEnd)
                val tvPrice = root.requireView<TextView>(R.id.tvPrice)
                val tvStart = root.requireView<TextView>(R.id.tvStart)
                val tvStatus = root.requireView<TextView>(R.id.tvStatus)
                val tvTitle = root.requireView<TextView>(R.id.tvTitle)
                return MultiTypeViewHolder(
                    context,
                    l_2(
                        root as CardView, ivRight, lblEnd, lblPrice, lblStart, tvEnd, tvPrice, tvStart,
                        tvStatus, tvTitle
                    ), delegate as LandaNixDelegate
                )
            }
            // The RadioButton is required. A layout that lacks rbPaymentMethod or declares it as
            // another widget fails while the holder is being built.
            PAYMENT_METHOD_LIST -> {
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_payment_method_ists, parent, false)
                val ivPaymentMethod = root.requireView<ImageView>(R.id.ivPaymentMethod)
                val rbPaymentMethod = root.requireView<RadioButton>(R.id.rbPaymentMethod)
                return MultiTypeViewHolder(
                    context,
                    ItemCheckableBinding(root as CardView, ivPaymentMethod, rbPaymentMethod, 10),
                    delegate as PaymentMethodDelegate
                )
            }
            else -> {
                // Every constructor assigns one of the thirty named keys, and all the others have
                // their own branch. This branch therefore runs only for PLAN_LIST.
                val root = ViewInflater.inflate(parent, "parent", R.layout.item_plan_ists, parent, false)
                val cb = root.requireView<CheckBox>(R.id.cb)
                val tvDetail = root.requireView<TextView>(R.id.tvDetail)
                val tvPrice = root.requireView<TextView>(R.id.tvPrice)
                val tvPriceLbl = root.requireView<TextView>(R.id.tvPriceLbl)
                val viewTop = root.requireView<View>(R.id.viewTop)
                return MultiTypeViewHolder(
                    context,
                    CardItemBinding(root as CardView, cb, tvDetail, tvPrice, tvPriceLbl, viewTop, 9),
                    delegate as PlanListDelegate
                )
            }
        }
    }

}
