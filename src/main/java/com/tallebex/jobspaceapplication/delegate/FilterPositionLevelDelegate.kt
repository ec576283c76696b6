/*
 * A single position-level filter callback that receives a generic SampleDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface FilterPositionLevelDelegate {
    fun onTapPositionLevelFilter(data: SampleDataVO)
}
