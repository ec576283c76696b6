/*
 * A single callback that receives the chosen CompanyPromotionDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO

interface CompanyPromotionDelegate {
    fun onTapCompanyPromotion(data: CompanyPromotionDataVO)
}
