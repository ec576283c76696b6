// Stand-in for the dhaval2404 image picker (com.github.dhaval2404:imagepicker), which is not served
// here. Only the members the app calls. Start opens the outside image picker (an ACTION_GET_CONTENT
// intent for a result); the run answers it with the picked file (`answer <file>`), which reaches the
// caller's onActivityResult as the real picker's result would.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        /** The picker's error message carried by a RESULT_ERROR result. */
        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        private var fragment: Fragment? = null
        private var crop = false
        private var maxSize = 0L
        private var maxWidth = 0
        private var maxHeight = 0

        constructor(fragment: Fragment) : this(fragment.requireActivity()) {
            this.fragment = fragment
        }

        fun crop(): Builder {
            crop = true
            return this
        }

        /** Largest file size in KB. */
        fun compress(maxSize: Int): Builder {
            this.maxSize = maxSize * 1024L
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun start() = start(REQUEST_CODE)

        /** Opens the outside picker (the run answers it with a file); its answer reaches the caller's onActivityResult. */
        @Suppress("DEPRECATION")
        fun start(reqCode: Int) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            fragment?.startActivityForResult(intent, reqCode) ?: activity.startActivityForResult(intent, reqCode)
        }
    }
}
