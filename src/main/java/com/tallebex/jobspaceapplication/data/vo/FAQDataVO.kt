/*
 * Holds one question-and-answer entry parsed by Moshi; each field stays null when its key is
 * absent from the JSON.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FAQDataVO(

    @Json(name = "id") var id: Int? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "question") var question: String? = null,
    @Json(name = "answer") var answer: String? = null
)
