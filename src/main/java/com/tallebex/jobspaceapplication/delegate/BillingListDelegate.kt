/*
 * A single callback that receives the chosen BillingDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.BillingDataVO

interface BillingListDelegate {
    fun onTapDetail(billing:BillingDataVO)
}
