/*
 * A single callback that receives the chosen JobDataVO posting as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobDataVO

interface EmployerPostListDelegate {
    fun onTapEmployerPost(data:JobDataVO)
}
