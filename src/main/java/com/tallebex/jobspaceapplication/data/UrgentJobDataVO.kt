/*
 * Plain holder with an Int id and untyped fields, all defaulting to null.
 */
package com.tallebex.jobspaceapplication.data

open class UrgentJobDataVO(
    var id: Int? = null,
    var name: Any? = null,
    var imageUrl: Any? = null,
    var company: Any? = null,
    var address: Any? = null,
    var date: Any? = null

)
