/*
 * Add and remove callbacks, each receiving one StandardDataVO entry.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO

interface OfferCheckBoxListDelegate {
    fun add(data:StandardDataVO)
    fun remove(data:StandardDataVO)
}
