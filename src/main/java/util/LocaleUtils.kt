/*
 * Sets a language on a Configuration and pushes it into Resources, and gives small helpers that
 * measure and join texts. Every applyLocale and updateLocale overload ends in the four-argument
 * applyLocale; the extra configuration and name arguments are accepted but not read.
 */
package util

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import java.util.Locale

/**
 * Applies a language to resources, and joins and measures the texts that screens show.
 */
object LocaleUtils {
    @JvmStatic
    fun applyLocale(configuration: Configuration, language: String?, resources: Resources, metrics: DisplayMetrics) {
        configuration.setLocale(Locale(language))
        // updateConfiguration applies the changed configuration with the given metrics, so strings
        // read from these resources afterwards come in the new language.
        resources.updateConfiguration(configuration, metrics)
    }

    /** Applies [language] to [target]; the first configuration is the one the caller read it from. */
    @JvmStatic
    fun applyLocale(configuration: Configuration, language: String?, resources: Resources, target: Configuration, metrics: DisplayMetrics) =
        applyLocale(target, language, resources, metrics)

    /**
     * As in the overload above, the locale goes into target; configuration and name are not read.
     */
    @JvmStatic
    fun applyLocale(configuration: Configuration, name: String, language: String?, resources: Resources, target: Configuration, metrics: DisplayMetrics) =
        applyLocale(target, language, resources, metrics)

    @JvmStatic
    fun updateLocale(configuration: Configuration, language: String?, resources: Resources, metrics: DisplayMetrics) =
        applyLocale(configuration, language, resources, metrics)

    @JvmStatic
    fun updateLocale(configuration: Configuration, name: String, language: String?, resources: Resources, target: Configuration, metrics: DisplayMetrics) =
        applyLocale(target, language, resources, metrics)

    /**
     * Both names are unused; the metrics come straight from resources.
     */
    @JvmStatic
    fun getDisplayMetrics(resources: Resources, resourcesName: String, metricsName: String): DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun textLength(text: CharSequence?): Int = text?.length ?: 0

    @JvmStatic
    fun lengthOf(text: CharSequence?): Int = textLength(text)

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * A null value is printed as "null": append(null, "x") gives "nullx".
     */
    @JvmStatic
    fun append(text: Any?, tail: Any?): String = "$text$tail"

    @JvmStatic
    fun appendText(text: Any?, tail: Any?): String = append(text, tail)

    /**
     * wrap("(", 3, ")") gives "(3)".
     */
    @JvmStatic
    fun wrap(head: String, text: Any?, tail: String): String = "$head$text$tail"

    /**
     * The separator comes after the part, not between the two values: joinWith("a", "b", ", ")
     * gives "ab, ".
     */
    @JvmStatic
    fun joinWith(text: Any?, part: Any?, separator: String): String = "$text$part$separator"
}
