/*
 * Callback contract with two methods, edit and delete, each receiving the same GetExperienceDataVO
 * item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO

interface ShowExperienceListDelegate {
    fun onEditItem(data : GetExperienceDataVO)
    fun onDeleteItem(data : GetExperienceDataVO)
}
