package com.tallebex.jobspaceapplication.data

import wc.i_2
import wc.m_2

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
