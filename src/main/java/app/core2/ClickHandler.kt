/*
 * Routes clicks from many screens through one listener, where the kind number picks a case that
 * casts the stored target to a matching activity, fragment or view holder and calls it. Holder
 * cases read the holder's delegate and bound item, cast both to concrete types and pass the item
 * on. Fragment and activity cases dismiss, finish or open a next screen. Only the code that builds
 * the handler decides which kind goes with which target, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.core2

import android.view.View
import app.billing.BillingDetailFragment
import app.holder.ItemViewHolder
import app.holder.JobItemViewHolder
import app.holder.JobListViewHolder
import app.holder.MultiTypeViewHolder
import app.packagedetail.PackageDetailFragment
import app.panel.ActionPanel
import app.salary.SalaryFragment
import message.status.StatusDialogFragment as SeekerActionDialog
import status.StatusMessageFragment
import com.kbzbank.payment.sdk.callback.CallbackResultActivity
import com.tallebex.jobspaceapplication.data.AppliedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.BillingDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyImageDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO
import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO
import com.tallebex.jobspaceapplication.data.vo.PackageDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.data.vo.SuggestedJobPostDataVO
import com.tallebex.jobspaceapplication.data.vo.WishListDataVO
import com.tallebex.jobspaceapplication.delegate.AddLanguageListDelegate
import com.tallebex.jobspaceapplication.delegate.AddSkillListDelegate
import com.tallebex.jobspaceapplication.delegate.AppliedJobDelegate
import com.tallebex.jobspaceapplication.delegate.BillingListDelegate
import com.tallebex.jobspaceapplication.delegate.CVChooseListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComPhotoListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComProductListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComPromotionListDelegate
import com.tallebex.jobspaceapplication.delegate.EmpComVideoListDelegate
import com.tallebex.jobspaceapplication.delegate.IndustryDeleteDelegate
import com.tallebex.jobspaceapplication.delegate.JobCategoryDeleteDelegate
import com.tallebex.jobspaceapplication.delegate.PlanListDelegate
import com.tallebex.jobspaceapplication.delegate.QuestionStringListDelegate
import com.tallebex.jobspaceapplication.delegate.SeekerNotificationDelegate
import com.tallebex.jobspaceapplication.delegate.SuggestedJobPostListDelegate
import com.tallebex.jobspaceapplication.delegate.WishListDelegate
import com.tallebex.jobspaceapplication.event.PaymentSuccessEvent
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.buy_now.mpu.MPUWebviewActivity
import com.tallebex.jobspaceapplication.ui.employer.com_package_feature.ComPackFeatureListActivity
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.employer.signup.EmployerSignUpSuccessActivity
import com.tallebex.jobspaceapplication.ui.employer.vacancy.VacancyListActivity
import com.tallebex.jobspaceapplication.ui.employer.view_cv.ViewDocActivity
import com.tallebex.jobspaceapplication.ui.seeker.language.SeekerLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity
import org.greenrobot.eventbus.EventBus
/**
 * Both fields are set once at construction, and the target is held strongly, so a view that keeps
 * this listener also keeps the target reachable.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; only kind and target decide the action.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as CancelableFragment).cancel()
            1 -> (target as ActionPanel).handleClick()
            2 -> {
                val activity = target as CallbackResultActivity
                // The event is posted before the employer main screen is started, and the calling
                // activity is not finished here.
                EventBus.getDefault().post(PaymentSuccessEvent("KBZPaymentSuccess"))
                activity.startActivity(EmployerMainActivity.newIntent(activity))
            }
            // Holder cases 3 to 19 share one shape: cast the holder, cast its delegate to the
            // interface that case needs, and pass the bound item, so a delegate or item of another
            // type throws.
            3 -> ((target as JobItemViewHolder).delegate as AddLanguageListDelegate).onDeleteLang(target.item() as GetLanguageDataVO)
            4 -> ((target as JobItemViewHolder).delegate as AddSkillListDelegate).onDeleteSkill(target.item() as GetValbeVioDataVO)
            5 -> ((target as JobItemViewHolder).delegate as AppliedJobDelegate).onTapCompare(target.item() as AppliedJobDataVO)
            6 -> ((target as JobItemViewHolder).delegate as BillingListDelegate).onTapDetail(target.item() as BillingDataVO)
            7 -> ((target as JobItemViewHolder).delegate as CVChooseListDelegate).onTapCV(target.item() as StandardDataVO)
            8 -> ((target as JobItemViewHolder).delegate as EmpComPhotoListDelegate).onTapDelete(target.item() as CompanyImageDataVO)
            9 -> ((target as JobItemViewHolder).delegate as EmpComProductListDelegate).onTapProductDelete(target.item() as CompanyPromotionDataVO)
            10 -> ((target as JobItemViewHolder).delegate as EmpComPromotionListDelegate).onTapPromotionDelete(target.item() as CompanyPromotionDataVO)
            11 -> ((target as JobItemViewHolder).delegate as EmpComVideoListDelegate).onTapDelete(target.item() as CompanyVideoDataVO)
            12 -> ((target as JobItemViewHolder).delegate as IndustryDeleteDelegate).onDeleteIndustry(target.item() as IndustryDataVO)
            // Cases 13 and 15 to 18 expect a MultiTypeViewHolder and case 19 an ItemViewHolder,
            // unlike the JobItemViewHolder cases above.
            13 -> ((target as MultiTypeViewHolder).delegate as JobCategoryDeleteDelegate).onDeleteJobCategory(target.item() as JobCategoryDataVO)
            // The delegate is used here without a cast, so the holder's own delegate type must
            // already offer onTapJob.
            14 -> (target as JobListViewHolder).delegate.onTapJob(target.item() as JobDataVO)
            15 -> ((target as MultiTypeViewHolder).delegate as PlanListDelegate).onClickDetail(target.item() as PackageDataVO)
            // The item is passed as a plain String rather than a data object.
            16 -> ((target as MultiTypeViewHolder).delegate as QuestionStringListDelegate).onTapDelete(target.item() as String)
            17 -> ((target as MultiTypeViewHolder).delegate as SeekerNotificationDelegate).onTapDeleteIcon(target.item() as NotificationDataVO)
            18 -> ((target as MultiTypeViewHolder).delegate as SuggestedJobPostListDelegate).onTapFavourite(target.item() as SuggestedJobPostDataVO)
            19 -> ((target as ItemViewHolder).delegate as WishListDelegate).onTapApply(target.item() as WishListDataVO)
            // Cases 20 to 23 only dismiss the fragment.
            20 -> (target as BillingDetailFragment).dismiss()
            21 -> (target as PackageDetailFragment).dismiss()
            22 -> (target as SalaryFragment).dismiss()
            23 -> (target as StatusMessageFragment).dismiss()
            24 -> {
                val dialog = target as SeekerActionDialog
                dialog.dismiss()
                // The dialog is dismissed before its status is read, and any status other than
                // these three only closes it, while each branch still builds its intent from the
                // dialog's context.
                when (dialog.status) {
                    "editExp" -> dialog.startActivity(SeekerProfileViewAllActivity.createScreenIntent(dialog.requireContext(), "experiences"))
                    "editEdu" -> dialog.startActivity(SeekerProfileViewAllActivity.createScreenIntent(dialog.requireContext(), "education"))
                    "deleteLang" -> dialog.startActivity(SeekerLanguageActivity.createScreenIntent(dialog.requireContext()))
                }
            }
            // Cases 25, 26 and 28 only finish the activity, and any kind not matched above,
            // including negatives and values over 28, falls to the last branch, which casts to
            // ViewDocActivity and finishes it.
            25 -> (target as MPUWebviewActivity).finish()
            26 -> (target as ComPackFeatureListActivity).finish()
            27 -> {
                val activity = target as EmployerSignUpSuccessActivity
                // If preferences is null or holds no language value, toString turns the null into
                // the text "null", and that text is what gets passed on.
                activity.startActivity(ValdaRelActivity.newIntent(activity, activity.preferences?.getString("language").toString()))
            }
            28 -> (target as VacancyListActivity).finish()
            else -> (target as ViewDocActivity).finish()
        }
    }
}
