/*
 * Open and delete callbacks that share the CompanyPromotionDataVO type with the promotion
 * delegates.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyPromotionDataVO

interface EmpComProductListDelegate {
    fun onTapProduct(data:CompanyPromotionDataVO)
    fun onTapProductDelete(data:CompanyPromotionDataVO)
}
