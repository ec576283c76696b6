package com.tallebex.jobspaceapplication.base

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The runtime-permission calls as R8 merged them: a checks one permission, c asks for several
 * (request code first; the answer arrives in onRequestPermissionsResult under that code).
 */
object PermissionRequests {
    @JvmStatic
    fun a(activity: Activity, permission: String): Int = ContextCompat.checkSelfPermission(activity, permission)

    @JvmStatic
    fun c(requestCode: Int, activity: Activity, permissions: Array<String>) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
