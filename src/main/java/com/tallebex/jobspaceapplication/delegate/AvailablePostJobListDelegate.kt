/*
 * Three callbacks, each given the same JobDataVO, so one implementer routes each action
 * separately.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobDataVO

interface AvailablePostJobListDelegate {
    fun onTapPublish(data: JobDataVO)
    fun onTapShare(data: JobDataVO)
    fun onTapJob(data: JobDataVO)
}
