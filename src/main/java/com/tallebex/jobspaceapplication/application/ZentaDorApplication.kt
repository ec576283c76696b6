/*
 * Sets the app's language at process start. It reads the stored "language" value from
 * AppPrefHelper, maps it to a Locale, and applies that Locale both as the JVM default and to the
 * resources configuration. The codes "en", "my", "zh" and "zh-rCN" map to their own Locale, and
 * any other non-empty code falls back to "my". A missing or empty value leaves the system locale
 * as it is.
 */
package com.tallebex.jobspaceapplication.application

import android.app.Application
import android.content.res.Configuration
import app.prefs.AppPrefHelper
import java.util.Locale

class ZentaDorApplication : Application() {

    /**
     * Null until onCreate assigns it.
     */
    var preferences: AppPrefHelper? = null

    override fun onCreate() {
        super.onCreate()
        preferences = AppPrefHelper.getInstance(this)

        preferences?.getString("language")?.let {
            val language = preferences?.getString("language")
            if (language!!.isNotEmpty()
            ) {
                var myLocale : Locale? = null
                when (language) {
                    "en" -> myLocale =
                        Locale("en")
                    "my" -> myLocale =
                        Locale("my")
                    "zh" -> myLocale =
                        Locale("zh")
                    "zh-rCN" -> myLocale =
                        Locale("zh-rCN")
                    else -> myLocale = Locale("my")
                }
                // Setting the JVM default as well keeps Locale.getDefault()-based formatting in
                // line with the strings loaded from resources.
                Locale.setDefault(myLocale)
                val config = Configuration(resources.configuration)
                config.setLocale(myLocale)
                @Suppress("DEPRECATION")
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
