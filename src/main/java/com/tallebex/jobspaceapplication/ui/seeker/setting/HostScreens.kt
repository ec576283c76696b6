package com.tallebex.jobspaceapplication.ui.seeker.setting

import com.tallebex.jobspaceapplication.ui.MainActivity

/**
 * The seeker's notifications (SeekerNotificationFragment) and About us (AboutUsFragment) are
 * fragments of MainActivity, which shows them for the "action" extra "notification" and "about".
 */
typealias SeekerNotificationActivity = MainActivity

typealias SeekerAboutActivity = MainActivity
