/*
 * Callback contract with two methods, each receiving the same NotificationDataVO item.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO

interface SeekerNotificationDelegate {
    fun onTapJob(data: NotificationDataVO)
    fun onTapDeleteIcon(data: NotificationDataVO)
}
