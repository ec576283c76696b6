/*
 * Callback contract with a single method that hands a SampleDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface PostStateListDelegate {
    fun onTapState(data: SampleDataVO)
}
