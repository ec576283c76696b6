/*
 * Event pairing a mutable status with a uuid that has no default value.
 */
package com.tallebex.jobspaceapplication.event

data class WishListEvent(
        var status:String? = null,
        var uuid : String?
)
