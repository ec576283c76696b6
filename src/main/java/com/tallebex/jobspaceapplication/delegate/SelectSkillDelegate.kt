/*
 * Callback contract with a single method that hands a StandardDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO

interface SelectSkillDelegate {

    fun onTapSkill(data: StandardDataVO)

}
