/*
 * One WebViewClient serves two hosts, and each callback method casts the host to the class its
 * type selects. For the payment page it switches the activity's loading state as pages start,
 * finish or fail, shows load errors as toasts, and keeps navigation in the same WebView. It also
 * opens the employer main screen when the URL reaches the verify path. For the editor it sets
 * readiness when the editor asset finishes and intercepts the two custom schemes, reaching private
 * RichEditor members by reflection.
 */
package webeditor

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.buy_now.mpu.MPUWebviewActivity
import jp.wasabeef.richeditor.RichEditor

/** Type 0 serves an [MPUWebviewActivity] payment page, any other type serves a [RichEditor]. */
class CallbackWebViewClient(host: KeyEvent.Callback, type: Int) : WebViewClient() {

    /**
     * Typed as KeyEvent.Callback so it can hold either host. Each cast throws ClassCastException
     * if the type and host do not match.
     */
    val callback: KeyEvent.Callback = host
    val type = type

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        when (type) {
            0 -> {
                // This check runs on every history update, so each visit to a matching URL starts
                // the main screen again. The payment activity itself is not finished here.
                if (url?.startsWith("https://admin.portal.example/payments/payment-verify") == true) {
                    val intent = EmployerMainActivity.createIntent(callback as MPUWebviewActivity)
                    callback.startActivity(intent)
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
            else -> {
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // For the editor, readiness is true only when the finished URL equals the editor asset,
        // ignoring case, so any other page loaded into it clears the flag. That branch does not
        // call super.
        when (type) {
            0 -> {
                MPUWebviewActivity.setLoading(callback as MPUWebviewActivity, false)
                super.onPageFinished(view, url)
            }
            else -> {
                (callback as RichEditor).c = url.equals(EDITOR_URL, ignoreCase = true)

            }
        }

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (type) {
            0 -> {
                MPUWebviewActivity.setLoading(callback as MPUWebviewActivity, true)
                super.onPageStarted(view, url, favicon)
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }


    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (type) {
            0 -> {
                Toast.makeText(callback as MPUWebviewActivity, "Got Error! $error", Toast.LENGTH_SHORT).show()
                MPUWebviewActivity.setLoading(callback, false)
                super.onReceivedError(view, request, error)
            }
            else -> {
                super.onReceivedError(view, request, error)
            }
        }


    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (type) {
            0 -> {
                // Loading the URL itself and returning true keeps every followed link inside this
                // WebView.
                val url: String = request?.url.toString()
                view?.loadUrl(url)
                return true
            }
            else -> {
                val url = request!!.url.toString()
                val decode = Uri.decode(url)
                return if (TextUtils.indexOf(url, CALLBACK_SCHEME) == 0) {
                    (callback as RichEditor).r = decode.replaceFirst(CALLBACK_SCHEME.toRegex(), "")
                    true
                } else if (TextUtils.indexOf(url, STATE_SCHEME) == 0) {
                    stateCheck(callback as RichEditor, decode)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when (type) {
            // In this string overload only type 1 takes the editor path, while the request
            // overload uses it for every non-zero type.
            1 -> {
                val decode = Uri.decode(url)
                return if (TextUtils.indexOf(url, CALLBACK_SCHEME) == 0) {
                    (callback as RichEditor).r = decode.replaceFirst(CALLBACK_SCHEME.toRegex(), "")
                    true
                } else if (TextUtils.indexOf(url, STATE_SCHEME) == 0) {
                    stateCheck(callback as RichEditor, decode)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            else -> {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

    }

    private companion object {
        const val EDITOR_URL = "file:///android_asset/editor.html"
        const val CALLBACK_SCHEME = "re-callback://"
        const val STATE_SCHEME = "re-state://"
    }

}

// The editor branches above copy richeditor-android's own EditorWebViewClient. The editor state they
// touch is private in RichEditor (isReady, mContents, stateCheck), so it is reached by name: c is
// isReady and r the editor's contents.
private var RichEditor.c: Boolean
    get() = editorField("isReady").getBoolean(this)
    set(value) = editorField("isReady").setBoolean(this, value)

private var RichEditor.r: String?
    get() = editorField("mContents").get(this) as String?
    set(value) = editorField("mContents").set(this, value)

/**
 * Looks up the named field again on each access and makes it accessible; an absent name throws
 * NoSuchFieldException.
 */
private fun editorField(name: String) =
    RichEditor::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Hands a re-state:// URL to the editor, which reports the decorations at the cursor. */
private fun stateCheck(editor: RichEditor, text: String) {
    // The method is found by its single String parameter. Anything stateCheck throws arrives
    // wrapped in InvocationTargetException.
    RichEditor::class.java.getDeclaredMethod("stateCheck", String::class.java)
        .apply { isAccessible = true }
        .invoke(editor, text)
}
