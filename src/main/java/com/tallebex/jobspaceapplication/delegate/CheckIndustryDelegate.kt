/*
 * Paired callbacks for the checked and unchecked states of one IndustryDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO

interface CheckIndustryDelegate {
    fun onCheckItem(data:IndustryDataVO)
    fun onUnCheckItem(data:IndustryDataVO)
}
