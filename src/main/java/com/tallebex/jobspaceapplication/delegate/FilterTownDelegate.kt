/*
 * A single town filter callback that receives a generic SampleDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface FilterTownDelegate {
    fun onTapTown(data: SampleDataVO)
}
