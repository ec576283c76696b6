/*
 * A single callback that receives the chosen JobLevelDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobLevelDataVO

interface JobLevelDelegate {
    fun onTapJobLevel(data: JobLevelDataVO)
}
