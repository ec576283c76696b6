/*
 * Creates list row holders for several kinds of detail rows, choosing one layout per adapter from
 * an integer type fixed at construction. For most types, createHolder inflates a layout, looks up
 * its required children by id in a set order and wraps them in a binding class. The binding is
 * then passed to DetailViewHolder or FeatureItemHolder. Every branch that looks children up uses
 * the same pattern: a missingId variable that tracks the current lookup, an inline run block that
 * returns the holder on success, and a NullPointerException naming the first absent view. Types 4
 * and 6 instead delegate inflation to DeleteFeatureItemBinding.inflateFeatureItem.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.g_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as f1
import base.ListAdapter as BaseListAdapter
import app.binding.ApplicantExpBinding
import app.binding.CardItemBinding
import app.binding.DeleteFeatureItemBinding
import app.holder.DetailViewHolder
import app.holder.FeatureItemHolder
import app.items.ItemCheckableBinding
import app.lang.ApplicantLangBinding
import app.binding.CardDetailsBinding
import util.ViewFinder as ViewLookup
import com.tallebex.jobspaceapplication.R

/**
 * type is read only inside createHolder, so every holder from one adapter instance uses the same
 * layout regardless of position or view type.
 */
class MultiItemAdapter(
    val context: Context, val type: Int
) : BaseListAdapter(context) {
    /**
     * Types 0 through 9 each select a layout. Any other value, such as 10 or -1, falls to the else
     * branch and inflates item_usage_list. Each branch either returns or throws, so the when needs
     * no value of its own.
     */
    override fun createHolder(parent: RecyclerView): f1 {
        when (type) {
            // Education rows have a RelativeLayout root and four required children, all of which
            // are passed to the binding.
            0 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_applicant_edu_lists, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.ivCircle
                // Inside run, return exits createHolder with the holder, while return@run skips to
                // the throw after the block with missingId naming the failed lookup.
                run {
                    val ivCircle = ViewLookup.findChild(root, R.id.ivCircle) as ImageView? ?: return@run
                    missingId = R.id.tvDate
                    val tvDate = ViewLookup.findChild(root, R.id.tvDate) as TextView? ?: return@run
                    missingId = R.id.tvQualification
                    val tvQualification = ViewLookup.findChild(root, R.id.tvQualification) as TextView? ?: return@run
                    missingId = R.id.tvSchool
                    val tvSchool = ViewLookup.findChild(root, R.id.tvSchool) as TextView? ?: return@run
                    // The root is cast to RelativeLayout; a different root type raises
                    // ClassCastException here instead of the missing-view error.
                    val binding = g_2(root as RelativeLayout, ivCircle, tvDate, tvQualification, tvSchool, 12)
                    return DetailViewHolder(context, binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            // Experience rows require ivCircle to exist, but unlike types 0 and 2, the circle is
            // not kept or passed to ApplicantExpBinding.
            1 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_applicant_exp_lists, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.ivCircle
                run {
                    ViewLookup.findChild(root, R.id.ivCircle) as ImageView? ?: return@run
                    missingId = R.id.tvCompany
                    val tvCompany = ViewLookup.findChild(root, R.id.tvCompany) as TextView? ?: return@run
                    missingId = R.id.tvDate
                    val tvDate = ViewLookup.findChild(root, R.id.tvDate) as TextView? ?: return@run
                    missingId = R.id.tvIndustry
                    val tvIndustry = ViewLookup.findChild(root, R.id.tvIndustry) as TextView? ?: return@run
                    missingId = R.id.tvIndustryTitle
                    val tvIndustryTitle = ViewLookup.findChild(root, R.id.tvIndustryTitle) as TextView? ?: return@run
                    missingId = R.id.tvJobTitle
                    val tvJobTitle = ViewLookup.findChild(root, R.id.tvJobTitle) as TextView? ?: return@run
                    missingId = R.id.tvReference
                    val tvReference = ViewLookup.findChild(root, R.id.tvReference) as TextView? ?: return@run
                    missingId = R.id.tvReferenceTitle
                    val tvReferenceTitle = ViewLookup.findChild(root, R.id.tvReferenceTitle) as TextView? ?: return@run
                    missingId = R.id.tvRole
                    val tvRole = ViewLookup.findChild(root, R.id.tvRole) as TextView? ?: return@run
                    missingId = R.id.tvRoleTitle
                    val tvRoleTitle = ViewLookup.findChild(root, R.id.tvRoleTitle) as TextView? ?: return@run
                    missingId = R.id.tvSalary
                    val tvSalary = ViewLookup.findChild(root, R.id.tvSalary) as TextView? ?: return@run
                    missingId = R.id.tvSalaryTitle
                    val tvSalaryTitle = ViewLookup.findChild(root, R.id.tvSalaryTitle) as TextView? ?: return@run
                    // The eleven text views are passed in the same order they were looked up,
                    // starting after the root.
                    val binding = ApplicantExpBinding(
                        root as RelativeLayout, tvCompany, tvDate, tvIndustry, tvIndustryTitle, tvJobTitle,
                        tvReference, tvReferenceTitle, tvRole, tvRoleTitle, tvSalary, tvSalaryTitle
                    )
                    return DetailViewHolder(context, binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            // Language rows require ten children, and all of them, including ivCircle, are passed
            // to ApplicantLangBinding in lookup order.
            2 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_applicant_lang_lists, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.ivCircle
                run {
                    val ivCircle = ViewLookup.findChild(root, R.id.ivCircle) as ImageView? ?: return@run
                    missingId = R.id.tvLang
                    val tvLang = ViewLookup.findChild(root, R.id.tvLang) as TextView? ?: return@run
                    missingId = R.id.tvProficiency
                    val tvProficiency = ViewLookup.findChild(root, R.id.tvProficiency) as TextView? ?: return@run
                    missingId = R.id.tvProficiencyTitle
                    val tvProficiencyTitle = ViewLookup.findChild(root, R.id.tvProficiencyTitle) as TextView? ?: return@run
                    missingId = R.id.tvRead
                    val tvRead = ViewLookup.findChild(root, R.id.tvRead) as TextView? ?: return@run
                    missingId = R.id.tvReadTitle
                    val tvReadTitle = ViewLookup.findChild(root, R.id.tvReadTitle) as TextView? ?: return@run
                    missingId = R.id.tvSpeak
                    val tvSpeak = ViewLookup.findChild(root, R.id.tvSpeak) as TextView? ?: return@run
                    missingId = R.id.tvSpeakTitle
                    val tvSpeakTitle = ViewLookup.findChild(root, R.id.tvSpeakTitle) as TextView? ?: return@run
                    missingId = R.id.tvWrite
                    val tvWrite = ViewLookup.findChild(root, R.id.tvWrite) as TextView? ?: return@run
                    missingId = R.id.tvWriteTitle
                    val tvWriteTitle = ViewLookup.findChild(root, R.id.tvWriteTitle) as TextView? ?: return@run
                    val binding = ApplicantLangBinding(
                        root as RelativeLayout, ivCircle, tvLang, tvProficiency, tvProficiencyTitle, tvRead,
                        tvReadTitle, tvSpeak, tvSpeakTitle, tvWrite, tvWriteTitle
                    )
                    return DetailViewHolder(context, binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            // Skill rows are the only branch whose root is cast to LinearLayoutCompat. The first
            // lookup is tvProf, so the initial missingId is tvProf rather than ivCircle.
            3 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_applicant_skill_lists, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.tvProf
                run {
                    val tvProf = ViewLookup.findChild(root, R.id.tvProf) as TextView? ?: return@run
                    missingId = R.id.tvSkill
                    val tvSkill = ViewLookup.findChild(root, R.id.tvSkill) as TextView? ?: return@run
                    val binding = ItemCheckableBinding(root as LinearLayoutCompat, tvProf, tvSkill, 7)
                    return DetailViewHolder(context, binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            // No child lookups or missing-view message happen in this method for type 4. The
            // binding comes straight from inflateFeatureItem with the parent's inflater.
            4 -> {
                val binding = DeleteFeatureItemBinding.inflateFeatureItem(LayoutInflater.from(parent.context), parent)
                return FeatureItemHolder(context, binding, 0)
            }
            // Package feature rows must contain three label views and four value views; the order
            // of the assignments below decides which id the error reports.
            5 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_package_feat_lists, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.lblExp
                run {
                    // The three lbl views are checked for presence only. CardDetailsBinding receives
                    // just the four value fields.
                    ViewLookup.findChild(root, R.id.lblExp) as TextView? ?: return@run
                    missingId = R.id.lblTotal
                    ViewLookup.findChild(root, R.id.lblTotal) as TextView? ?: return@run
                    missingId = R.id.lblUsed
                    ViewLookup.findChild(root, R.id.lblUsed) as TextView? ?: return@run
                    missingId = R.id.tvExp
                    val tvExp = ViewLookup.findChild(root, R.id.tvExp) as TextView? ?: return@run
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findChild(root, R.id.tvTitle) as TextView? ?: return@run
                    missingId = R.id.tvTotal
                    val tvTotal = ViewLookup.findChild(root, R.id.tvTotal) as TextView? ?: return@run
                    missingId = R.id.tvUsed
                    val tvUsed = ViewLookup.findChild(root, R.id.tvUsed) as TextView? ?: return@run
                    // The four values go to CardDetailsBinding in the order tvExp, tvTitle,
                    // tvTotal, tvUsed. The else branch reuses this class with a different layout
                    // and a trailing 1 instead of 0.
                    val binding = CardDetailsBinding(root as CardView, tvExp, tvTitle, tvTotal, tvUsed, 0)
                    return DetailViewHolder(context, binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            // Type 6 inflates the same way as type 4, and the only difference is the last argument
            // to FeatureItemHolder, 1 here versus 0.
            6 -> {
                val binding = DeleteFeatureItemBinding.inflateFeatureItem(LayoutInflater.from(parent.context), parent)
                return FeatureItemHolder(context, binding, 1)
            }
            // Unlike types 4 and 6, this branch builds DeleteFeatureItemBinding through its
            // constructor from item_offer, after checking ivDot and tvTitle itself.
            7 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_offer, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.ivDot
                run {
                    val ivDot = ViewLookup.findChild(root, R.id.ivDot) as ImageView? ?: return@run
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findChild(root, R.id.tvTitle) as TextView? ?: return@run
                    val binding = DeleteFeatureItemBinding(root as RelativeLayout, ivDot, tvTitle, 2)
                    return DetailViewHolder(context, binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            // Price rows reuse ItemCheckableBinding with a RelativeLayout root, whereas type 3
            // passes a LinearLayoutCompat root.
            8 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_price_ists, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.tvTotal
                run {
                    val tvTotal = ViewLookup.findChild(root, R.id.tvTotal) as TextView? ?: return@run
                    missingId = R.id.tvTotalLbl
                    val tvTotalLbl = ViewLookup.findChild(root, R.id.tvTotalLbl) as TextView? ?: return@run
                    val binding = ItemCheckableBinding(root as RelativeLayout, tvTotal, tvTotalLbl, 11)
                    // This branch and the else branch call DetailViewHolder with an extra trailing
                    // 0, which no other branch passes.
                    return DetailViewHolder(context, binding, 0)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            // Progress rows require a ProgressBar plus four text views; a non-ProgressBar view
            // under pbProgress fails the cast with ClassCastException rather than returning null.
            9 -> {
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar_list, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.pbProgress
                run {
                    val pbProgress = ViewLookup.findChild(root, R.id.pbProgress) as ProgressBar? ?: return@run
                    missingId = R.id.tvJobPost
                    val tvJobPost = ViewLookup.findChild(root, R.id.tvJobPost) as TextView? ?: return@run
                    missingId = R.id.tvLblJobPost
                    val tvLblJobPost = ViewLookup.findChild(root, R.id.tvLblJobPost) as TextView? ?: return@run
                    missingId = R.id.tvPercent
                    val tvPercent = ViewLookup.findChild(root, R.id.tvPercent) as TextView? ?: return@run
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findChild(root, R.id.tvTitle) as TextView? ?: return@run
                    // All five looked-up children are passed in lookup order, followed by the
                    // trailing 10.
                    val binding = CardItemBinding(
                        root as RelativeLayout, pbProgress, tvJobPost, tvLblJobPost, tvPercent, tvTitle, 10
                    )
                    return DetailViewHolder(context, binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            else -> {
                // Fallback for every type outside 0 to 9: the usage row's three label views are
                // required but dropped, and its four value views feed CardDetailsBinding.
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_usage_list, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.lblRemain
                // missingId starts at lblRemain because that is the first lookup in this block;
                // each later assignment keeps it one step ahead of the lookup it guards.
                run {
                    // The lbl views are required to exist but are not passed to CardDetailsBinding.
                    ViewLookup.findChild(root, R.id.lblRemain) as TextView? ?: return@run
                    missingId = R.id.lblTotal
                    ViewLookup.findChild(root, R.id.lblTotal) as TextView? ?: return@run
                    missingId = R.id.lblUsage
                    ViewLookup.findChild(root, R.id.lblUsage) as TextView? ?: return@run
                    missingId = R.id.tvRemain
                    val tvRemain = ViewLookup.findChild(root, R.id.tvRemain) as TextView? ?: return@run
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findChild(root, R.id.tvTitle) as TextView? ?: return@run
                    missingId = R.id.tvTotal
                    val tvTotal = ViewLookup.findChild(root, R.id.tvTotal) as TextView? ?: return@run
                    missingId = R.id.tvUsage
                    val tvUsage = ViewLookup.findChild(root, R.id.tvUsage) as TextView? ?: return@run
                    // The root must be a CardView, as in type 5; the values are passed as
                    // tvRemain, tvTitle, tvTotal, tvUsage.
                    val binding = CardDetailsBinding(root as CardView, tvRemain, tvTitle, tvTotal, tvUsage, 1)
                    return DetailViewHolder(context, binding, 0)
                }
                // If, for example, tvUsage is absent, the earlier lookups pass, missingId is
                // tvUsage at the return@run, and the message names that id.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
        }
    }
}
