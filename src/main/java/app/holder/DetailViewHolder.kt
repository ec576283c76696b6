/*
 * Binds one RecyclerView row to one of seven view-binding classes, with nine data shapes between
 * them. Each secondary constructor stores the binding it receives and fixes viewType at a number
 * from 0 to 8. bind then switches on that number, casts both the item and the binding to the
 * matching types, and copies fields into the row's views. The item passed to bind must match the
 * type its viewType implies, or the cast throws ClassCastException. Branches 0 to 4 hide a view
 * whose field is null, while 5 to 8 write a dash placeholder instead.
 */
package app.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.g_2
import app.binding.CardItemBinding
import com.tallebex.jobspaceapplication.data.PriceDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantEducationHistoryDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantExperienceHistoryDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantLanguageSkillDataVO
import com.tallebex.jobspaceapplication.data.vo.ApplicantSkillDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPackageFeatureDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryChartDataVO
import com.tallebex.jobspaceapplication.data.vo.JobPostOfferDataVO
import com.tallebex.jobspaceapplication.data.vo.UsageDataVO
import app.binding.ApplicantExpBinding
import app.binding.CardDetailsBinding
import app.binding.DeleteFeatureItemBinding
import app.items.ItemCheckableBinding
import app.lang.ApplicantLangBinding
import base.RecyclerViewHolder
import app.belrinex.UiHelper
import kotlin.math.roundToInt

/**
 * The binding is held as Any, so every use in bind must cast it back, and the cast chosen depends
 * only on viewType.
 */
class DetailViewHolder : RecyclerViewHolder<Any> {
    /**
     * Set once by whichever constructor ran. bind uses it to pick both the data type and the
     * binding type, so a new constructor and its bind branch must agree on the number.
     */
    val viewType: Int

    /**
     * viewType 0 is bound with ApplicantEducationHistoryDataVO. The base class receives binding.r.
     */
    constructor(context: Context, binding: g_2) :
            super(binding.r) {
        viewType = 0
        // Every constructor must assign binding because the val below has no initializer.
        this.binding = binding
    }

    /**
     * viewType 1 is bound with ApplicantExperienceHistoryDataVO.
     */
    constructor(context: Context, binding: ApplicantExpBinding) :
            super(binding.root) {
        viewType = 1
        this.binding = binding
    }

    /**
     * viewType 2 is bound with ApplicantLanguageSkillDataVO.
     */
    constructor(context: Context, binding: ApplicantLangBinding) :
            super(binding.root) {
        viewType = 2
        this.binding = binding
    }

    /**
     * viewType 3 is bound with ApplicantSkillDataVO. This overload hands binding.rootView to the
     * base class, while the viewType 6 overload hands it binding.root.
     */
    constructor(context: Context, binding: ItemCheckableBinding) :
            super(binding.rootView) {
        viewType = 3
        this.binding = binding
    }

    /**
     * viewType 4 is bound with CompanyPackageFeatureDataVO.
     */
    constructor(context: Context, binding: CardDetailsBinding) :
            super(binding.cardView) {
        viewType = 4
        this.binding = binding
    }

    /**
     * viewType 5 is bound with JobPostOfferDataVO.
     */
    constructor(context: Context, binding: DeleteFeatureItemBinding) :
            super(binding.rootLayout) {
        viewType = 5
        this.binding = binding
    }

    /**
     * The trailing Int is what separates this overload from the viewType 3 one with the same
     * binding type. Its value is not kept, and the row is bound as PriceDataVO.
     */
    constructor(context: Context, binding: ItemCheckableBinding, requestType: Int) :
            super(binding.root) {
        viewType = 6
        this.binding = binding
    }

    /**
     * viewType 7 is bound with JobCategoryChartDataVO.
     */
    constructor(context: Context, binding: CardItemBinding) :
            super(binding.root) {
    viewType = 7
    this.binding = binding
    }

    /**
     * This uses the same binding type as viewType 4 and is told apart only by the Int. bind has no
     * branch for 8, so this holder falls into the else branch and is bound as UsageDataVO.
     */
    constructor(context: Context, binding: CardDetailsBinding, requestType: Int) :
            super(binding.cardView) {
        viewType = 8
        this.binding = binding
    }

    /**
     * Typed Any so one field can hold any of the seven binding classes. Its real type is fixed by
     * the constructor that ran.
     */
    val binding: Any

    override fun onClick(v: View) {
    }

    /**
     * Stores the cast item in this.data, which the base class declares, so the typed item stays
     * reachable after binding. It then fills the views the current viewType owns.
     */
    override fun bind(data: Any) {
        // The branch is chosen by viewType alone, never by the runtime type of the item passed in.
        when (viewType) {
            0 -> {
                // A mismatched item fails here with ClassCastException before any view is touched.
                this.data = data as ApplicantEducationHistoryDataVO
                // Each field follows one rule: non-null sets the text and makes the view VISIBLE,
                // null sets it GONE. Setting VISIBLE again matters because a recycled row may have
                // been hidden for an earlier item.
                if ((this.data as ApplicantEducationHistoryDataVO).date != null) {
                    ((binding as g_2).t as TextView?)?.text =
                        (this.data as ApplicantEducationHistoryDataVO).date
                    (binding as g_2).t?.visibility = View.VISIBLE
                } else {
                    (binding as g_2).t?.visibility = View.GONE
                }
                // qualification goes to u and school_name to v under the same show-or-hide rule as
                // date in t.
                if ((this.data as ApplicantEducationHistoryDataVO).qualification != null) {
                    ((binding as g_2).u as TextView?)?.text =
                        (this.data as ApplicantEducationHistoryDataVO).qualification
                    (binding as g_2).u?.visibility = View.VISIBLE
                } else {
                    (binding as g_2).u?.visibility = View.GONE
                }
                if ((this.data as ApplicantEducationHistoryDataVO).school_name != null) {
                    ((binding as g_2).v as TextView?)?.text =
                        (this.data as ApplicantEducationHistoryDataVO).school_name
                    (binding as g_2).v?.visibility = View.VISIBLE
                } else {
                    (binding as g_2).v?.visibility = View.GONE
                }
            }

            1 -> {
                // The cast item replaces whatever this.data held for the previous row.
                this.data = data as ApplicantExperienceHistoryDataVO
                if ((this.data as ApplicantExperienceHistoryDataVO).date != null) {
                    (binding as ApplicantExpBinding).tvDate?.text =
                        (this.data as ApplicantExperienceHistoryDataVO).date
                    (binding as ApplicantExpBinding).tvDate?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantExpBinding).tvDate?.visibility = View.GONE
                }
                // job_title and company toggle only their own value view, since no label view is
                // paired with them.
                if ((this.data as ApplicantExperienceHistoryDataVO).job_title != null) {
                    (binding as ApplicantExpBinding).tvJobTitle?.text =
                        (this.data as ApplicantExperienceHistoryDataVO).job_title
                    (binding as ApplicantExpBinding).tvJobTitle?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantExpBinding).tvJobTitle?.visibility = View.GONE
                }
                if ((this.data as ApplicantExperienceHistoryDataVO).company != null) {
                    (binding as ApplicantExpBinding).tvCompany?.text =
                        (this.data as ApplicantExperienceHistoryDataVO).company
                    (binding as ApplicantExpBinding).tvCompany?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantExpBinding).tvCompany?.visibility = View.GONE
                }
                // For industry, job role and salary, the label view is shown or hidden together
                // with its value, so a label never appears without text.
                if ((this.data as ApplicantExperienceHistoryDataVO).industry != null) {
                    (binding as ApplicantExpBinding).tvIndustry?.text =
                        (this.data as ApplicantExperienceHistoryDataVO).industry
                    (binding as ApplicantExpBinding).lblIndustry?.visibility = View.VISIBLE
                    (binding as ApplicantExpBinding).tvIndustry?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantExpBinding).lblIndustry?.visibility = View.GONE
                    (binding as ApplicantExpBinding).tvIndustry?.visibility = View.GONE
                }
                if ((this.data as ApplicantExperienceHistoryDataVO).job_role != null) {
                    (binding as ApplicantExpBinding).tvJobRole?.text =
                        (this.data as ApplicantExperienceHistoryDataVO).job_role
                    (binding as ApplicantExpBinding).lblJobRole?.visibility = View.VISIBLE
                    (binding as ApplicantExpBinding).tvJobRole?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantExpBinding).lblJobRole?.visibility = View.GONE
                    (binding as ApplicantExpBinding).tvJobRole?.visibility = View.GONE
                }
                // Salary follows the same label rule. The reference set after it never changes
                // visibility and falls back to "---" when null.
                if ((this.data as ApplicantExperienceHistoryDataVO).salary != null) {
                    (binding as ApplicantExpBinding).tvSalary?.text =
                        (this.data as ApplicantExperienceHistoryDataVO).salary
                    (binding as ApplicantExpBinding).lblSalary?.visibility = View.VISIBLE
                    (binding as ApplicantExpBinding).tvSalary?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantExpBinding).lblSalary?.visibility = View.GONE
                    (binding as ApplicantExpBinding).tvSalary?.visibility = View.GONE
                }
                (binding as ApplicantExpBinding).tvReference?.text =
                    if ((this.data as ApplicantExperienceHistoryDataVO).reference != null) (this.data as ApplicantExperienceHistoryDataVO).reference else "---"
            }

            2 -> {
                // Each language field toggles its own view independently, so a row may show any
                // subset of them.
                this.data = data as ApplicantLanguageSkillDataVO
                if ((this.data as ApplicantLanguageSkillDataVO).language != null) {
                    // Copied into a local var so the suffix changes only the displayed string, not
                    // the item's field.
                    var language = (this.data as ApplicantLanguageSkillDataVO).language
                    if ((this.data as ApplicantLanguageSkillDataVO).primary != null) {
                        // Only a primary value of exactly 1 adds the suffix, and it is appended
                        // with no space: "English" becomes "English( Primary )". A null or any
                        // other number leaves the text unchanged.
                        if ((this.data as ApplicantLanguageSkillDataVO).primary == 1) {
                            language += "( Primary )"
                        }
                    }
                    (binding as ApplicantLangBinding).tvLanguage?.text = language
                    (binding as ApplicantLangBinding).tvLanguage?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantLangBinding).tvLanguage?.visibility = View.GONE
                }
                if ((this.data as ApplicantLanguageSkillDataVO).proficiency != null) {
                    (binding as ApplicantLangBinding).tvProficiency?.text =
                        (this.data as ApplicantLanguageSkillDataVO).proficiency
                    (binding as ApplicantLangBinding).tvProficiency?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantLangBinding).tvProficiency?.visibility = View.GONE
                }
                // read, write and speak are plain strings shown as given, each hidden on its own
                // when null.
                if ((this.data as ApplicantLanguageSkillDataVO).read != null) {
                    (binding as ApplicantLangBinding).tvRead?.text =
                        (this.data as ApplicantLanguageSkillDataVO).read
                    (binding as ApplicantLangBinding).tvRead?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantLangBinding).tvRead?.visibility = View.GONE
                }
                // write follows the same rule as read, shown in tvWrite.
                if ((this.data as ApplicantLanguageSkillDataVO).write != null) {
                    (binding as ApplicantLangBinding).tvWrite?.text =
                        (this.data as ApplicantLanguageSkillDataVO).write
                    (binding as ApplicantLangBinding).tvWrite?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantLangBinding).tvWrite?.visibility = View.GONE
                }
                // speak follows the same rule, shown in tvSpeak.
                if ((this.data as ApplicantLanguageSkillDataVO).speak != null) {
                    (binding as ApplicantLangBinding).tvSpeak?.text =
                        (this.data as ApplicantLanguageSkillDataVO).speak
                    (binding as ApplicantLangBinding).tvSpeak?.visibility = View.VISIBLE
                } else {
                    (binding as ApplicantLangBinding).tvSpeak?.visibility = View.GONE
                }
            }

            3 -> {
                // title goes to tvTitle and proficiency to tvValue, and each is hidden when null.
                this.data = data as ApplicantSkillDataVO
                if ((this.data as ApplicantSkillDataVO).title != null) {
                    (binding as ItemCheckableBinding).tvTitle?.text =
                        (this.data as ApplicantSkillDataVO).title
                    (binding as ItemCheckableBinding).tvTitle?.visibility = View.VISIBLE
                } else {
                    (binding as ItemCheckableBinding).tvTitle?.visibility = View.GONE
                }
                // proficiency is assigned as text directly, with no conversion.
                if ((this.data as ApplicantSkillDataVO).proficiency != null) {
                    (binding as ItemCheckableBinding).tvValue?.text =
                        (this.data as ApplicantSkillDataVO).proficiency
                    (binding as ItemCheckableBinding).tvValue?.visibility = View.VISIBLE
                } else {
                    (binding as ItemCheckableBinding).tvValue?.visibility = View.GONE
                }
            }

            4 -> {
                // Numbers are turned into text with toString: a value of 10 with used_value 3 and
                // expired_value 7 shows "10", "3" and "7".
                this.data = data as CompanyPackageFeatureDataVO
                if ((this.data as CompanyPackageFeatureDataVO).feature_name != null) {
                    (binding as CardDetailsBinding).tvFeature?.text =
                        (this.data as CompanyPackageFeatureDataVO).feature_name
                    (binding as CardDetailsBinding).tvFeature?.visibility = View.VISIBLE
                } else {
                    (binding as CardDetailsBinding).tvFeature?.visibility = View.GONE
                }
                if ((this.data as CompanyPackageFeatureDataVO).value != null) {
                    (binding as CardDetailsBinding).tvTotal?.text =
                        (this.data as CompanyPackageFeatureDataVO).value.toString()
                    (binding as CardDetailsBinding).tvTotal?.visibility = View.VISIBLE
                } else {
                    (binding as CardDetailsBinding).tvTotal?.visibility = View.GONE
                }
                // used_value is written into tvUsed.
                if ((this.data as CompanyPackageFeatureDataVO).used_value != null) {
                    (binding as CardDetailsBinding).tvUsed?.text =
                        (this.data as CompanyPackageFeatureDataVO).used_value.toString()
                    (binding as CardDetailsBinding).tvUsed?.visibility = View.VISIBLE
                } else {
                    (binding as CardDetailsBinding).tvUsed?.visibility = View.GONE
                }
                // expired_value is written into tvRemain, the view the else branch fills from
                // UsageDataVO.remain.
                if ((this.data as CompanyPackageFeatureDataVO).expired_value != null) {
                    (binding as CardDetailsBinding).tvRemain?.text =
                        (this.data as CompanyPackageFeatureDataVO).expired_value.toString()
                    (binding as CardDetailsBinding).tvRemain?.visibility = View.VISIBLE
                } else {
                    (binding as CardDetailsBinding).tvRemain?.visibility = View.GONE
                }
            }

            5 -> {
                // Only the title text is written here, and the visibility of tvTitle is never
                // changed.
                this.data = data as JobPostOfferDataVO
                // The "---" placeholder stands for a missing offer or a missing title.
                if ((this.data as JobPostOfferDataVO).offer != null) {
                    if ((this.data as JobPostOfferDataVO).offer?.title != null) {
                        (binding as DeleteFeatureItemBinding).tvTitle?.text =
                            (this.data as JobPostOfferDataVO).offer?.title
                    } else (binding as DeleteFeatureItemBinding).tvTitle?.text = "---"
                } else {
                    (binding as DeleteFeatureItemBinding).tvTitle?.text = "---"
                }
            }

            6 -> {
                // From here on, missing fields show a placeholder ("--" in this branch) and the
                // views are never hidden.
                this.data = data as PriceDataVO
                if ((this.data as PriceDataVO).name != null) {
                    (binding as ItemCheckableBinding).tvTitle?.text =
                        (this.data as PriceDataVO).name
                } else {
                    (binding as ItemCheckableBinding).tvTitle?.text = "--"
                }
                // The !! cannot throw because it sits inside the null check. The value is
                // converted to Long and formatted by UiHelper.formatNumber.
                if ((this.data as PriceDataVO).pricing != null) {
                    (binding as ItemCheckableBinding).tvValue?.text =
                        UiHelper.formatNumber((this.data as PriceDataVO).pricing!!.toLong())
                } else {
                    (binding as ItemCheckableBinding).tvValue?.text = "--"
                }
            }
            7 -> {
                // Title and count fall back to "---" when null.
                this.data = data as JobCategoryChartDataVO
                if ((this.data as JobCategoryChartDataVO).title != null) {
                    (binding as CardItemBinding).tvTitle?.text =
                        (this.data as JobCategoryChartDataVO).title
                } else {
                    (binding as CardItemBinding).tvTitle?.text = "---"
                }
                // count is shown via toString, so 12 becomes "12".
                if ((this.data as JobCategoryChartDataVO).count != null) {
                    (binding as CardItemBinding).tvCount?.text =
                        (this.data as JobCategoryChartDataVO).count.toString()
                } else {
                    (binding as CardItemBinding).tvCount?.text = "---"
                }
                // The progress bar gets the percentage rounded to the nearest Int, while the label
                // keeps the raw value: 42.6 sets progress 43 and the text "42.6%". A null
                // percentage resets progress to 0, so a recycled bar does not keep its old fill.
                if ((this.data as JobCategoryChartDataVO).percentage != null) {
                    (binding as CardItemBinding).progressBar?.progress =
                        (this.data as JobCategoryChartDataVO).percentage!!.roundToInt()
                    (binding as CardItemBinding).tvPercentage?.text = "${(this.data as JobCategoryChartDataVO).percentage}%"
                } else {
                    (binding as CardItemBinding).progressBar?.progress = 0
                    (binding as CardItemBinding).tvPercentage?.text = "---"
                }

            }

            else -> {
                // Reached for viewType 8 and for any number not matched above. It shares
                // CardDetailsBinding with branch 4 but expects UsageDataVO and writes "--" instead
                // of hiding views.
                this.data = data as UsageDataVO
                if ((this.data as UsageDataVO).feature != null) {
                    (binding as CardDetailsBinding).tvFeature?.text =
                        (this.data as UsageDataVO).feature
                } else {
                    (binding as CardDetailsBinding).tvFeature?.text = "--"
                }
                // total, usage and remain go to tvTotal, tvUsed and tvRemain, the same views
                // branch 4 fills from value, used_value and expired_value.
                if ((this.data as UsageDataVO).total != null) {
                    (binding as CardDetailsBinding).tvTotal?.text =
                        (this.data as UsageDataVO).total.toString()
                } else {
                    (binding as CardDetailsBinding).tvTotal?.text = "--"
                }
                if ((this.data as UsageDataVO).usage != null) {
                    (binding as CardDetailsBinding).tvUsed?.text =
                        (this.data as UsageDataVO).usage.toString()
                } else {
                    (binding as CardDetailsBinding).tvUsed?.text = "--"
                }
                if ((this.data as UsageDataVO).remain != null) {
                    (binding as CardDetailsBinding).tvRemain?.text =
                        (this.data as UsageDataVO).remain.toString()
                } else {
                    (binding as CardDetailsBinding).tvRemain?.text = "--"
                }
            }
        }
    }

}
