/*
 * A single callback that receives the chosen NotificationDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO

interface NotificationListDelegate {
    fun onTapNotification(data:NotificationDataVO)
}
