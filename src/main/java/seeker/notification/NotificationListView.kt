package seeker.notification

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The seeker's notification list, as SeekerNotificationPresenter sees it.
 */
interface NotificationListView : ContactPersonView
