package com.tallebex.jobspaceapplication

/**
 * Each external function is bound to native-lib by name; a missing native symbol throws
 * UnsatisfiedLinkError when called.
 */
class NativeStore {

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    external fun stringFromJNI(): String

    external fun urlForshowImage(): String

    external fun urlForshowEmployerImage(): String

    external fun urlForResume(): String

    external fun urlForshowWebView(): String


    companion object {
        // Loads the 'native-lib' library when the class is first used.
        init {
            System.loadLibrary("native-lib")
        }
    }
}
