/*
 * The industry filter callback receives a generic SampleDataVO item, not an IndustryDataVO.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface FilterIndustryDelegate {
    fun onTapIndustryFilter(data: SampleDataVO)
}
