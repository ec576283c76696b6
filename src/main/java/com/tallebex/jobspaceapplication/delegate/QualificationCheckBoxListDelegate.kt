/*
 * Callback contract with two methods, add and remove, each receiving a QualificationDataVO.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.QualificationDataVO

interface QualificationCheckBoxListDelegate {
    fun add(data : QualificationDataVO)
    fun remove(data : QualificationDataVO)
}
