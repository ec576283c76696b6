/*
 * Runs one of three background jobs as a Callable; the integer c picks the job, and the type of
 * input r depends on that choice. Modes 0 and 1 both lock the d_2 passed in r, so reading and
 * recording on it never interleave. The other mode reads cached token and profile JSON from shared
 * preferences and passes the objects it parses to their managers. It then may start event logging,
 * may log an auto app-link event based on manifest meta-data, and finally triggers a flush. Parse
 * failures become null, and the app-link and flush steps catch Throwable and pass it to d3.a_2.a.
 */
package v7

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import app.core.d0_2
import app.core.j_2
import app.core.s0_2
import app.core.u0_2
import app.core.y0_2
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream
import k2.l_2
import k2.m_2
import k2.p_2
import k2.r_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import util.LocaleUtils

/**
 * Background work selected by [c]:
 *  - 0 = takes the stored heartbeats, clears them and returns them as Base64(GZIP(JSON))
 *  - 1 = records a heartbeat for the current time and user agent (returns null)
 *  - otherwise = restores the cached access token and profile, sets up app event
 *    logging and flushes the queued events (returns null)
 */
class c_2(
    @JvmField val r: Any,
    @JvmField val c: Int,
) : Callable<Any?> {

    override fun call(): Any? = when (c) {
        0 -> {
            val controller = r as d_2
            // Reading with c() and then calling b() inside one lock means a mode 1 call on the
            // same object cannot run between them.
            synchronized(controller) {
                val storage = controller.a.get() as i_2
                val heartbeats = storage.c()
                storage.b()
                val inner = JSONArray()
                for (element in heartbeats) {
                    val entry = element as a_2
                    val heartbeatObject = JSONObject()
                    heartbeatObject.put("agent", entry.a)
                    heartbeatObject.put("dates", JSONArray(entry.b))
                    inner.put(heartbeatObject)
                }
                val outer = JSONObject()
                outer.put("heartbeats", inner)
                // The encoded text has the shape
                // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                outer.put("version", "2")

                val bytes = outer.toString().toByteArray(Charsets.UTF_8)
                val bos = ByteArrayOutputStream()
                // The bytes are gzipped first, and the gzip output is then Base64-encoded with the
                // URL-safe alphabet, no line wraps and no '=' padding. Closing the gzip stream
                // writes its trailer and closes the Base64 stream, which flushes its final partial
                // group before bos is read.
                Base64OutputStream(
                    bos,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
                ).use { b64Out ->
                    GZIPOutputStream(b64Out).use { gzip ->
                        gzip.write(bytes)
                    }
                }
                // The buffer holds only Base64 characters, so decoding it as UTF-8 gives back
                // exactly that text.
                bos.toString("UTF-8")
            }
        }
        1 -> {
            val controller = r as d_2
            synchronized(controller) {
                (controller.a.get() as i_2).k(System.currentTimeMillis(), (controller.c.get() as e8.b_2).a())
            }
            null
        }
        else -> {
            LocaleUtils.checkTarget(r)

            // Restore the cached access token.
            val tokenManager = j_2.f.l()
            val tokenPrefs: SharedPreferences = tokenManager.b.a
            var token: j2.c_2? = null
            // A missing key, a null value or JSON that fails to parse all leave token null, and
            // then the manager is not called.
            if (tokenPrefs.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                val tokenJson = tokenPrefs.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
                if (tokenJson != null) {
                    token = try {
                        j2.b_2.e(JSONObject(tokenJson))
                    } catch (e: JSONException) {
                        null
                    }
                }
            }
            if (token != null) {
                tokenManager.c(token, false)
            }

            // Restore the cached profile.
            val profileManager = u0_2.d.p()
            val profileJson = profileManager.b.a.getString("com.facebook.ProfileManager.CachedProfile", null)
            var profile: s0_2? = null
            if (profileJson != null) {
                profile = try {
                    s0_2(JSONObject(profileJson))
                } catch (e: JSONException) {
                    null
                }
            }
            if (profile != null) {
                profileManager.a(profile, false)
            }
            // j2.b_2.j() runs only when j2.b_2.t() is true and the profile manager's c is still
            // null after the restore above.
            if (j2.b_2.t()) {
                if (u0_2.d.p().c == null) {
                    j2.b_2.j()
                }
            }

            val context: Context = d0_2.a()
            val appId = d0_2.d
            if (y0_2.c()) {
                val logger = m_2(context, appId)
                // checkNotNull throws IllegalStateException if m_2.b() returns null, which skips
                // every later step.
                val executor = checkNotNull(m_2.b())
                executor.execute(y0.a_2(8, context, logger))
            }

            if (!d3.a_2.b(y0_2::class.java)) {
                try {
                    val f2 = d0_2.a()
                    // GET_META_DATA is needed for ai.metaData to be filled in; without that flag
                    // it comes back null.
                    val ai: ApplicationInfo = f2.packageManager.getApplicationInfo(f2.packageName, PackageManager.GET_META_DATA)
                    val metaData: Bundle? = ai.metaData
                    // The flag defaults to false when the key is absent, so this path runs only
                    // when the manifest opts in. The SchemeWarning entry is added only when
                    // y2.u0_2.A() is false.
                    if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                        val l0 = r_2(f2)
                        val l03 = Bundle()
                        if (!y2.u0_2.A()) {
                            val a3 = "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
                            l03.putString("SchemeWarning", a3)
                            Log.w("j2.y0", a3)
                        }
                        val l2 = l0.a
                        // Uses the same y0_2.c() check as the logger startup above.
                        if (y0_2.c()) {
                            l2.d("fb_auto_applink", l03)
                        }
                    }
                } catch (unused: PackageManager.NameNotFoundException) {
                    // Never happens since we're getting metadata about ourselves.
                } catch (h: Throwable) {
                    d3.a_2.a(y0_2::class.java, h)
                }
            }

            // Flush the queued app events.
            val applicationContext = d0_2.a().applicationContext
            val loggerImpl = l_2(applicationContext).a
            // Runs only when d3.a_2.b returns false for this logger.
            if (!d3.a_2.b(loggerImpl)) {
                try {
                    k2.i_2.c(p_2.EXPLICIT)
                } catch (e: Throwable) {
                    d3.a_2.a(loggerImpl, e)
                }
            }
            null
        }
    }
}
