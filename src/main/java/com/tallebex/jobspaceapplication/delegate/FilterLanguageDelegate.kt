/*
 * The language filter callback receives a generic SampleDataVO item, not a LanguageDataVO.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface FilterLanguageDelegate {
    fun onTapLanguageFilter(data: SampleDataVO)
}
