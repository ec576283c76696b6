/*
 * A single callback that receives the chosen SampleDataVO description entry as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SampleDataVO

interface DescListDelegate {
    fun onTapDesc(data:SampleDataVO)
}
