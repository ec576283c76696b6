/*
 * Binds many different list rows in one RecyclerView holder class, choosing how views are filled
 * and how taps are routed from an integer view type fixed at construction. Each public secondary
 * constructor pairs one binding class with one delegate type and stamps the matching
 * ViewHolderType value, while the private primary constructor stores binding and delegate as Any.
 * bind casts the incoming item and the binding according to viewType, fills the row's views with
 * fallbacks such as "--" or "---", loads images with Glide and stores the cast item in the
 * inherited item property. onClick later reads that stored item and forwards it to the delegate
 * method for the same viewType, so a row must be bound before it is tapped. Some rows instead
 * attach ClickHandler, CheckedChangeListener or ExperienceClickListener objects to child views
 * during bind.
 */
package app.holder

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import base.RecyclerViewHolder
import app.binding.CardItemBinding
import app.checkboxes.CheckBoxItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.l_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.material.imageview.ShapeableImageView
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.PopularJobDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPackageDataVO
import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.JobLevelDataVO
import com.tallebex.jobspaceapplication.data.vo.JobRoleDataVO
import com.tallebex.jobspaceapplication.data.vo.LanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.NewsAndEventsDataVO
import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO
import com.tallebex.jobspaceapplication.data.vo.PackageDataVO
import com.tallebex.jobspaceapplication.data.vo.PaymentMethodDataVO
import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.data.vo.SuggestedJobPostDataVO
import com.tallebex.jobspaceapplication.delegate.FilterJobTypeDelegate
import com.tallebex.jobspaceapplication.delegate.GetLanguageDelegate
import com.tallebex.jobspaceapplication.delegate.GetValbeVioDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDeleteDelegate
import com.tallebex.jobspaceapplication.delegate.JobLevelDelegate
import com.tallebex.jobspaceapplication.delegate.JobRoleDelegate
import com.tallebex.jobspaceapplication.delegate.NewlyPostedJobDelegate
import com.tallebex.jobspaceapplication.delegate.NewsAndEventsDelegate
import com.tallebex.jobspaceapplication.delegate.OfferCheckBoxListDelegate
import com.tallebex.jobspaceapplication.delegate.LandaNixDelegate
import com.tallebex.jobspaceapplication.delegate.PaymentMethodDelegate
import com.tallebex.jobspaceapplication.delegate.PlanListDelegate
import com.tallebex.jobspaceapplication.delegate.PopularJobDelegate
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
import com.tallebex.jobspaceapplication.delegate.SuggestedJobPostListDelegate
import androidx.core.app.ActivityCompat
import util.LocaleUtils
import app.belrinex.UiHelper
import androidx.core.content.ContextCompat
import app.items.ItemEmpComBinding
import app.items.ItemCheckableBinding as PaymentItemBinding
import app.binding.DeleteFeatureItemBinding
import app.binding.ExperienceBinding as ExperienceItemBinding
import app.binding.FilterItemBinding
import app.binding.TestimonialItemBinding as PopularJobBinding
import app.core2.ClickHandler
import app.binding.ItemRowBinding
import app.core.StringUtils

/**
 * One holder for many list layouts: [viewType] selects the binding,
 * the delegate and the bind / click logic used.
 */
class MultiTypeViewHolder private constructor (val viewType: Int,
                                               val context: Context,
                                               val binding: Any,
                                               val delegate: Any,
                                               view: View
) : RecyclerViewHolder<Any>(view), View.OnClickListener {

    /**
     * Integer codes held in viewType. bind, onClick and the bindX helpers all compare against
     * value, so each code must stay unique and match the constructor that stamps it.
     * SUGGESTED_JOB_POST_VIEW_TYPE has no explicit arm in bind or onClick and is reached only
     * through their else arms.
     */
    enum class ViewHolderType(val value: Int) {
        /**
         * Stamped by the DeleteFeatureItemBinding plus JobCategoryDeleteDelegate constructor. bind
         * sends it to the delete-row branch of bindJobCategory, and onClick ignores it.
         */
        DEFAULT_VIEW_TYPE(0),
        JOB_LEVEL_VIEW_TYPE(1),
        FILTER_JOB_TYPE_VIEW_TYPE(2),
        NEWLY_POSTED_JOB_VIEW_TYPE(3),
        NEWS_AND_EVENTS_VIEW_TYPE(4),
        OFFER_CHECK_BOX_LIST_VIEW_TYPE(5),
        PACKAGE_HISTORY_VIEW_TYPE(6),
        PAYMENT_METHOD_VIEW_TYPE(7),
        PLAN_LIST_VIEW_TYPE(8),
        POPULAR_JOB_VIEW_TYPE(9),
        SEEKER_QUESTION_STRING_VIEW_TYPE(10),
        GET_LANGUAGE_VIEW_TYPE(11),
        GET_SEEKER_SKILL_VIEW_TYPE(12),
        QUALIFICATION_CHECK_BOX_LIST_VIEW_TYPE(13),
        QUALIFICATION_VIEW_TYPE(14),
        REGION_VIEW_TYPE(15),
        SEEKER_COMPANY_LIST_VIEW_TYPE(16),
        SEEKER_NOTIFICATION_VIEW_TYPE(17),
        SELECT_ADD_LANGUAGE_LIST_VIEW_TYPE(18),
        SELECT_COUNTRY_LIST_VIEW_TYPE(19),
        SELECT_EMP_COUNT_LIST_VIEW_TYPE(20),
        SELECT_SEEKER_JOB_CATEGORY_VIEW_TYPE(21),
        SELECT_SEEKER_JOB_ROLE_VIEW_TYPE(22),
        SELECT_SEEKER_NATIONALITES_LIST_VIEW_TYPE(23),
        SELECT_SEEKER_NOTICE_PERIOD_LIST_VIEW_TYPE(24),
        SELECT_SEEKER_PROFICIENCY_LEVEL_LIST_VIEW_TYPE(25),
        SELECT_SEEKER_PROFILE_SKILL_LIST_VIEW_TYPE(26),
        SELECT_SEEKER_TOWNSHIP_LIST_VIEW_TYPE(27),
        SHOW_EXPERIENCE_LIST_VIEW_TYPE(28),
        SUGGESTED_JOB_POST_VIEW_TYPE(29),
    }

    /**
     * The FilterItemBinding constructors differ only in the delegate's static type, so the
     * caller's delegate type alone decides which view type, and therefore which bind and onClick
     * branch, the holder gets.
     */
    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: JobCategoryDelegate
        ) : this(ViewHolderType.SELECT_SEEKER_JOB_CATEGORY_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: JobRoleDelegate
        ) : this(ViewHolderType.SELECT_SEEKER_JOB_ROLE_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectAddLanguageListDelegate
        ) : this(ViewHolderType.SELECT_ADD_LANGUAGE_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectCountryListDelegate
        ) : this(ViewHolderType.SELECT_COUNTRY_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectEmpCountListDelegate
        ) : this(ViewHolderType.SELECT_EMP_COUNT_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectNationalitesListDelegate
        ) : this(ViewHolderType.SELECT_SEEKER_NATIONALITES_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectNoticePeriodListDelegate
        ) : this(ViewHolderType.SELECT_SEEKER_NOTICE_PERIOD_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectSkillProficiencyDelegate
        ) : this(ViewHolderType.SELECT_SEEKER_PROFICIENCY_LEVEL_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectSkillDelegate
        ) : this(ViewHolderType.SELECT_SEEKER_PROFILE_SKILL_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: SelectTownshipListDelegate
        ) : this(ViewHolderType.SELECT_SEEKER_TOWNSHIP_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: QualificationDelegate
        ) : this(ViewHolderType.QUALIFICATION_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: RegionDelegate
        ) : this(ViewHolderType.REGION_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: JobLevelDelegate
        ) : this(ViewHolderType.JOB_LEVEL_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * The news row shares CardItemBinding with the plan and company rows. Here imageView is cast
     * to ImageView, and titleTextView and dateTextView carry the text.
     */
    constructor(context: Context,
        binding: CardItemBinding,
        delegate: NewsAndEventsDelegate
        ) : this(ViewHolderType.NEWS_AND_EVENTS_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * This is the only constructor that produces DEFAULT_VIEW_TYPE. Its rows show a category name
     * with a delete icon rather than a filter chip.
     */
    constructor(context: Context,
        binding: DeleteFeatureItemBinding,
        delegate: JobCategoryDeleteDelegate
        ) : this(ViewHolderType.DEFAULT_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: PopularJobBinding,
        delegate: PopularJobDelegate
        ) : this(ViewHolderType.POPULAR_JOB_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * ItemEmpComBinding also serves the notification row. Its fields are cast differently per
     * type: for example, companyOrBackgroundView is a TextView here and a RelativeLayout for
     * notifications.
     */
    constructor(context: Context,
        binding: ItemEmpComBinding,
        delegate: NewlyPostedJobDelegate
        ) : this(ViewHolderType.NEWLY_POSTED_JOB_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: FilterItemBinding,
        delegate: FilterJobTypeDelegate
        ) : this(ViewHolderType.FILTER_JOB_TYPE_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * Suggested job rows use ItemRowBinding and are handled by bindSuggestedJob through the else
     * arms of bind and onClick.
     */
    constructor(context: Context,
        binding: ItemRowBinding,
        delegate: SuggestedJobPostListDelegate
        ) : this(ViewHolderType.SUGGESTED_JOB_POST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * The question row reuses DeleteFeatureItemBinding with a String item. Its delete icon works
     * through a ClickHandler rather than through onClick.
     */
    constructor(context: Context,
        binding: DeleteFeatureItemBinding,
        delegate: QuestionStringListDelegate
        ) : this(ViewHolderType.SEEKER_QUESTION_STRING_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * Experience rows are bound by bindExperience. Their edit and delete views get separate
     * ExperienceClickListener instances.
     */
    constructor(context: Context,
        binding: ExperienceItemBinding,
        delegate: ShowExperienceListDelegate
        ) : this(ViewHolderType.SHOW_EXPERIENCE_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * In the plan row, bind treats CardItemBinding.imageView as a TextView and uses checkBox as a
     * CheckBox. The inflated layout must supply those view classes, or the casts in bind throw.
     */
    constructor(context: Context,
        binding: CardItemBinding,
        delegate: PlanListDelegate
        ) : this(ViewHolderType.PLAN_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)
    /**
     * The root view is binding.a cast to CardView. bind reads fields b, f, g, h, i and j of this
     * binding for the package-history row.
     */
    constructor(context: Context,
        binding: l_2,
        delegate: LandaNixDelegate
        ) : this(ViewHolderType.PACKAGE_HISTORY_VIEW_TYPE.value, context, binding, delegate, binding.a as CardView)

    /**
     * The payment row's binding is imported under the alias PaymentItemBinding. bind uses only its
     * radioButton and logoImageView.
     */
    constructor(context: Context,
        binding: PaymentItemBinding,
        delegate: PaymentMethodDelegate
        ) : this(ViewHolderType.PAYMENT_METHOD_VIEW_TYPE.value, context, binding, delegate, binding.root)
    /**
     * The notification row reuses ItemEmpComBinding, but most fields show different data than in
     * the newly posted job row.
     */
    constructor(context: Context,
        binding: ItemEmpComBinding,
        delegate: SeekerNotificationDelegate
        ) : this(ViewHolderType.SEEKER_NOTIFICATION_VIEW_TYPE.value, context, binding, delegate, binding.root)

    constructor(context: Context,
        binding: CardItemBinding,
        delegate: SeekerCompanyListDelegate
        ) : this(ViewHolderType.SEEKER_COMPANY_LIST_VIEW_TYPE.value, context, binding, delegate, binding.root)

    /**
     * The root view handed to RecyclerViewHolder is whatever binding.v() returns. The language and
     * skill rows share this binding class and both write only its field s.
     */
    constructor(context: Context,
        binding: k3_2,
        delegate: GetLanguageDelegate
        ) : this(ViewHolderType.GET_LANGUAGE_VIEW_TYPE.value, context, binding, delegate, binding.v())

    /**
     * This constructor pairs GetValbeVioDelegate with GET_SEEKER_SKILL_VIEW_TYPE. bind then
     * expects GetValbeVioDataVO items and shows their nested skill title.
     */
    constructor(context: Context,
        binding: k3_2,
        delegate: GetValbeVioDelegate
        ) : this(ViewHolderType.GET_SEEKER_SKILL_VIEW_TYPE.value, context, binding, delegate, binding.v())

    // Checkbox items
    constructor(context: Context,
        binding: CheckBoxItemBinding,
        delegate: OfferCheckBoxListDelegate
        ) : this(ViewHolderType.OFFER_CHECK_BOX_LIST_VIEW_TYPE.value, context, binding, delegate, binding.rootLayout as RelativeLayout)

    /**
     * Checkbox rows use rootLayout cast to RelativeLayout as the holder root. The cast throws
     * ClassCastException if the layout root is another view class.
     */
    constructor(context: Context,
        binding: CheckBoxItemBinding,
        delegate: QualificationCheckBoxListDelegate
        ) : this(ViewHolderType.QUALIFICATION_CHECK_BOX_LIST_VIEW_TYPE.value, context, binding, delegate, binding.rootLayout as RelativeLayout)

    /**
     * Dispatches on viewType. Each branch casts item to the data class that its constructor
     * implies, so an adapter that passes a mismatched item fails at that cast. Branches store the
     * cast item in this.item before touching views, and onClick plus the child-view handlers read
     * it from there.
     */
    override fun bind(item: Any) {
        when (viewType) {
            // DEFAULT_VIEW_TYPE and SELECT_SEEKER_JOB_CATEGORY_VIEW_TYPE both go through
            // bindJobCategory, which branches on viewType again to choose the binding class.
            ViewHolderType.DEFAULT_VIEW_TYPE.value -> bindJobCategory(item as JobCategoryDataVO)
            ViewHolderType.JOB_LEVEL_VIEW_TYPE.value -> {
                this.item = item as JobLevelDataVO
                val itemBinding = binding as FilterItemBinding
                // A null name shows "--". Any non-null name is shown through a string template, so
                // its text form is used.
                itemBinding.textView?.text = if ((this.item as JobLevelDataVO).name != null) "${(this.item as JobLevelDataVO).name}" else "--"
            }
            ViewHolderType.FILTER_JOB_TYPE_VIEW_TYPE.value -> {
                this.item = item as IndustryDataVO
                val itemBinding = binding as FilterItemBinding
                // A neutral style is applied unconditionally first, then the status check below
                // overwrites it. setPadding takes raw pixels, not dp.
                itemBinding.textView?.setBackgroundResource(R.drawable.pri_border_bg)
                itemBinding.textView?.setPadding(30, 15, 30, 15)
                itemBinding.textView?.setTextColor(Color.parseColor("#000000"))

                itemBinding.textView?.text = if (item.title != null) item.title else "---"
                // Only status == true selects the bg_gradient_button_full style with the alternate
                // text colour. Both false and null fall to the bordered pri_border_bg style.
                if(item.status==true){
                    itemBinding.textView?.setBackgroundResource(R.drawable.bg_gradient_button_full)
                    itemBinding.textView?.setPadding(30, 15, 30, 15)
                    itemBinding.textView?.setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    itemBinding.textView?.setBackgroundResource(R.drawable.pri_border_bg)
                    itemBinding.textView?.setPadding(30, 15, 30, 15)
                    itemBinding.textView?.setTextColor(Color.parseColor("#000000"))
                }

            }
            // Newly posted job rows show title, company, job type, location and posted date. Each
            // field falls back to "--" when its source value is null.
            ViewHolderType.NEWLY_POSTED_JOB_VIEW_TYPE.value -> {
                this.item = item as JobDataVO
                val itemBinding = binding as ItemEmpComBinding
                (itemBinding.titleOrMessageTextView as TextView?)?.text = if ((this.item as JobDataVO).job_title != null) "${(this.item as JobDataVO).job_title}" else "--"
                // The company name is written only when both company and company_name exist. A
                // null company writes "--" instead.
                if ((this.item as JobDataVO).company != null) {
                    if ((this.item as JobDataVO).company?.company_name != null) {
                        (itemBinding.companyOrBackgroundView as TextView?)?.text = "${(this.item as JobDataVO).company?.company_name}"
                    }
                } else {
                    (itemBinding.companyOrBackgroundView as TextView?)?.text = "--"
                }
                (itemBinding.typeOrTimeTextView as TextView?)?.text = if ((this.item as JobDataVO).job_type?.title != null) "${(this.item as JobDataVO).job_type?.title}" else "--"
                (itemBinding.locationOrTitleTextView as TextView?)?.text = if ((this.item as JobDataVO).township?.title != null && (this.item as JobDataVO).region?.title != null) "${(this.item as JobDataVO).township?.title} , ${(this.item as JobDataVO).region?.title}" else "--"
                (itemBinding.dateOrCompanyTextView as TextView?)?.text = if ((this.item as JobDataVO).posted_date != null) "${(this.item as JobDataVO).posted_date}" else "--"
                // The logo URL combines the NativeStore image base, "/" and the company logo path
                // through StringUtils.join. A missing logo loads the no_company_logo drawable, so
                // the ImageView gets a new Glide load on every bind.
                var data = NativeStore()
                var baseUrl = data.urlForshowImage()
               if((this.item as JobDataVO).company?.logo!=null){
                    Glide.with(context)
                        .load(StringUtils.join(baseUrl, "/", (this.item as JobDataVO).company?.logo))
                        .into(itemBinding.jobLogoImageView as ImageView)
                } else {
                    Glide.with(context)
                        .load(R.drawable.no_company_logo)
                        .into(itemBinding.jobLogoImageView as ImageView)
                }
            }
            // News rows load an article image and show a name and a start date.
            ViewHolderType.NEWS_AND_EVENTS_VIEW_TYPE.value -> {
                this.item = item as NewsAndEventsDataVO
                val itemBinding = binding as CardItemBinding
                // News images use the web-view base from NativeStore plus the "/storage/articles/"
                // segment, not the image base used by the job rows.
                var data = NativeStore()
                var baseUrl = data.urlForshowWebView()
                if((this.item as NewsAndEventsDataVO).image!=null){
                    Glide.with(context)
                        .load(StringUtils.join(baseUrl, "/storage/articles/", (this.item as NewsAndEventsDataVO).image))
                        .into(itemBinding.imageView as ImageView)
                } else {
                    Glide.with(context)
                        .load(R.drawable.no_company_logo)
                        .into(itemBinding.imageView as ImageView)
                }

                // The date line is "Posted on " followed by start_date. A null name or date shows
                // "---".
                if (item.name != null) (itemBinding.titleTextView as TextView?)?.text = item.name else (itemBinding.titleTextView as TextView?)?.text = "---"
                if (item.start_date != null) (itemBinding.dateTextView as TextView?)?.text = "Posted on ".plus(item.start_date) else (itemBinding.dateTextView as TextView?)?.text = "---"
            }
            // Plan rows reflect the package's isChecked flag, name and price. onClick reads the
            // same flag to decide between adding and removing the plan.
            ViewHolderType.PLAN_LIST_VIEW_TYPE.value -> {
                this.item = item as PackageDataVO
                // The checkbox mirrors isChecked, with null counting as unchecked. imageView is
                // cast to TextView here and receives a ClickHandler with code 15 for this holder.
                var itemBinding = binding as CardItemBinding
                (itemBinding.checkBox as CheckBox?)?.isChecked = (this.item as PackageDataVO).isChecked == true
                (itemBinding.checkBox as CheckBox?)?.text = if ((this.item as PackageDataVO).name != null) (this.item as PackageDataVO).name else "--"
                // currency stays "" unless package_currency and its name are both non-null. For
                // example, pricing 5000 with no currency shows UiHelper.formatNumber(5000)
                // followed by a single trailing space.
                var currency = ""
                if ((this.item as PackageDataVO).package_currency != null) {
                    // The !! operators are covered by the null checks on the enclosing lines.
                    if ((this.item as PackageDataVO).package_currency!!.name != null) {
                        currency = "${(this.item as PackageDataVO).package_currency!!.name}"
                    }
                }
                (itemBinding.detailTextView as TextView?)?.text = if ((this.item as PackageDataVO).pricing != null) UiHelper.formatNumber((this.item as PackageDataVO).pricing!!.toLong()) + " " + currency else "--"
                (itemBinding.imageView as TextView?)?.setOnClickListener(ClickHandler(this, 15))
            }
            // Package history rows show name, price, start date, end date and an expiry badge,
            // using the short-named fields of the l_2 binding.
            ViewHolderType.PACKAGE_HISTORY_VIEW_TYPE.value -> {
                this.item = item as CompanyPackageDataVO
                var itemBinding = binding as l_2
                (itemBinding.j as TextView?)?.text = if ((this.item as CompanyPackageDataVO).name != null) (this.item as CompanyPackageDataVO).name else "--"
                (itemBinding.g as TextView?)?.text = if ((this.item as CompanyPackageDataVO).pricing != null) {
                    // The price starts as the string form of pricing. It is passed to
                    // StringUtils.join with a space and the currency name only when both currency
                    // and its name exist. A null pricing shows "--".
                    var price = "".plus((this.item as CompanyPackageDataVO).pricing)
                    if ((this.item as CompanyPackageDataVO).package_currency != null) {
                        if ((this.item as CompanyPackageDataVO).package_currency!!.name != null) {
                            price = StringUtils.join(price, " ", (this.item as CompanyPackageDataVO).package_currency!!.name)
                        }
                    }
                    price
                } else "--"
                (itemBinding.h as TextView?)?.text = if ((this.item as CompanyPackageDataVO).start_date != null) "${(this.item as CompanyPackageDataVO).start_date}" else "--"
                (itemBinding.f as TextView?)?.text = if ((this.item as CompanyPackageDataVO).end_date != null) "${(this.item as CompanyPackageDataVO).end_date}" else "--"
                // is_expired == 1 gives the "Expired " label, a text_color_red tint multiplied
                // onto image b, and a red label colour. Any other non-null value gives "Active "
                // with green_dark. A null is_expired skips this block entirely.
                if ((this.item as CompanyPackageDataVO).is_expired != null) {
                    if ((this.item as CompanyPackageDataVO).is_expired == 1) {
                        (itemBinding.i as TextView?)?.text = "Expired "
                        (itemBinding.b as ImageView?)?.setColorFilter(ActivityCompat.getColor(context, R.color.text_color_red), PorterDuff.Mode.MULTIPLY)
                        (itemBinding.i as TextView).setTextColor(Color.parseColor("#FD0000"))
                    } else {
                        (itemBinding.i as TextView?)?.text = "Active "
                        (itemBinding.b as ImageView?)?.setColorFilter(ActivityCompat.getColor(context, R.color.green_dark), PorterDuff.Mode.MULTIPLY)
                        (itemBinding.i as TextView).setTextColor(Color.parseColor("#689C03"))
                    }
                }
            }
            // Payment method rows show a radio button and a logo.
            ViewHolderType.PAYMENT_METHOD_VIEW_TYPE.value -> {
                this.item = item as PaymentMethodDataVO
                val itemBinding = binding as PaymentItemBinding
                (itemBinding.radioButton as RadioButton?)?.isClickable = false
                (itemBinding.radioButton as RadioButton?)?.isChecked = (this.item as PaymentMethodDataVO).isChecked == true
                if ((this.item as PaymentMethodDataVO).image != null) {
                    // The payment image is loaded as given, without a NativeStore base prefix. A
                    // null image loads the ic_round_currency drawable.
                    Glide.with(context).load((this.item as PaymentMethodDataVO).image).into(itemBinding.logoImageView as ImageView)
                } else {
                    Glide.with(context).load(R.drawable.ic_round_currency).into(itemBinding.logoImageView as ImageView)
                }
            }
            // Notification rows show sender logo, company name, title, description and time, plus
            // a background that reflects status.
            ViewHolderType.SEEKER_NOTIFICATION_VIEW_TYPE.value -> {
                this.item = item as NotificationDataVO
                val itemBinding = binding as ItemEmpComBinding
                // With a company present, the logo URL is the image base, "/" and the logo path.
                // With no company, the placeholder logo loads and the company line is hidden.
                if ((this.item as NotificationDataVO).company != null) {
                    val data = NativeStore()
                    val baseUrl = data.urlForshowImage()
                    if ((this.item as NotificationDataVO).company?.logo != null) {
                        val imageUrl =StringUtils.join(baseUrl, "/", (this.item as NotificationDataVO).company?.logo)
                        Glide.with(context).load(imageUrl).into(itemBinding.senderLogoImageView as ImageView)
                    } else {
                        Glide.with(context).load(R.drawable.no_company_logo).into(itemBinding.senderLogoImageView as ImageView)
                    }
                    // The company line is visible only when company_name is non-null, and set to
                    // GONE otherwise.
                    if (item.company?.company_name != null) {
                        (itemBinding.dateOrCompanyTextView as TextView?)?.text = item.company?.company_name
                        (itemBinding.dateOrCompanyTextView as TextView?)?.visibility = View.VISIBLE
                    } else {
                        (itemBinding.dateOrCompanyTextView as TextView?)?.visibility = View.GONE
                    }
                } else {
                    Glide.with(context).load(R.drawable.no_company_logo).into(itemBinding.senderLogoImageView as ImageView)
                    (itemBinding.dateOrCompanyTextView as TextView?)?.visibility = View.GONE
                }
                // In this layout the title goes into locationOrTitleTextView. It falls back to
                // "---" when null.
                if (item.title != null) {
                    (itemBinding.locationOrTitleTextView as TextView?)?.text = item.title
                } else {
                    (itemBinding.locationOrTitleTextView as TextView?)?.text = "---"
                }
                // The description goes into titleOrMessageTextView, falling back to "---".
                if (item.description != null) {
                    (itemBinding.titleOrMessageTextView as TextView?)?.text = item.description
                } else {
                    (itemBinding.titleOrMessageTextView as TextView?)?.text = "---"
                }
                // The time text goes into typeOrTimeTextView, falling back to "---".
                if (item.time != null) {
                    (itemBinding.typeOrTimeTextView as TextView?)?.text = item.time
                } else {
                    (itemBinding.typeOrTimeTextView as TextView?)?.text = "---"
                }
                // status 0 draws noti_highlight_bg behind the row, and any other non-null status
                // draws bg_white_agent. The more icon then gets a ClickHandler with code 17,
                // because onClick does nothing for this type.
                if ((this.item as NotificationDataVO).status != null) {
                    if ((this.item as NotificationDataVO).status == 0) {
                        (itemBinding.companyOrBackgroundView as RelativeLayout).setBackground(ContextCompat.getDrawable(context, R.drawable.noti_highlight_bg))
                    } else {
                        (itemBinding.companyOrBackgroundView as RelativeLayout).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_agent))
                    }
                }
                (itemBinding.moreImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 17))
            }
            // Company list rows show logo, company name, industry and a composed address.
            ViewHolderType.SEEKER_COMPANY_LIST_VIEW_TYPE.value -> {
                this.item = item as CompanyDataVO
                val itemBinding = binding as CardItemBinding
                val data = NativeStore()
                val baseUrl = data.urlForshowWebView()
                // The logo URL uses the web-view base plus "/storage/logo/". A null logo loads a
                // bundled placeholder drawable into the ShapeableImageView.
                if ((this.item as CompanyDataVO?)?.logo != null) {
                    var imageUrl =StringUtils.join(baseUrl, "/storage/logo/", (this.item as CompanyDataVO).logo)
                    Glide.with(context).load(imageUrl).into(itemBinding.imageView as ShapeableImageView)
                } else {
                    Glide.with(context).load(R.drawable.google_logo).into(itemBinding.imageView as ShapeableImageView)
                }
                if (item.company_name != null) {
                    (itemBinding.titleTextView as TextView?)?.text = item.company_name
                } else {
                    (itemBinding.titleTextView as TextView?)?.text = "---"
                }
                // The industry title is passed to LocaleUtils.wrap between "(" and ")". A null
                // industry shows "---".
                if (item.industry != null) {
                    if (item.industry?.title != null) {
                        (itemBinding.detailTextView as TextView?)?.text = LocaleUtils.wrap("(", item.industry?.title, ")")
                    }
                } else {
                    (itemBinding.detailTextView as TextView?)?.text = "---"
                }
                // The address is built from parts in order: street, township title, region title.
                // The first present part becomes the address, and each later part goes to
                // StringUtils.join with " , ". For example, with no street, township "A" and
                // region "B", the address starts as "A" and then joins "B". With all three
                // missing, the text is empty.
                var address = ""
                if (item.street != null) {
                    address = StringUtils.concat(address, item.street)
                }
                if (item.township != null && item.township?.title != null) {
                    address = if (address.isEmpty()) "${item.township?.title}" else StringUtils.join((address), " , ", (item.township?.title))
                }
                if (item.region != null && item.region?.title != null) {
                    address = if (address.isEmpty()) "${item.region?.title}" else StringUtils.join((address), " , ", item.region?.title)
                }
                (itemBinding.dateTextView as TextView?)?.text = address
            }
            // The item is a plain String. The delete icon gets a ClickHandler with code 16, while
            // onClick ignores this type.
            ViewHolderType.SEEKER_QUESTION_STRING_VIEW_TYPE.value -> {
                this.item = item as String
                val itemBinding = binding as DeleteFeatureItemBinding
                itemBinding.textView?.text = item
                itemBinding.imageView?.setOnClickListener(ClickHandler(this, 16))
            }
            // Language and skill rows share the k3_2 binding and the same chip styling:
            // color_profile_blue background, 30/15 pixel padding and a fixed text colour. They
            // differ only in which nested title is shown.
            ViewHolderType.GET_LANGUAGE_VIEW_TYPE.value -> {
                this.item = item as GetLanguageDataVO
                val itemBinding = binding as k3_2
                (itemBinding.s as TextView?)?.setBackgroundResource(R.color.color_profile_blue)
                (itemBinding.s as TextView?)?.setPadding(30, 15, 30, 15)
                (itemBinding.s as TextView?)?.setTextColor(Color.parseColor("#000000"))
                (itemBinding.s as TextView?)?.text = if (item.job_language?.title != null) item.job_language?.title else "---"
            }
            // The skill chip shows skill?.title from GetValbeVioDataVO, or "---" when that title
            // or skill is null.
            ViewHolderType.GET_SEEKER_SKILL_VIEW_TYPE.value -> {
                this.item = item as GetValbeVioDataVO
                val itemBinding = binding as k3_2
                (itemBinding.s as TextView?)?.setBackgroundResource(R.color.color_profile_blue)
                (itemBinding.s as TextView?)?.setPadding(30, 15, 30, 15)
                (itemBinding.s as TextView?)?.setTextColor(Color.parseColor("#000000"))
                (itemBinding.s as TextView?)?.text = if (item.skill?.title != null) item.skill?.title else "---"
            }

            // Offer checkboxes go to the checkbox branch of bindStandard. The next line sends
            // qualification checkboxes to the checkbox branch of bindQualification.
            ViewHolderType.OFFER_CHECK_BOX_LIST_VIEW_TYPE.value -> bindStandard(item as StandardDataVO)
            ViewHolderType.QUALIFICATION_CHECK_BOX_LIST_VIEW_TYPE.value -> bindQualification(item as QualificationDataVO)
            // Region, language and job role rows below all write one title into
            // FilterItemBinding.textView, falling back to "--".
            ViewHolderType.REGION_VIEW_TYPE.value -> {
                this.item = item as RegionDataVO
                (binding as FilterItemBinding).textView?.text = if ((this.item as RegionDataVO).title != null) "${(this.item as RegionDataVO).title}" else "--"
            }
            ViewHolderType.SELECT_ADD_LANGUAGE_LIST_VIEW_TYPE.value -> {
                this.item = item as LanguageDataVO
                (binding as FilterItemBinding).textView?.text = if ((this.item as LanguageDataVO).title != null) "${(this.item as LanguageDataVO).title}" else "--"
            }
            // Six selection lists share StandardDataVO and FilterItemBinding and all end in
            // bindStandard. SELECT_EMP_COUNT_LIST_VIEW_TYPE on the next line takes the same route.
            ViewHolderType.SELECT_COUNTRY_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_NATIONALITES_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_NOTICE_PERIOD_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_PROFICIENCY_LEVEL_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_PROFILE_SKILL_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_TOWNSHIP_LIST_VIEW_TYPE.value -> bindStandard(item as StandardDataVO)
            ViewHolderType.SELECT_EMP_COUNT_LIST_VIEW_TYPE.value -> bindStandard(item as StandardDataVO)
           ViewHolderType.SELECT_SEEKER_JOB_CATEGORY_VIEW_TYPE.value -> bindJobCategory(item as JobCategoryDataVO)
            ViewHolderType.SELECT_SEEKER_JOB_ROLE_VIEW_TYPE.value -> {
                this.item = item as JobRoleDataVO
                (binding as FilterItemBinding).textView?.text = if ((this.item as JobRoleDataVO).name != null) "${(this.item as JobRoleDataVO).name}" else  "--"
            }
            // Popular job rows show name, count and image.
            ViewHolderType.POPULAR_JOB_VIEW_TYPE.value -> {
                this.item = item as PopularJobDataVO
                val itemBinding = binding as PopularJobBinding
                itemBinding.nameTextView?.text = if ((this.item as PopularJobDataVO).name != null) "${(this.item as PopularJobDataVO).name}" else "--"
                // job_count gets " jobs" appended, so 12 shows "12 jobs". A null count shows "--".
                itemBinding.jobCountTextView?.text = if ((this.item as PopularJobDataVO).job_count != null) "${(this.item as PopularJobDataVO).job_count} jobs" else "--"
                // The image is loaded as given, with no base URL. A null image loads the
                // no_company_logo drawable.
                if ((this.item as PopularJobDataVO).image != null) {
                    Glide.with(context).load(item.image).into(itemBinding.imageView)
                } else {
                    Glide.with(context).load(R.drawable.no_company_logo).into(itemBinding.imageView)
                }
            }
            // QUALIFICATION_VIEW_TYPE uses the plain-text branch of bindQualification.
            ViewHolderType.QUALIFICATION_VIEW_TYPE.value -> bindQualification(item as QualificationDataVO)
            // SHOW_EXPERIENCE passes the untyped item, and bindExperience does the cast. The else
            // arm below is reached only by SUGGESTED_JOB_POST_VIEW_TYPE, since every other code
            // has an explicit arm.
            ViewHolderType.SHOW_EXPERIENCE_LIST_VIEW_TYPE.value -> bindExperience(item)
            else -> bindSuggestedJob(item)
        }
    }

    /**
     * Forwards the item stored by the last bind to the delegate method matching viewType. Each
     * cast assumes the constructor paired this viewType with that delegate type. If the row has
     * not been bound, item holds whatever the base class left there.
     */
    override fun onClick(view: View) {
        when (viewType) {
            ViewHolderType.JOB_LEVEL_VIEW_TYPE.value -> {
                (delegate as JobLevelDelegate).onTapJobLevel(item as JobLevelDataVO)
            }
            ViewHolderType.FILTER_JOB_TYPE_VIEW_TYPE.value -> {
                (delegate as FilterJobTypeDelegate).onTapJobType(item as IndustryDataVO)
            }
            ViewHolderType.NEWLY_POSTED_JOB_VIEW_TYPE.value -> {
                (delegate as NewlyPostedJobDelegate).onTapItem(item as JobDataVO)
            }
            ViewHolderType.NEWS_AND_EVENTS_VIEW_TYPE.value -> {
                (delegate as NewsAndEventsDelegate).onTapNewsAndEvents(item as NewsAndEventsDataVO)
            }
            ViewHolderType.PACKAGE_HISTORY_VIEW_TYPE.value -> {
                (delegate as LandaNixDelegate).onTapPackage(item as CompanyPackageDataVO)
            }
            ViewHolderType.PAYMENT_METHOD_VIEW_TYPE.value -> {
                (delegate as PaymentMethodDelegate).onTapPaymentMethod(item as PaymentMethodDataVO)
            }
            // isChecked false calls addPlan and true calls removePlan. A null flag matches
            // neither, so the tap does nothing. The holder itself never changes isChecked; the
            // checkbox only updates when the row is bound again.
            ViewHolderType.PLAN_LIST_VIEW_TYPE.value -> {
                if ((item as PackageDataVO).isChecked == false) {
                    (delegate as PlanListDelegate).addPlan(item as PackageDataVO)
                } else if ((item as PackageDataVO).isChecked == true) {
                    (delegate as PlanListDelegate).removePlan(item as PackageDataVO)
                }
            }
            ViewHolderType.POPULAR_JOB_VIEW_TYPE.value -> {
                (delegate as PopularJobDelegate).onTapPopularJob(item as PopularJobDataVO)
            }
            ViewHolderType.QUALIFICATION_VIEW_TYPE.value -> {
                (delegate as QualificationDelegate).onTapQualification(item as QualificationDataVO)
            }
            ViewHolderType.REGION_VIEW_TYPE.value -> {
                (delegate as RegionDelegate).onTapRegion(item as RegionDataVO)
            }
            ViewHolderType.SEEKER_COMPANY_LIST_VIEW_TYPE.value -> {
                (delegate as SeekerCompanyListDelegate).onTapSeekerCompany(item as CompanyDataVO)
            }
            ViewHolderType.SELECT_ADD_LANGUAGE_LIST_VIEW_TYPE.value -> {
                (delegate as SelectAddLanguageListDelegate).onTapLanguageList(item as LanguageDataVO)
            }
            ViewHolderType.SELECT_COUNTRY_LIST_VIEW_TYPE.value -> {
                (delegate as SelectCountryListDelegate).onTapCountry(item as StandardDataVO)
            }
            ViewHolderType.SELECT_EMP_COUNT_LIST_VIEW_TYPE.value -> {
                (delegate as SelectEmpCountListDelegate).onTapEmpCount(item as StandardDataVO)
            }
            ViewHolderType.SELECT_SEEKER_JOB_CATEGORY_VIEW_TYPE.value -> {
                (delegate as JobCategoryDelegate).onTapJobCategory(item as JobCategoryDataVO)
            }
            ViewHolderType.SELECT_SEEKER_JOB_ROLE_VIEW_TYPE.value -> {
                (delegate as JobRoleDelegate).onTapJobRole(item as JobRoleDataVO)
            }
            ViewHolderType.SELECT_SEEKER_NATIONALITES_LIST_VIEW_TYPE.value -> {
                (delegate as SelectNationalitesListDelegate).onTapNationalites(item as StandardDataVO)
            }
            ViewHolderType.SELECT_SEEKER_NOTICE_PERIOD_LIST_VIEW_TYPE.value -> {
                // Logs the tapped title under the "notice_pp" tag before forwarding. toString()
                // makes a null title log as "null".
                Log.e("notice_pp",(item as StandardDataVO).title.toString())
                (delegate as SelectNoticePeriodListDelegate).onTapNoticePeriod(item as StandardDataVO)
            }
            ViewHolderType.SELECT_SEEKER_PROFICIENCY_LEVEL_LIST_VIEW_TYPE.value -> {
                (delegate as SelectSkillProficiencyDelegate).onTapSkillProf(item as StandardDataVO)
            }
            ViewHolderType.SELECT_SEEKER_PROFILE_SKILL_LIST_VIEW_TYPE.value -> {
                (delegate as SelectSkillDelegate).onTapSkill(item as StandardDataVO)
            }
            ViewHolderType.SELECT_SEEKER_TOWNSHIP_LIST_VIEW_TYPE.value -> {
                (delegate as SelectTownshipListDelegate).onTapTownship(item as StandardDataVO)
            }
            // These types do nothing on a row tap. Most of them act through ClickHandler,
            // CheckedChangeListener or ExperienceClickListener instances set up in bind instead.
            ViewHolderType.DEFAULT_VIEW_TYPE.value, ViewHolderType.GET_LANGUAGE_VIEW_TYPE.value, ViewHolderType.GET_SEEKER_SKILL_VIEW_TYPE.value, ViewHolderType.OFFER_CHECK_BOX_LIST_VIEW_TYPE.value, ViewHolderType.QUALIFICATION_CHECK_BOX_LIST_VIEW_TYPE.value, ViewHolderType.SEEKER_QUESTION_STRING_VIEW_TYPE.value, ViewHolderType.SEEKER_NOTIFICATION_VIEW_TYPE.value, ViewHolderType.SHOW_EXPERIENCE_LIST_VIEW_TYPE.value -> {
            }
            else -> {
                (delegate as SuggestedJobPostListDelegate).onTapSuggestedJob(item as SuggestedJobPostDataVO)
            }
        }
    }

    /**
     * Fills an experience card: status label, date range, title, company, industry, role, salary
     * and description. It then attaches edit and delete listeners bound to this holder.
     */
    private fun bindExperience(item: Any) {
        this.item = item as GetExperienceDataVO
        val itemBinding = binding as ExperienceItemBinding
        // is_present == 1 labels the entry "Current Employment". Zero, any other value and null
        // all read "Previous Employments".
        itemBinding.statusTextView?.text = if ((this.item as GetExperienceDataVO).is_present != null) {
            if ((this.item as GetExperienceDataVO).is_present==1) {
                "Current Employment"
            } else
                "Previous Employments"
        } else {
            "Previous Employments"
        }
        // With a start_date and is_present 1, the start is passed to LocaleUtils.appendText with "
        // -  Present". Otherwise start and end_date go to StringUtils.join with "  -  ". A null
        // start_date shows "--" whatever end_date holds.
        itemBinding.dateTextView?.text = if ((this.item as GetExperienceDataVO).start_date != null) {
            var string = StringUtils.concat("", (this.item as GetExperienceDataVO).start_date)
            if ((this.item as GetExperienceDataVO).is_present == 1) {
                string = LocaleUtils.appendText(string, "  -  Present")
            } else {
                string = StringUtils.join(string, "  -  ", (this.item as GetExperienceDataVO).end_date)
            }
            string
        } else {
            "--"
        }
        itemBinding.jobTitleTextView?.text = if ((this.item as GetExperienceDataVO).job_title != null) "${(this.item as GetExperienceDataVO).job_title}" else "--"
        itemBinding.companyTextView?.text = if ((this.item as GetExperienceDataVO).company_name != null) "${(this.item as GetExperienceDataVO).company_name}" else "--"
        itemBinding.industryTextView?.text = if ((this.item as GetExperienceDataVO).industry?.title != null) "${(this.item as GetExperienceDataVO).industry?.title}" else "--"
        itemBinding.roleTextView?.text = if ((this.item as GetExperienceDataVO).job_role?.name != null) "${(this.item as GetExperienceDataVO).job_role?.name}" else "--"
        // The salary is passed through UiHelper.formatNumber, then joined with a space and the
        // currency name when both currency and its name exist. A null salary shows "---".
        if ((this.item as GetExperienceDataVO).salary != null) {
            var salaryValue = UiHelper.formatNumber((this.item as GetExperienceDataVO).salary)
            if ((this.item as GetExperienceDataVO).currency != null && ((this.item as GetExperienceDataVO).currency?.name!=null)) {
                salaryValue =StringUtils.join(salaryValue, " ",(this.item as GetExperienceDataVO).currency!!.name)
            }
            itemBinding.salaryTextView?.text = salaryValue
        } else {
            itemBinding.salaryTextView?.text = "---"
        }
        // The description is parsed as HTML in legacy mode, so markup renders as styled text. A
        // null description hides the view rather than leaving the previous row's text visible.
        if ((this.item as GetExperienceDataVO).description != null) {
            val img = HtmlCompat.fromHtml((this.item as GetExperienceDataVO).description!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            itemBinding.descriptionTextView.setText(img)
            itemBinding.descriptionTextView?.visibility = View.VISIBLE
        }else{
            itemBinding.descriptionTextView?.visibility = View.GONE
        }
        // Edit uses ExperienceClickListener code 1 and delete uses code 0. Both get this holder,
        // so they act on the item stored at the top of this method.
        itemBinding.editView?.setOnClickListener(ExperienceClickListener(this, 1))

        itemBinding.deleteView?.setOnClickListener(ExperienceClickListener(this, 0))

    }

    /**
     * Fills a suggested job row: title, company, location, favourite heart, highlight, urgent
     * badge and logo.
     */
    private fun bindSuggestedJob(item: Any) {
        this.item = item as SuggestedJobPostDataVO
        // The location is passed to StringUtils.join with " , " only when both company_township
        // and company_region are non-null. If either is missing, the location shows "--".
        val itemBinding = binding as ItemRowBinding
        (itemBinding.titleTextView as TextView?)?.text = if ((this.item as SuggestedJobPostDataVO).job_title != null) "${(this.item as SuggestedJobPostDataVO).job_title}" else "--"
        (itemBinding.companyTextView as TextView?)?.text = if ((this.item as SuggestedJobPostDataVO).company_name != null) "${(this.item as SuggestedJobPostDataVO).company_name}" else "--"
        (itemBinding.locationTextView as TextView?)?.text = if ((this.item as SuggestedJobPostDataVO).company_township != null && (this.item as SuggestedJobPostDataVO).company_region != null) StringUtils.join((this.item as SuggestedJobPostDataVO).company_township, " , ", (this.item as SuggestedJobPostDataVO).company_region) else "--"
        // Only is_whitelisted == true loads the filled heart; false and null load the outlined
        // one. The heart also gets a ClickHandler with code 18.
        if ((this.item as SuggestedJobPostDataVO).is_whitelisted == true) {
            Glide.with(context).load(R.drawable.ic_baseline_favorite_24).into((itemBinding.heartImageView) as ImageView)
        } else {
            Glide.with(context).load(R.drawable.ic_baseline_favorite_border_24).into(itemBinding.heartImageView as ImageView)
        }
        // is_highlight == 1 swaps highlightCardView's background to highlight_bg. Other values,
        // and null, leave the background unchanged.
        if ((this.item as SuggestedJobPostDataVO).is_highlight != null) {
            if ((this.item as SuggestedJobPostDataVO).is_highlight == 1) {
                (itemBinding.highlightCardView as CardView).background = ContextCompat.getDrawable(context, R.drawable.highlight_bg)
            }
        }
        // The urgent badge is visible only when is_urgent == 1, and GONE for any other value or
        // null.
        if ((this.item as SuggestedJobPostDataVO).is_urgent == 1) {
            (itemBinding.urgentLayout as RelativeLayout).visibility = View.VISIBLE
        } else {
            (itemBinding.urgentLayout as RelativeLayout).visibility = View.GONE
        }
        (itemBinding.heartImageView as ImageView?)?.setOnClickListener(ClickHandler(this, 18))
        NativeStore().urlForshowImage()
        // company_logo is loaded as given, without a NativeStore base. A null logo loads the
        // no_company_logo drawable.
        if ((this.item as SuggestedJobPostDataVO).company_logo != null) {
            Glide.with(context).load((this.item as SuggestedJobPostDataVO).company_logo).into(itemBinding.logoImageView as ImageView)
        } else {
            Glide.with(context).load(R.drawable.no_company_logo).into(itemBinding.logoImageView as ImageView)
        }
    }

    /**
     * Binds a job category in one of two forms. DEFAULT_VIEW_TYPE gives a delete row with a
     * ClickHandler, and every other viewType gives a plain FilterItemBinding text row.
     */
    fun bindJobCategory(item: JobCategoryDataVO) {
        when (viewType) {
            ViewHolderType.DEFAULT_VIEW_TYPE.value -> {
                this.item = item
                val box = binding as DeleteFeatureItemBinding
                box.textView?.text = if ((this.item as JobCategoryDataVO).name != null) "${(this.item as JobCategoryDataVO).name}" else "--"
                // ClickHandler code 13 on the delete icon is the only action for this row, since
                // onClick ignores DEFAULT_VIEW_TYPE.
                box.imageView?.setOnClickListener(ClickHandler(this, 13))
            }
            else -> {
                this.item = item
                val itemBinding = binding as FilterItemBinding
                itemBinding.textView?.text = if ((this.item as JobCategoryDataVO).name != null) "${(this.item as JobCategoryDataVO).name}" else "--"
            }
        }
    }

    /**
     * QUALIFICATION_CHECK_BOX_LIST_VIEW_TYPE gets a checkbox row. Any other viewType, in practice
     * QUALIFICATION_VIEW_TYPE, gets a text row.
     */
    fun bindQualification(item: QualificationDataVO) {
        when (viewType) {
            ViewHolderType.QUALIFICATION_CHECK_BOX_LIST_VIEW_TYPE.value -> {
                this.item = item
                val box = binding as CheckBoxItemBinding
                // A null title shows "---" as the checkbox label.
                item.title?.let {
                    (box.checkBox as CheckBox?)?.text = item.title
                } ?: run {
                    (box.checkBox as CheckBox?)?.text = "---"
                }

                (box.checkBox as CheckBox).setOnCheckedChangeListener(null)
                // The previous listener is cleared just above, so setting isChecked here does not
                // fire a callback carrying the stale state of a recycled row. The new
                // CheckedChangeListener with code 3 is attached only afterwards. A null isCheck
                // leaves the box's current state in place.
                item.isCheck?.let {
                    (box.checkBox as CheckBox).isChecked = item.isCheck == true
                }
                (box.checkBox as CheckBox).setOnCheckedChangeListener(CheckedChangeListener(this, 3))
            }
            else -> {
                this.item = item
                val itemBinding = binding as FilterItemBinding
                itemBinding.textView?.text = if ((this.item as QualificationDataVO).title != null) "${(this.item as QualificationDataVO).title}" else "--"
            }
        }
    }

    /**
     * OFFER_CHECK_BOX_LIST_VIEW_TYPE gets a checkbox row. All other callers get a
     * FilterItemBinding text row showing title, or "--" when title is null.
     */
    fun bindStandard(item: StandardDataVO) {
        when (viewType) {
            ViewHolderType.OFFER_CHECK_BOX_LIST_VIEW_TYPE.value -> {
                this.item = item
                val box = binding as CheckBoxItemBinding
                item.title?.let {
                    (box.checkBox as CheckBox?)?.text = item.title
                } ?: run {
                    (box.checkBox as CheckBox?)?.text = "---"
                }
                (box.checkBox as CheckBox).setOnCheckedChangeListener(null)
                // As in bindQualification, the listener is cleared before isChecked is set and
                // re-attached afterwards, here with code 2. A null status leaves the box
                // unchanged.
                item.status?.let {
                    (box.checkBox as CheckBox).isChecked = item.status == true
                }
                (box.checkBox as CheckBox).setOnCheckedChangeListener(CheckedChangeListener(this, 2))
            }
            // Covers the country, employee count, nationality, notice period, proficiency and
            // skill lists.
            ViewHolderType.SELECT_COUNTRY_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_EMP_COUNT_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_NATIONALITES_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_NOTICE_PERIOD_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_PROFICIENCY_LEVEL_LIST_VIEW_TYPE.value, ViewHolderType.SELECT_SEEKER_PROFILE_SKILL_LIST_VIEW_TYPE.value -> {
                this.item = item
                val itemBinding = binding as FilterItemBinding
                itemBinding.textView?.text = if ((this.item as StandardDataVO).title != null) "${(this.item as StandardDataVO).title}" else "--"
            }
            else -> {
                // Reached only by SELECT_SEEKER_TOWNSHIP_LIST_VIEW_TYPE, the one remaining type
                // routed to bindStandard. It binds exactly like the branch above.
                this.item = item
                val itemBinding = binding as FilterItemBinding
                itemBinding.textView?.text = if ((this.item as StandardDataVO).title != null) "${(this.item as StandardDataVO).title}" else "--"
            }
        }
    }
}
