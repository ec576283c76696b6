/*
 * A single callback that receives the chosen StandardDataVO entry as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO

interface CVChooseListDelegate {
    fun onTapCV(data:StandardDataVO)
}
