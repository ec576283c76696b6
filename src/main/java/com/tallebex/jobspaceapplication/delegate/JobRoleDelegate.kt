/*
 * A single callback that receives the chosen JobRoleDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobRoleDataVO

interface JobRoleDelegate {
    fun onTapJobRole(data:JobRoleDataVO)
}
