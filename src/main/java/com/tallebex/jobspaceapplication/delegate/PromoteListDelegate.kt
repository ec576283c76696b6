/*
 * Callback contract with a single method that hands a PromoteJobDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.PromoteJobDataVO

interface PromoteListDelegate {
    fun onTapJob(data: PromoteJobDataVO)
}
