/*
 * Callback contract with a single method that hands a CompanyPackageDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyPackageDataVO

interface LandaNixDelegate {
    fun onTapPackage(data: CompanyPackageDataVO)
}
