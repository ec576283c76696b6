/*
 * A single callback that hands over the whole IndustryDataVO item for deletion.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO

interface IndustryDeleteDelegate {
    fun onDeleteIndustry(data:IndustryDataVO)
}
