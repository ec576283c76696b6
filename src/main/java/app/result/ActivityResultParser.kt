/*
 * Turns a finished activity's result code and Intent into a value whose shape depends on the kind
 * code given at construction. Kind 0 reads permission names and grant codes from the Intent extras
 * into a map of granted flags. Kinds 1 and 2 wrap the inputs in an ActivityResult, and any other
 * kind returns an android.util.Pair of code and Intent.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResult
import java.util.Collections

class ActivityResultParser<I, O>(val kind: Int) : ResultContract<I, O>() {

    override fun parseResult(intent: Intent?, resultCode: Int): Any? {
        when (kind) {
            // Kind 0: permission request results, mapped to granted flags
            0 -> {
                // A result other than RESULT_OK, a null Intent, or missing extras yields an empty
                // map.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
                    val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
                    if (grantResults != null && permissions != null) {
                        val granted = HashMap<String?, Boolean>()
                        for (index in permissions.indices) {
                            // A grant code of 0 is PackageManager.PERMISSION_GRANTED, so names
                            // [CAMERA] with codes [0] give CAMERA=true. A name listed twice keeps
                            // its last code.
                            granted[permissions[index]] = grantResults[index] == 0
                        }
                        return granted
                    }
                }
                return Collections.emptyMap<String, Boolean>()
            }
            // Kind 1: wrap code and data as ActivityResult
            1 -> return when (kind) {
                1 -> ActivityResult(resultCode, intent)
                else -> ActivityResult(resultCode, intent)
            }
            // Kind 2: wrap code and data as ActivityResult
            2 -> return when (kind) {
                1 -> ActivityResult(resultCode, intent)
                else -> ActivityResult(resultCode, intent)
            }
            // Default: pair of result code and intent
            else -> return Pair.create(resultCode, intent)
        }
    }
}

// Intent extras carrying permission request results
internal val EXTRA_PERMISSIONS              = "androidx.activity.result.contract.extra.PERMISSIONS"
internal val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
