/*
 * Open and delete callbacks that share the CompanyPromotionDataVO type with the product delegate.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO

interface EmpComPromotionListDelegate {
    fun onTapPromotion(data:CompanyPromotionDataVO)
    fun onTapPromotionDelete(data:CompanyPromotionDataVO)
}
