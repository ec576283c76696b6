/*
 * Bundles language entries with an integer is_new flag in one request.
 */
package com.tallebex.jobspaceapplication.data.remote.request

import com.tallebex.jobspaceapplication.data.vo.CreateLanguageDataVO

data class AddLanguageRequest(
    val languages: List<CreateLanguageDataVO>,
    val is_new:Int
)
