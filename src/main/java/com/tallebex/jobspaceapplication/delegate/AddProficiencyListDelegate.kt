/*
 * A single callback that receives the chosen ProficiencyDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.ProficiencyDataVO

interface AddProficiencyListDelegate {
    fun onTapProficiency(data:ProficiencyDataVO)
}
