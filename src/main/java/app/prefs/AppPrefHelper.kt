/*
 * Keeps app settings and session values in one private SharedPreferences file, shared through the
 * single instance that getInstance returns. Reads give null or false for missing keys, and each
 * write commits synchronously on the calling thread. resetSession overwrites the session keys with
 * placeholder values rather than removing them.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class AppPrefHelper(context: Context) {

    companion object {
        private var instance: AppPrefHelper? = null

        /**
         * Only the first call's context opens the file; later calls return the same instance and
         * ignore their argument.
         */
        fun getInstance(context: Context): AppPrefHelper {
            if (instance == null) {
                synchronized(AppPrefHelper::class.java) {
                    if (instance == null) {
                        instance = AppPrefHelper(context)
                    }
                }
            }
            return instance!!
        }
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("pref_job_space", Context.MODE_PRIVATE)

    /**
     * Finding
     */
    fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    /**
     * Saving
     */
    fun putString(key: String, value: String) {
        // The success flag that commit returns is discarded.
        prefs.edit().putString(key, value).commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }

    /**
     * The same saves under the names the sign-in and language screens call.
     */
    fun putString2(key: String, value: String) = putString(key, value)

    fun putBoolean2(key: String, value: Boolean) = putBoolean(key, value)

    /**
     * Logging out from a menu: the same as resetSession.
     */
    fun clear() = resetSession()

    /**
     * Remove All Sessions
     */
    fun resetSession() {
        // Twenty separate commits run here, one per key. The strings are set to the four-letter
        // text null, so getString afterwards returns that text rather than a null value.
        putBoolean("is_login", false)
        putBoolean("is_emp_login", false)
        putBoolean("is_employer", false)
        putBoolean("is_advertise", false)
        putBoolean("LoginToken", false)
        putBoolean("EmployerToken", false)
        putString("social_type", "null")
        putString("HHA", "null")
        putString("PREF_DATA", "null")
        putString("PREF_TOKEN", "null")
        putString("PREF_SUCCESS", "null")
        putString("PREF_MESSAGE", "null")
        putString("PREF_EMPLOYER_TOKEN", "null")
        putString("PREF_NAME", "null")
        putString("PREF_EMAIL", "null")
        putString("language", "null")
        putBoolean("PREF_IS_GRANT", false)
        putBoolean("user_type", false)
        prefs.edit().putInt("DEFAULT_STOCK_SALE_DELAY", 0).commit()
        prefs.edit().putInt("DEFAULT_OUT_OF_STOCK_LEAD_TIME", 0).commit()
    }
}
