/*
 * Immutable event carrying an optional status, name and uuid, each defaulting to null.
 */
package com.tallebex.jobspaceapplication.event

data class SelectDataEvent(
        val status:String? = null,
        val name:String? = null,
        val uuid : String? = null
)
