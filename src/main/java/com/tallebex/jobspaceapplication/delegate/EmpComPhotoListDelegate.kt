/*
 * Delete and open callbacks, each receiving the same CompanyImageDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyImageDataVO

interface EmpComPhotoListDelegate {
    fun onTapDelete(data:CompanyImageDataVO)
    fun onTapPhoto(data:CompanyImageDataVO)
}
