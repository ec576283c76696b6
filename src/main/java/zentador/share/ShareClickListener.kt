/*
 * Handles taps on the share dialog's buttons by sending the fragment's job text to one app, chosen
 * by the action code. Every branch first checks network availability and otherwise shows a
 * poor-connection toast. Viber, Telegram, WhatsApp and LinkedIn get a plain-text send intent
 * restricted to that app's package, and LinkedIn is first checked for a resolvable launch
 * activity. The Facebook branch builds link content and drives the fragment's DialogBase directly.
 * The first mode handler able to show the content creates an AppCall, whose intent is then
 * launched through an activity result registry or else through the dialog's fragment wrapper.
 */
package zentador.share

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.fragment.app.Fragment
import app.core.FacebookException
import app.core2.ActivityResultHandler
import app.core2.AppCall
import app.core2.ModeHandlerBase
import app.crash2.CrashReporter
import app.belrinex.UiHelper
import app.result.ActivityResultParser
import app.sharedialog.ModeHandler
import app.sharemodel.Hashtag
import app.sharemodel.HashtagBuilder
import app.sharemodel.LinkContent
import app.sharemodel.LinkContentBuilder
import kotlin.jvm.internal.Ref
import com.facebook.internal.DialogPresenter

/**
 * Holds the fragment itself rather than copies of its text, so the values read are whatever the
 * fragment holds at the moment of the click.
 */
class ShareClickListener  constructor(
        val fragment: JobShareFragment,
        val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                val sendIntent = Intent("android.intent.action.SEND")
                // Restricting the intent to one package means only that app's activities can
                // receive it.
                sendIntent.setPackage("com.viber.voip")
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, fragment.shareText)
                fragment.startActivity(sendIntent)
            }else {
                UiHelper.showPoorConnectionToast(fragment.requireContext())
            }

            1 -> if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                val sendIntent = Intent("android.intent.action.SEND")
                sendIntent.setPackage("org.telegram.messenger")
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, fragment.shareText)
                fragment.startActivity(sendIntent)
            }else {
                UiHelper.showPoorConnectionToast(fragment.requireContext())
            }

            2 -> if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                val whatsappIntent = Intent()
                whatsappIntent.action = "android.intent.action.SEND"
                // "android.intent.extra.TEXT" is the value of Intent.EXTRA_TEXT, so this carries
                // the text the same way as the other branches.
                whatsappIntent.putExtra("android.intent.extra.TEXT", fragment.shareText)
                whatsappIntent.type = "text/plain"
                whatsappIntent.setPackage("com.whatsapp")
                fragment.startActivity(whatsappIntent)
            }else {
                UiHelper.showPoorConnectionToast(fragment.requireContext())
            }

            3 -> if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                val hashtagBuilder = HashtagBuilder()
                hashtagBuilder.hashtag = "#ZentaDorMyanmar"
                val hashtag = Hashtag(hashtagBuilder)

                // The summary goes in as the quote without the link, because contentUrl carries
                // the job's link separately.
                val linkContentBuilder = LinkContentBuilder()
                linkContentBuilder.hashtag = hashtag
                linkContentBuilder.quote = fragment.jobSummary
                linkContentBuilder.contentUrl = Uri.parse(fragment.jobData?.sharable_link)
                val linkContent = LinkContent(linkContentBuilder)

                val facebookDialog = fragment.facebookDialog
                if (facebookDialog != null) {
                    // Mode handlers are filled from the defaults on first use and then stay on the
                    // DialogBase for later clicks.
                    if (facebookDialog.modeHandlers == null) {
                        facebookDialog.modeHandlers = facebookDialog.defaultModeHandlers
                    }
                    val handlers = facebookDialog.modeHandlers as List<ModeHandlerBase>
                    // The first handler that can show the content creates the app call
                    var appCall: AppCall? = null
                    for (handler in handlers) {
                        val modeHandler = handler as ModeHandler
                        if (!modeHandler.canShow(linkContent)) {
                            continue
                        }
                        // A FacebookException here still ends the search: the call becomes a base
                        // call carrying the validation error, and later handlers are not tried.
                        try {
                            appCall = modeHandler.createAppCall(linkContent)
                        } catch (e: FacebookException) {
                            appCall = facebookDialog.createBaseAppCall()
                            DialogPresenter.setupAppCallForValidationError(appCall, e)
                        }
                        break
                    }
                    // Reached only when no handler's canShow accepted the content, so an app call
                    // exists from here on.
                    if (appCall == null) {
                        appCall = facebookDialog.createBaseAppCall()
                        DialogPresenter.setupAppCallForValidationError(
                            appCall,
                            FacebookException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14.")
                        )
                    }
                    var intent: Intent? = null
                    var requestCode = 0
                    // Launch through the activity result registry when the host activity provides one
                    if (facebookDialog.getActivityContext() is ActivityResultRegistryOwner) {
                        val activity = facebookDialog.getActivityContext()
                        val registry = (activity as ActivityResultRegistryOwner).activityResultRegistry
                        // Each access to the app call is guarded: it is skipped if CrashReporter
                        // already marks the call as crashing, and a thrown error goes to
                        // CrashReporter instead of propagating, leaving intent null or requestCode
                        // 0.
                        if (!CrashReporter.isObjectCrashing(appCall)) {
                            try {
                                intent = appCall.requestIntent
                            } catch (e: Throwable) {
                                CrashReporter.handleThrowable(appCall, e)
                            }
                        }
                        if (intent != null) {
                            if (!CrashReporter.isObjectCrashing(appCall)) {
                                try {
                                    requestCode = appCall.requestCode
                                } catch (e: Throwable) {
                                    CrashReporter.handleThrowable(appCall, e)
                                }
                            }
                            // The holder is created before register and filled just after, because
                            // the result handler is built before the launcher exists and can reach
                            // it only through this ref.
                            val launcherRef = Ref.ObjectRef<ActivityResultLauncher<Intent>>()
                            // The key embeds the request code, e.g. "facebook-dialog-request-0"
                            // when the code could not be read.
                            val launcher = registry.register(
                                "facebook-dialog-request-$requestCode",
                                ActivityResultParser<Intent, android.util.Pair<Int, Intent>>(3),
                                ActivityResultHandler(requestCode, launcherRef)
                            )
                            launcherRef.element = launcher
                            launcher.launch(intent)
                            appCall.setPending()
                        }
                        // Returns whether or not an intent was obtained, so the fragment-wrapper
                        // route is never tried when the activity offers a registry.
                        appCall.setPending()
                        return
                    }
                    // Fallback for contexts without a result registry; when there is no fragment
                    // wrapper, nothing is launched.
                    val fragmentWrapper = facebookDialog.fragmentWrapper
                    if (fragmentWrapper != null) {
                        if (!CrashReporter.isObjectCrashing(appCall)) {
                            try {
                                intent = appCall.requestIntent
                            } catch (e: Throwable) {
                                CrashReporter.handleThrowable(appCall, e)
                            }
                        }
                        if (!CrashReporter.isObjectCrashing(appCall)) {
                            try {
                                requestCode = appCall.requestCode
                            } catch (e: Throwable) {
                                CrashReporter.handleThrowable(appCall, e)
                            }
                        }
                        // The support fragment is preferred, and the platform fragment is used
                        // only when none is wrapped; either way the launch is skipped if no intent
                        // was obtained.
                        val supportFragment = fragmentWrapper.supportFragment as Fragment?
                        if (supportFragment != null) {
                            if (intent != null) supportFragment.startActivityForResult(intent, requestCode)
                        } else {
                            val nativeFragment = fragmentWrapper.nativeFragment as android.app.Fragment?
                            if (intent != null) nativeFragment?.startActivityForResult(intent, requestCode)
                        }
                        appCall.setPending()
                    }
                    // Ends onClick for the Facebook branch whether or not anything was launched.
                    return
                }
            }else {
                UiHelper.showPoorConnectionToast(fragment.requireContext())
            }

            else -> // LinkedIn
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    val activity = fragment.requireActivity()
                    val pm = activity.packageManager
                    var isAppInstalled = false
                    // A launch intent exists only for an installed package with a launcher entry,
                    // and the query then confirms that at least one activity resolves with
                    // MATCH_DEFAULT_ONLY.
                    val mIntent = pm.getLaunchIntentForPackage("com.linkedin.android")
                    if (mIntent != null) {
                        val list = pm.queryIntentActivities(
                            mIntent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        if (list.size > 0) {
                            isAppInstalled = true
                        }
                    }
                    if (isAppInstalled) {
                        val sendIntent = Intent("android.intent.action.SEND")
                        sendIntent.setPackage("com.linkedin.android")
                        sendIntent.type = "text/*"
                        sendIntent.putExtra(Intent.EXTRA_TEXT, fragment.shareText)
                        fragment.startActivity(sendIntent)
                    } else {
                        // Shown when LinkedIn has no resolvable launch activity; no share intent
                        // is sent in that case.
                        Toast.makeText(
                            fragment.requireContext(),
                            "Please install the LinkedIn app to share your result",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }else {
                    UiHelper.showPoorConnectionToast(fragment.requireContext())
                }
        }
    }
}
