/*
 * Callback contract with a single method that hands a QualificationDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO

interface QualificationDelegate {

    fun onTapQualification(data : QualificationDataVO)

}
