// Stand-in for the dhaval2404 image picker (com.github.dhaval2404:imagepicker), which is not served
// here. Only the members the app calls. The outside picker is the run: it names the picked image's
// file in the system property "imagepicker.file", and the picker hands that file back to the
// caller's onActivityResult. With no file named, the pick ends as cancelled.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"
        const val EXTRA_FILE_PATH = "extra.file_path"
        /** System property holding the path of the image the outside picker returns. */
        const val FILE_PROPERTY = "imagepicker.file"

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

        /** The result arrives after the current click, as a real picker's would. */
        fun start(reqCode: Int) {
            val result = pick()
            Handler(Looper.getMainLooper()).post { deliver(reqCode, result.first, result.second) }
        }

        private fun pick(): Pair<Int, Intent> {
            val path = System.getProperty(FILE_PROPERTY) ?: return Activity.RESULT_CANCELED to Intent()
            val file = File(path)
            return if (file.isFile) {
                Activity.RESULT_OK to Intent().setData(Uri.fromFile(file)).putExtra(EXTRA_FILE_PATH, file.absolutePath)
            } else {
                RESULT_ERROR to Intent().putExtra(EXTRA_ERROR, "Image not found: $path")
            }
        }

        @Suppress("DEPRECATION")
        private fun deliver(requestCode: Int, resultCode: Int, data: Intent) {
            val target = fragment
            if (target != null) {
                target.onActivityResult(requestCode, resultCode, data)
                return
            }
            val method = Activity::class.java.getDeclaredMethod(
                "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
            )
            method.isAccessible = true
            method.invoke(activity, requestCode, resultCode, data)
        }
    }
}
