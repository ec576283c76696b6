package com.tallebex.jobspaceapplication.ui.choose_user_type

/**
 * The role chooser is UserTypeActivity.
 */
typealias ChooseUserTypeActivity = com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
