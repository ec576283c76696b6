/*
 * Four callbacks, each given the same EmployerPostedJobDataVO, so one implementer can route an
 * item to separate actions by method.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.EmployerPostedJobDataVO

interface EmployerPostedJobListDelegate {
    fun onTapEmPostedJob(data:EmployerPostedJobDataVO)
    fun onTapStatus(data:EmployerPostedJobDataVO)
    fun onTapEdit(data:EmployerPostedJobDataVO)
    fun onTapPromote(data:EmployerPostedJobDataVO)
}
