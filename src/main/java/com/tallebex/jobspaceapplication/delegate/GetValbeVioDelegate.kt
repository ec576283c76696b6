package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO

interface GetValbeVioDelegate {
    /**
     * Passes GetValbeVioDataVO whole, the same type AddSkillListDelegate deletes.
     */
    fun onTapSkill(data:GetValbeVioDataVO)
}
