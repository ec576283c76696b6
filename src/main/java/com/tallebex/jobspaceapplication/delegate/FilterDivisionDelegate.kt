/*
 * The division filter callback carries a RegionDataVO item rather than a SampleDataVO.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.RegionDataVO

interface FilterDivisionDelegate {
    fun onTapDivision(data: RegionDataVO)
}
