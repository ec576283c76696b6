/*
 * Pairs a nullable method ID and transaction ID in one request.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class TransactionRequest(
    val method_id: String?,
    val transaction_id: String?
)
