/*
 * Four-method callback contract in which every method receives a PackageDataVO, so implementers
 * must define all four.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.PackageDataVO

interface PlanListDelegate {

    fun onTapPlan(data: PackageDataVO)
    fun onClickDetail(data: PackageDataVO)
    fun removePlan(data: PackageDataVO)
    fun addPlan(data: PackageDataVO)

}
