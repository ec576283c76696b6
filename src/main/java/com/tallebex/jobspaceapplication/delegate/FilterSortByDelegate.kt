/*
 * A sort-by callback that receives a StandardDataVO entry, not a SampleDataVO.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO

interface FilterSortByDelegate {
    fun onTapSortBy(data:StandardDataVO)
}
