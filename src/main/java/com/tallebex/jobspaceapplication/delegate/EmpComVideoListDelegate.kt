/*
 * Delete and open callbacks, each receiving the same CompanyVideoDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyVideoDataVO

interface EmpComVideoListDelegate {
    fun onTapDelete(data:CompanyVideoDataVO)
    fun onTapVideo(data:CompanyVideoDataVO)
}
