package com.tallebex.jobspaceapplication.data.remote.response

import com.tallebex.jobspaceapplication.data.vo.CouponDataVO
import com.tallebex.jobspaceapplication.data.vo.MetaDataVO
import wc.FieldName
import wc.GenerateAdapter

/**
 * Open class; data is a single coupon object, not a list, unlike most sibling responses.
 */
@GenerateAdapter(generateAdapter = true)
open class CouponResponse(
        @FieldName(name = "success") val success: Int? = null,
        @FieldName(name = "metadata") var metaData: MetaDataVO? = null,
        @FieldName(name = "data") var data: CouponDataVO? = null
)
