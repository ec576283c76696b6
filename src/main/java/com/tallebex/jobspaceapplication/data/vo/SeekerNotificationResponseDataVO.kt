/*
 * Holds a seeker notification response: a count of new items and the list of notifications.
 */
package com.tallebex.jobspaceapplication.data.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Either field stays null when its key is absent.
 */
@JsonClass(generateAdapter = true)
class SeekerNotificationResponseDataVO(
    @Json(name = "newCnt")
    var newCnt: Int? = null,
    @Json(name = "notifications")
    var notifications: List<NotificationDataVO>? = null
)
