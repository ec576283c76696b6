/*
 * Copies the choice in a radio group onto the hosting activity, chosen by type. Types 0 and 1 set
 * a SeekerProfileDetailActivity's statusId and typeId, and any other type sets an
 * EmpComAddProductPromotionActivity's mode and switches its layouts. Each case finds the checked
 * button by id and compares its label with a string resource, so the match follows the current
 * language.
 */
package app.seeker.profile2

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity

class RadioCheckListener(val target: BaseActivity, val type: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radio: RadioButton

        when (type) {
            0 -> { (target as SeekerProfileDetailActivity).let {
                radio = it.findViewById<View>(checkedId) as RadioButton
                // A label equal to R.string.male gives 1, and any other label gives 2; the same
                // two-way split applies to single below.
                it.statusId = if (radio.text == it.getString(com.tallebex.jobspaceapplication.R.string.male)) 1 else 2
            } }
            1 -> { (target as SeekerProfileDetailActivity).let {
                radio = it.findViewById<View>(checkedId) as RadioButton
                it.typeId = if (radio.text == it.getString(com.tallebex.jobspaceapplication.R.string.single)) 1 else 2
            } }
            else -> { (target as EmpComAddProductPromotionActivity).let {
                radio = it.findViewById<View>(checkedId) as RadioButton
                // Photo gives mode "1" and shows only the photo layout. Any other button gives
                // mode "2", hiding photo and showing both the video and document layouts.
                if (radio.text == it.getString(com.tallebex.jobspaceapplication.R.string.photo)) {
                    it.mode = "1"
                    it.binding.layoutPhoto?.visibility = View.VISIBLE
                    it.binding.layoutVideo?.visibility = View.GONE
                    it.binding.layoutDoc?.visibility = View.GONE
                } else {
                    it.mode = "2"
                    it.binding.layoutPhoto?.visibility = View.GONE
                    it.binding.layoutVideo?.visibility = View.VISIBLE
                    it.binding.layoutDoc?.visibility = View.VISIBLE
                }
            } }
        }
    }
}
