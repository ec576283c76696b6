/*
 * Callback contract with two methods, each receiving the same WorkExpDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.WorkExpDataVO

interface WorkExpDelegate {
    fun onTapWorkExp(data: WorkExpDataVO)
    fun onTapEditWorkExp(data: WorkExpDataVO)
}
