/*
 * Abstract base that holds what subclasses share: a context, an application id, optional extras
 * and a completion listener that is set later.
 */
package app.core2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.WebDialog.OnCompleteListener

@SuppressLint("StaticFieldLeak")
abstract class AuthRequestBuilder(context: FragmentActivity, applicationId: String?, @JvmField var extras: Bundle?, flags: Int) {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var context: Context = context

    @JvmField
    val applicationId: String = applicationId ?: Utility.getMetadataApplicationId(context)

    init {
        // Rejects a missing or empty application id
        Validate.notNullOrEmpty(this.applicationId, "applicationId")
    }

    @JvmField
    var callback: OnCompleteListener? = null
}
