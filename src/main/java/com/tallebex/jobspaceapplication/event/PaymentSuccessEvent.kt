/*
 * Data class with one mutable nullable success string that defaults to null.
 */
package com.tallebex.jobspaceapplication.event

data class PaymentSuccessEvent(
    var success: String? = null
)
