/*
 * Callback contract with three methods, each receiving the same TalentDataVO, which implementers
 * must all define.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.TalentDataVO

interface TalentListDelegate {
    fun onTapTalent(data: TalentDataVO)
    fun onTapSeeDetail(data: TalentDataVO)
    fun onTapVelviRo(data: TalentDataVO)
}
