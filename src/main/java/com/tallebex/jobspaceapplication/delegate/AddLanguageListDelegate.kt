/*
 * A single callback that hands over a whole GetLanguageDataVO item for deletion.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO

interface AddLanguageListDelegate {
    fun onDeleteLang(data:GetLanguageDataVO)
}
