package com.tallebex.jobspaceapplication.data.vo

import wc.i_2 as Json
import wc.m_2 as JsonClass

/**
 * Only id, uuid and title are mapped, and absent keys stay null.
 */
@JsonClass(generateAdapter = true)
open class ProficiencyDataVO(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "uuid")
    var uuid :String? = null,

    @Json(name = "title")
    var title: String? = null,

)
