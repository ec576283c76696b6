/*
 * Bundles skill entries with an integer is_new flag in one request.
 */
package com.tallebex.jobspaceapplication.data.remote.request

import com.tallebex.jobspaceapplication.data.vo.AddSkillDataVO

data class AddSkillRequest(
    val skills: List<AddSkillDataVO>,
    val is_new:Int
)
