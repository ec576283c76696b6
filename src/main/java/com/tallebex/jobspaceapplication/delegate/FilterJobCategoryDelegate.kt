/*
 * A single filter callback that receives the chosen JobCategoryDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO

interface FilterJobCategoryDelegate {
    fun onTapJobCategory(data: JobCategoryDataVO)
}
