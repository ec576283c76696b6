package com.tallebex.jobspaceapplication.data

import com.tallebex.jobspaceapplication.data.vo.ComparisonsDataVO
import com.squareup.moshi.Json as i_2
import com.squareup.moshi.JsonClass as m_2

/**
 * Every property defaults to null, so a record can be built with no arguments.
 */
@m_2(generateAdapter = true)
open class AppliedJobDataVO(

    @i_2(name = "uuid")
    var uuid: String? = null,


    @i_2(name = "type")
    var type: Int? = null,

    @i_2(name = "view_cnt")
    var view_cnt: Int? = null,
    @i_2(name = "job_post_id")
    var job_post_id: String? = null,

    @i_2(name = "job_title")
    var job_title: String? = null,

    @i_2(name = "company_name")
    var company_name: String? = null,

    @i_2(name = "applied_at")
    var applied_at: String? = null,

    @i_2(name = "apply_cnt")
    var apply_cnt: Int? = null,

    @i_2(name = "company_logo")
    var company_logo: String? = null,

    @i_2(name = "company_id")
    var company_id: String? = null,

    @i_2(name = "state")
    var state: String? = null,

    @i_2(name = "comparisons")
    var comparisons: ComparisonsDataVO? = null


)
