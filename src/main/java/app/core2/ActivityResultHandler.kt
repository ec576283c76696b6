package app.core2

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.internal.Ref

/**
 * Receives the result of a Facebook dialog launched through the activity result registry: the
 * result code and data go to the SDK's callbacks for [requestCode], then the one-off launcher in
 * [launcherRef] is unregistered.
 */
class ActivityResultHandler(
    private val requestCode: Int,
    private val launcherRef: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) : ActivityResultCallback<Pair<Int, Intent>> {

    override fun onActivityResult(result: Pair<Int, Intent>) {
        CallbackManagerImpl().onActivityResult(requestCode, result.first, result.second)
        launcherRef.element?.unregister()
        launcherRef.element = null
    }
}
