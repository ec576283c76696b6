/*
 * Holds a company uuid and logo; it has no @JsonClass, so Moshi generates no adapter for it at
 * build time.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json

open class TopHiringCompanyDataVO(
    @Json(name = "company_uuid")
    var uuid: String? = null,

    @Json(name = "logo")
    var logo: String? = null
)
{
    companion object {
        /**
         * Returns the same list it is given, neither copied nor filtered.
         */
        fun mapToTopCompanies(items: List<TopHiringCompanyDataVO>): List<TopHiringCompanyDataVO> = items
    }
}
