/*
 * Answers whether an SDK feature is enabled or supported by reading gatekeeper values keyed by the
 * feature's name and the app id. Support walks up a parent chain taken from each feature's numeric
 * code and needs every ancestor to be supported and the feature itself to be enabled.
 */
package app.core2

import android.content.Context
import android.content.SharedPreferences
import app.core.Telemetry

object FeatureChecker {
    @JvmField
    val callbacks: HashMap<Any, Any> = HashMap()

    @JvmStatic
    fun isFeatureEnabled(feature: SdkFeature): Boolean {
        // Features at ordinals 4 to 27 and 32 to 34 default to off when the gatekeeper has no
        // value, and all others default to on.
        return when (feature.ordinal) {
            in 4..27, 32, 33, 34 -> GatekeeperRepository.getGatekeeper(
                "FBSDKFeature$feature", Telemetry.getApplicationId(), false,
            )
            else -> GatekeeperRepository.getGatekeeper("FBSDKFeature$feature", Telemetry.getApplicationId(), true)
        }
    }

    @JvmStatic
    fun isFeatureSupported(feature: SdkFeature): Boolean {
        if (SdkFeature.Unknown == feature) {
            return false
        }

        if (SdkFeature.Core == feature) {
            return true
        }

        val sharedPreferences: SharedPreferences = Telemetry.getApplicationContext()
            .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", Context.MODE_PRIVATE)
        val featureName = "FBSDKFeature$feature"
        val sdkVersion = sharedPreferences.getString(featureName, null)
        // A stored value equal to this fixed version string marks the feature unsupported without
        // asking the gatekeeper.
        if (sdkVersion != null && sdkVersion == "17.0.2") {
            return false
        }

        val childParentMap = feature.code

        // Find the parent feature which maps to the feature passed in.
        var parent = SdkFeature.Unknown
        // The parent code clears the lowest nonzero byte, so code 0x00010203 has low byte 3 and
        // parent code 0x00010200. If no feature has that code, the parent stays Unknown, and its
        // support check returns false.
        val value = (childParentMap and 0xFF)
        val value1 = (childParentMap and 0xFF00)
        val value2 = (childParentMap and 0xFF0000)
        val extractedBytes = when {
            value > 0 -> childParentMap and 0xFF.inv()
            value1 > 0 -> childParentMap and 0xFFFF0000.toInt()
            value2 > 0 -> childParentMap and 0xFF000000.toInt()
            else -> 0x00000000
        }

        for (candidate in SdkFeature.values()) {
            if (candidate.code == extractedBytes) {
                parent = candidate
                break
            }
        }

        // If there is no parent mapping, check if the queried feature is enabled
        if (parent == feature) {
            return isFeatureEnabled(feature)
        }

        // Recursively check the parent feature
        return (isFeatureSupported(parent) && (isFeatureEnabled(feature)))
    }

    @JvmStatic
    fun checkFeatureAsync(callback: FeatureCallback, feature: SdkFeature) {
        // The callback and feature are wrapped in one listener that is handed to the asynchronous
        // gatekeeper load.
        GatekeeperRepository.loadAsync(FeatureCheckListener(callback, feature))
    }
}
