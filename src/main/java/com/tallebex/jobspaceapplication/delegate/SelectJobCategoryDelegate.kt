/*
 * Callback contract with a single method that hands a JobCategoryDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO

interface SelectJobCategoryDelegate {

    fun onTapJobCategory(data: JobCategoryDataVO)

}
