/*
 * A single callback that receives the chosen LanguageDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.LanguageDataVO

interface LanguageDelegate {
    fun onTapLanguage(data:LanguageDataVO)
}
