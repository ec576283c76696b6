/*
 * A single callback that receives the chosen CompanyDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CompanyDataVO

interface CompanyListDelegate {
    fun onTapCompany(data: CompanyDataVO)
}
