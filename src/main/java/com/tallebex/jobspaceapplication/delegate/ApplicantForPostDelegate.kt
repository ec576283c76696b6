/*
 * Five callbacks that each receive an ApplicantForPostedJobDataVO. The save callback also carries
 * two Int values, type and rating, whose valid ranges the interface does not define.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO

interface ApplicantForPostDelegate {
    fun onTapSeeDetail(data:ApplicantForPostedJobDataVO)
    fun onTapVelviRo(data:ApplicantForPostedJobDataVO)
    fun onTapApplicant(data:ApplicantForPostedJobDataVO)
    fun onTapAdditionalQuestion(data:ApplicantForPostedJobDataVO)
    fun onTapSave(data:ApplicantForPostedJobDataVO,type:Int,rating:Int)
}
