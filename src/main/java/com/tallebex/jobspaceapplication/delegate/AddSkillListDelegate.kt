/*
 * A single callback that hands over the whole GetValbeVioDataVO item for deletion.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO

interface AddSkillListDelegate {
    fun onDeleteSkill(data:GetValbeVioDataVO)

}
