package com.tallebex.jobspaceapplication.data

import com.squareup.moshi.Json as i_2
import com.squareup.moshi.JsonClass as m_2

/**
 * Both properties default to null, and pricing holds whole numbers only.
 */
@m_2(generateAdapter = true)
open class PriceDataVO(

    @i_2(name = "name")
    var name: String? = null,

    @i_2(name = "pricing")
    var pricing: Int? = null
)
