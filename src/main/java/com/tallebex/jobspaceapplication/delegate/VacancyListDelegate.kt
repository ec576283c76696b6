/*
 * Callback contract with a single method that hands a VacancyDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.VacancyDataVO

interface VacancyListDelegate {
    fun onTapVacancy(data: VacancyDataVO)
}
