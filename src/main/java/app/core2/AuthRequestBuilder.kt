package app.core2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.d0_2
import com.bumptech.glide.e_2

@SuppressLint("StaticFieldLeak")
abstract class AuthRequestBuilder(context: d0_2, applicationId: String?, @JvmField var extras: Bundle?, flags: Int) {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var context: Context = context

    /**
     * Only a null id falls back to the one read from the context; an empty string is kept and
     * rejected below.
     */
    @JvmField
    val applicationId: String = applicationId ?: SdkUtils.readApplicationId(context)

    init {
        // Rejects a missing or empty application id
        e_2.G(this.applicationId, "applicationId")
    }

    @JvmField
    var callback: CompletionListener? = null
}
