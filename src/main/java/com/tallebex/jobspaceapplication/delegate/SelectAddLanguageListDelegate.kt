/*
 * Callback contract with a single method that hands a LanguageDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.LanguageDataVO

interface SelectAddLanguageListDelegate {
    fun onTapLanguageList(data : LanguageDataVO)

}
