/*
 * Sends a tap from an ApplicantPostedJobHolder to its delegate, picking the callback by the fixed
 * action code and passing the holder's item as ApplicantForPostedJobDataVO.
 */
package app.holder

import android.view.View
import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO

class JobActionClickListener(val owner: ApplicantPostedJobHolder, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                owner.delegate.onTapSeeDetail(owner.data as ApplicantForPostedJobDataVO)
            }
            1 -> {
                // Save fires only once lastSelectedId is set. The rating is truncated to Int, so
                // 3.5 becomes 3.
                if (owner.lastSelectedId != null) {
                    owner.delegate.onTapSave(
                        owner.data as ApplicantForPostedJobDataVO,
                        owner.lastSelectedId!!,
                        owner.binding.ratingBar.rating.toInt()
                    )
                }
            }
            2 -> {
                owner.delegate.onTapVelviRo(owner.data as ApplicantForPostedJobDataVO)
            }
            else -> {
                // Any code other than 0, 1 or 2 lands here.
                owner.delegate.onTapAdditionalQuestion(owner.data as ApplicantForPostedJobDataVO)
            }
        }
    }
}
