/*
 * A single callback that receives the chosen IndustryDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO

interface IndustryDelegate {
    fun onTapIndustry(data:IndustryDataVO)
}
