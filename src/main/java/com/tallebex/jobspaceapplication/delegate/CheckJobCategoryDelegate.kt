/*
 * Paired callbacks for the checked and unchecked states of one JobCategoryDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO

interface CheckJobCategoryDelegate {
    fun onCheckItem(data:JobCategoryDataVO)
    fun onUnCheckItem(data:JobCategoryDataVO)
}
