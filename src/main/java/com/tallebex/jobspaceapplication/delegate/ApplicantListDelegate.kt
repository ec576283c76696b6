/*
 * Four callbacks, each given one ApplicantDataVO, so implementers tell the actions apart by method
 * alone.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.ApplicantDataVO

interface ApplicantListDelegate {
    fun onTapProfile(data:ApplicantDataVO)
    fun onTapViewCV(data:ApplicantDataVO)
    fun onTapDownloadCV(data:ApplicantDataVO)
    fun onTapApplicant(data:ApplicantDataVO)
}
