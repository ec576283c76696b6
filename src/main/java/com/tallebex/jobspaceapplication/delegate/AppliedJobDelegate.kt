/*
 * Two callbacks on AppliedJobDataVO, which is imported from the data package rather than data.vo.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.AppliedJobDataVO

interface AppliedJobDelegate {
    fun onTapAppliedJob(data: AppliedJobDataVO)
    fun onTapCompare(data: AppliedJobDataVO)
}
