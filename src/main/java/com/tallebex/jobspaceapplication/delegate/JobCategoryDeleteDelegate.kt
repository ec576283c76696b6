/*
 * A single callback that hands over the whole JobCategoryDataVO item for deletion.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO

interface JobCategoryDeleteDelegate {
    fun onDeleteJobCategory(data:JobCategoryDataVO)
}
