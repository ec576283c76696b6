/*
 * Callback contract with a single method that hands a PopularJobDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.PopularJobDataVO

interface PopularJobDelegate {

    fun onTapPopularJob(data: PopularJobDataVO)

}
