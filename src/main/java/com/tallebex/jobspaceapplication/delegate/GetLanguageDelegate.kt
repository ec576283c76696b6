/*
 * A single callback that receives the chosen GetLanguageDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO

interface GetLanguageDelegate {
    fun onTapLang(data:GetLanguageDataVO)
}
