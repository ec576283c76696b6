/*
 * Holds one identifier string, the innermost value of the picture chain.
 */
package com.tallebex.jobspaceapplication.data.model

data class Identifier(
    val identifier: String
)
