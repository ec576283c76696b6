/*
 * Reads the three base URLs from NativeStore once, the first time AppConstants is accessed.
 */
package com.tallebex.jobspaceapplication.data.remote

import com.tallebex.jobspaceapplication.NativeStore

object AppConstants {

    var baseApi = NativeStore().stringFromJNI()
    var baseImgApi = NativeStore().urlForshowImage()
    var baseWebViewApi = NativeStore().urlForshowWebView()

}
