/*
 * Callback contract with a single method that hands a RegionDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.RegionDataVO

interface RegionDelegate {

    fun onTapRegion(data : RegionDataVO)

}
