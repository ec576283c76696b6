/*
 * A single specialization filter callback that receives a generic SampleDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface FilterSpecializationDelegate {
    fun onTapSpecializationFilter(data: SampleDataVO)
}
