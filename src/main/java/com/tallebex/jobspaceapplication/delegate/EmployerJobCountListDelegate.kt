/*
 * A single callback that receives the chosen EmployerJobCountDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.EmployerJobCountDataVO

interface EmployerJobCountListDelegate {
    fun onTapEmployerJobCount(data: EmployerJobCountDataVO)
}
