package app.core2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.Utility as SdkUtils
import com.facebook.internal.Validate as e_2
import com.facebook.internal.WebDialog.OnCompleteListener as CompletionListener

@SuppressLint("StaticFieldLeak")
abstract class AuthRequestBuilder(context: FragmentActivity, applicationId: String?, @JvmField var extras: Bundle?, flags: Int) {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var context: Context = context

    /**
     * Only a null id falls back to the one read from the context; an empty string is kept and
     * rejected below.
     */
    @JvmField
    val applicationId: String = applicationId ?: SdkUtils.getMetadataApplicationId(context)

    init {
        // Rejects a missing or empty application id
        e_2.notNullOrEmpty(this.applicationId, "applicationId")
    }

    @JvmField
    var callback: CompletionListener? = null
}
