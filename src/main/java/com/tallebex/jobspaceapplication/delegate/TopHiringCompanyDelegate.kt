/*
 * Callback contract with a single method, onTapTHC, that hands a TopHiringCompanyDataVO to its
 * implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO

interface TopHiringCompanyDelegate {

    fun onTapTHC(data: TopHiringCompanyDataVO)

}
