package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Base of the app's activity-result contracts. The input is the Intent to launch, or for a
 * permission request the permission names; subclasses read the result in
 * parseResult(intent, resultCode).
 */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: I): Intent =
        if (input is Array<*>) {
            Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input as Array<String>)
        } else {
            input as Intent
        }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O = parseResult(intent, resultCode) as O
}

// Intent action of a permission request, as androidx's RequestMultiplePermissions sends it
internal const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
