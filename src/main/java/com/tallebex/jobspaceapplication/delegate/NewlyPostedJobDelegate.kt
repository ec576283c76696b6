/*
 * Two callbacks, each receiving the same JobDataVO, told apart only by method.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobDataVO

interface NewlyPostedJobDelegate {
    fun onTapClick(data: JobDataVO)
    fun onTapItem(data: JobDataVO)
}
