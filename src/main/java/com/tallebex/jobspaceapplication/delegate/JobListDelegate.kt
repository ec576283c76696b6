/*
 * Open and favourite callbacks, each receiving the same JobDataVO posting.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobDataVO

interface JobListDelegate {
    fun onTapJob(data:JobDataVO)
    fun onTapFav(data:JobDataVO)
}
