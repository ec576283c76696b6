/*
 * Event holding one mutable status string, which MainActivity checks for "profile".
 */
package com.tallebex.jobspaceapplication.event

data class StatusEvent(
        var status:String? = null
)
