/*
 * Callback contract with a single method that hands a CompanyDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyDataVO

interface SeekerCompanyListDelegate {
    fun onTapSeekerCompany(data: CompanyDataVO)
}
