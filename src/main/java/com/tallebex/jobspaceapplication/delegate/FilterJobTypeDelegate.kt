/*
 * The job-type filter callback carries an IndustryDataVO item, not a JobTypeDataVO.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO

interface FilterJobTypeDelegate {
    fun onTapJobType(data: IndustryDataVO)
}
