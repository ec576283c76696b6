/*
 * A single salary filter callback that receives a generic SampleDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface FilterSalaryDelegate {
    fun onTapSalary(data:SampleDataVO)
}
