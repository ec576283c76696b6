/*
 * A single callback that receives the chosen CompanyVideoDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO

interface CompanyVideoListDelegate {
    fun onTapVideo(data: CompanyVideoDataVO)
}
