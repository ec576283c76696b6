/*
 * Callback contract with a single method that hands a PaymentMethodDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.PaymentMethodDataVO

interface PaymentMethodDelegate {
    fun onTapPaymentMethod(data: PaymentMethodDataVO)
}
