package app.core

import com.facebook.FacebookSdk

/** The Facebook SDK switch its crash shield checks before it reports a crash. */
object FeatureFlags {
    /** True when the SDK logs app events by itself. */
    @JvmStatic
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
