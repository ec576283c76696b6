package com.tallebex.jobspaceapplication.data.vo

import java.io.Serializable
import wc.i_2 as Json
import wc.m_2 as JsonClass

@JsonClass(generateAdapter = true)
open class RegionDataVO(
    @Json(name = "id")
    var id :Int? = null,

    @Json(name = "uuid")
    var uuid :String? = null,

    @Json(name = "title")
    var title :String? = null,

    var status : Boolean? = false
)
:Serializable
