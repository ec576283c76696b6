/*
 * Callback contract with a single method that hands a StandardDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO

interface SelectNoticePeriodListDelegate {
    fun onTapNoticePeriod(data: StandardDataVO)
}
