/*
 * Puts ViewPager page animations, Intent and fragment builders, an empty Rx Action, an Rx error
 * Consumer and an API error-text parser behind one class, where the integer kind picks what each
 * instance method does. transformPage, createCategoryIntent, gotoDetail, accept and toString read
 * kind on every call, so a change to the public field takes effect on the next call. Kinds 1 to 11
 * and 29 pick screens in createCategoryIntent and gotoDetail, but they all get the fallback
 * rotation in transformPage. The companion functions need no instance and only build Intents, a
 * NewsAndEventsFragment with an "article" argument, or a message string.
 */
package app.seeker.job_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.news.NewsAndEventsFragment
import com.tallebex.jobspaceapplication.ui.seeker.job_detail.SeekerJobDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.language.SeekerLanguageActivity
import com.tallebex.jobspaceapplication.ui.seeker.select_data.SelectActivity
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpSuccessActivity
import com.tallebex.jobspaceapplication.ui.seeker.video_list.VideoListActivity
import com.tallebex.jobspaceapplication.ui.term_and_condition.TermsAndConditionActivity
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import androidx.viewpager.widget.ViewPager.PageTransformer
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.max

/**
 * Shared implementation whose behaviour is selected by [kind]: page transformers,
 * intent factories, an empty action and an error consumer.
 */
class ActionDispatcher(@JvmField var kind: Int) : PageTransformer, Action, Consumer<Any> {

    // Only kinds 1..11 and 29 are kept; every other kind falls back to 0.
    constructor(kind: Int, ignored: Int) : this(if (kind == 29 || kind in 1..11) kind else 0)

    /**
     * ViewPager calls this for every attached page as it scrolls; position is 0 for the centred
     * page, -1 one page to the left and 1 one page to the right. Kinds 14 to 22 have their own
     * effects, and every other kind uses the else branch.
     */
    override fun transformPage(view: View, position: Float) {
        when (kind) {
            14 -> {
                // Cancelling the pager's horizontal offset keeps each page over the centre, so the
                // effect comes only from scale, visibility and rotation; at position -0.25 the
                // page is shifted by 0.25 widths, scaled to 0.75 and turned 90 degrees.
                view.translationX = -position * view.width
                if (abs(position) <= 0.5f) {
                    view.visibility = View.VISIBLE
                    view.scaleX = 1.0f - abs(position)
                    view.scaleY = 1.0f - abs(position)
                } else if (abs(position) > 0.5f) {
                    view.visibility = View.GONE
                }
                when {
                    // A page more than one page away is hidden by alpha; within range the spin
                    // runs up to a full turn, clockwise for pages on the left and anticlockwise
                    // for pages on the right.
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.rotation = abs(position) * 360.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.rotation = abs(position) * -360.0f
                    }
                    else -> view.alpha = 0.0f
                }
            }
            15 -> {
                // A large camera distance flattens the perspective of the Y rotation below; each
                // page hinges on its inner edge, so left pages pivot on their right side and right
                // pages on their left, turning up to 90 degrees at one page away.
                view.cameraDistance = 20000.0f
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = view.width.toFloat()
                        view.rotationY = abs(position) * 90.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = 0.0f
                        view.rotationY = abs(position) * -90.0f
                    }
                    else -> view.alpha = 0.0f
                }
            }
            // Same hinge as kind 15, but the rotation signs are swapped, no camera distance is
            // set, and a vertical squeeze is added.
            16 -> {
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = view.width.toFloat()
                        view.rotationY = abs(position) * -90.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = 0.0f
                        view.rotationY = abs(position) * 90.0f
                    }
                    else -> view.alpha = 0.0f
                }
                // The squeeze stops at 0.4, so position 0.3 gives scaleY 0.7 and any distance from
                // 0.6 to 1 gives 0.4; beyond one page scaleY is left unchanged.
                if (abs(position) <= 0.5f || abs(position) <= 1.0f) {
                    view.scaleY = max(0.4f, 1.0f - abs(position))
                }
            }
            17 -> {
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = view.width.toFloat()
                        view.rotationY = abs(position) * -90.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = 0.0f
                        view.rotationY = abs(position) * 90.0f
                    }
                    else -> view.alpha = 0.0f
                }
                // Within half a page scaleY shrinks toward 0.5 and then grows again with distance:
                // position 0.3 gives 0.7 and position 0.8 gives 0.8. Beyond one page the method
                // returns before scaleY is set.
                val scale = when {
                    abs(position) <= 0.5f -> max(0.4f, 1.0f - abs(position))
                    abs(position) <= 1.0f -> max(0.4f, abs(position))
                    else -> return
                }
                view.scaleY = scale
            }
            18 -> {
                // A cross-fade in place: alpha drops linearly with distance, so positions -0.25
                // and 0.25 both give 0.75, and plus or minus one gives 0.
                view.translationX = -position * view.width
                if (position < -1.0f || position > 1.0f) {
                    view.alpha = 0.0f
                } else if (position <= 0.0f || position <= 1.0f) {
                    view.alpha = if (position <= 0.0f) position + 1.0f else 1.0f - position
                } else if (position == 0.0f) {
                    view.alpha = 1.0f
                }
            }
            19 -> {
                view.translationX = -position * view.width
                // Strict comparisons mean that at exactly half a page, visibility keeps whatever
                // value it already had.
                if (abs(position) < 0.5f) {
                    view.visibility = View.VISIBLE
                    view.scaleX = 1.0f - abs(position)
                    view.scaleY = 1.0f - abs(position)
                } else if (abs(position) > 0.5f) {
                    view.visibility = View.GONE
                }
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        val a = abs(position)
                        // The seventh power keeps the spin small near the centre and steep near
                        // the edges: at distance 0.5 the rotation is 0.5^7 × 36000 = 281.25
                        // degrees, and at 1 it is 36000.
                        view.rotation = a * a * a * a * a * a * a * 36000.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        val a = abs(position)
                        view.rotation = a * a * a * a * a * a * a * -36000.0f
                    }
                    else -> view.alpha = 0.0f
                }
            }
            20 -> {
                view.translationX = -position * view.width
                view.cameraDistance = 20000.0f
                val d = position.toDouble()
                // Only a page within half a page of the centre is visible; its X rotation is 360
                // degrees at the centre and 180 at one page away, negative for pages on the right,
                // so position -0.25 gives 315.
                view.visibility = if (d < 0.5 && d > -0.5) View.VISIBLE else View.INVISIBLE
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.rotationX = (1.0f - abs(position) + 1.0f) * 180.0f
                        Log.e("HORIZONTAL", "position <= 0     ${(1.0f - abs(position) + 1.0f) * 180.0f}")
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.rotationX = (1.0f - abs(position) + 1.0f) * -180.0f
                        Log.e("HORIZONTAL", "position <= 1     ${(1.0f - abs(position) + 1.0f) * -180.0f}")
                    }
                    else -> view.alpha = 0.0f
                }
            }
            // No transformation for this kind.
            21 -> {}
            // Adds a shrink that stops at 0.4 and an upward lift to the kind 20 flip, with faster
            // rotation: position 0.5 gives scale 0.5, rotationX -1620 and translationY -500.
            22 -> {
                view.translationX = -position * view.width
                view.cameraDistance = 20000.0f
                val d = position.toDouble()
                view.visibility = if (d < 0.5 && d > -0.5) View.VISIBLE else View.INVISIBLE
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.scaleX = max(0.4f, 1.0f - abs(position))
                        view.scaleY = max(0.4f, 1.0f - abs(position))
                        view.rotationX = (1.0f - abs(position) + 1.0f) * 1080.0f
                        view.translationY = abs(position) * -1000.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.scaleX = max(0.4f, 1.0f - abs(position))
                        view.scaleY = max(0.4f, 1.0f - abs(position))
                        view.rotationX = (1.0f - abs(position) + 1.0f) * -1080.0f
                        view.translationY = abs(position) * -1000.0f
                    }
                    else -> view.alpha = 0.0f
                }
            }
            else -> {
                // Fallback for every kind not listed above: the kind 20 flip with a much larger
                // camera distance and no logging.
                view.translationX = -position * view.width
                view.cameraDistance = 1.0E9f
                val d = position.toDouble()
                view.visibility = if (d < 0.5 && d > -0.5) View.VISIBLE else View.INVISIBLE
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.rotationX = (1.0f - abs(position) + 1.0f) * 180.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.rotationX = (1.0f - abs(position) + 1.0f) * -180.0f
                    }
                    else -> view.alpha = 0.0f
                }
            }
        }
    }

    /**
     * Only kinds 1, 6, 8 and 10 get their own screen; every other kind, 0 included, opens the user
     * type screen.
     */
    fun createCategoryIntent(context: Context): Intent {
        return when (kind) {
            1 -> Intent(context, SeekerLanguageActivity::class.java)
            6 -> Intent(context, SeekerSignInActivity::class.java)
            8 -> Intent(context, SeekerSignUpSuccessActivity::class.java)
            10 -> Intent(context, TermsAndConditionActivity::class.java)
            else -> Intent(context, UserTypeActivity::class.java)
        }
    }

    /**
     * Kind 25 casts to Throwable, so a non-Throwable value throws ClassCastException, and reports it
     * to RxJavaPlugins as an unhandled error. Every other kind checks the value with checkNotNull
     * and then always throws NullPointerException.
     */
    override fun accept(o: Any) {
        when (kind) {
            25 -> RxJavaPlugins.onError(OnErrorNotImplementedException(o as Throwable))
            else -> {
                checkNotNull(o)
                throw NullPointerException()
            }
        }
    }

    /**
     * Does not read kind; the status extra is passed through as given.
     */
    fun createSelectIntent(context: Context, status: String): Intent {
        val intent = Intent(context, SelectActivity::class.java)
        intent.putExtra("status", status)
        return intent
    }

    /**
     * Only kind 0 opens the job detail screen; any other kind sends the same uuid extra to the
     * video list.
     */
    fun gotoDetail(context: Context, uuid: String): Intent {
        return when (kind) {
            0 -> {
                val intent = Intent(context, SeekerJobDetailActivity::class.java)
                intent.putExtra("uuid", uuid)
                intent
            }
            else -> {
                val intent = Intent(context, VideoListActivity::class.java)
                intent.putExtra("uuid", uuid)
                intent
            }
        }
    }

    /**
     * Empty for every kind, so an instance passed as an Rx Action adds no side effect.
     */
    override fun run() {
    }

    override fun toString(): String {
        return when (kind) {
            24 -> "EmptyAction"
            else -> super.toString()
        }
    }

    companion object {

        /** The home tab's articles button opens the same news list as newArticleFragment. */
        @JvmStatic
        fun createHomeFragment(article: Int?): NewsAndEventsFragment = newArticleFragment(article)

        /**
         * Stores article under the "article" key of the fragment's arguments; a null article
         * throws NullPointerException at the !! before any fragment is returned.
         */
        @JvmStatic
        fun newArticleFragment(article: Int?): NewsAndEventsFragment {
            val fragment = NewsAndEventsFragment()
            val bundle = Bundle()
            bundle.putInt("article", article!!)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens the select screen in region mode, scoped by the country's uuid;
         * createTownshipIntent below does the same one level down, with a region uuid.
         */
        @JvmStatic
        fun createRegionIntent(context: Context, country: String): Intent {
            val intent = Intent(context, SelectActivity::class.java)
            intent.putExtra("status", "region")
            intent.putExtra("country_uuid", country)
            return intent
        }

        @JvmStatic
        fun createTownshipIntent(context: Context, region: String): Intent {
            val intent = Intent(context, SelectActivity::class.java)
            intent.putExtra("status", "township")
            intent.putExtra("region_uuid", region)
            return intent
        }

        /** Extracts a readable message from an API error body. */
        @JvmStatic
        fun parseErrorMessage(errorJsonString: String): String {
            // An empty string, malformed JSON or a non-object "errors" gets the fallback text.
            if (errorJsonString.isNotEmpty()) try {
                val json = JSONObject(errorJsonString)
                var errorMessage = ""
                // When several keys are present the later checks win, so "error" overrides "msg",
                // which overrides "message"; if none of them is present the result is an empty
                // string, not the fallback text.
                var message = if (json.has("message")) json.getString("message") else ""
                if (json.has("msg")) {
                    message = json.getString("msg")
                }
                if (json.has("error")) {
                    message = json.getString("error")
                }
                // Once "errors" exists, the top-level message is ignored and only errorMessage is
                // returned, even when it stays empty.
                if (json.has("errors")) {
                    val dynamicJson = JSONObject(json.getJSONObject("errors").toString())
                    val keys = dynamicJson.keys()
                    // The named fields also override one another in order, with resume last; a
                    // value found here is kept unless the key loop below finds an array or an
                    // object.
                    if (dynamicJson.has("message")) {
                        errorMessage = dynamicJson.getString("message")
                    }
                    if (dynamicJson.has("credentials")) {
                        errorMessage = dynamicJson.getString("credentials")
                    }
                    if (dynamicJson.has("ability")) {
                        errorMessage = dynamicJson.getString("ability")
                    }
                    if (dynamicJson.has("resume")) {
                        errorMessage = dynamicJson.getString("resume")
                    }
                    // The first array or object value among the errors wins.
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = dynamicJson.get(key)
                        if (value is JSONArray) {
                            // An array's values are joined with line breaks, so a field that lists
                            // two problems gives a two-line message.
                            errorMessage = dynamicJson.getJSONArray(key).join("\n")
                            Log.e("JSON Value", errorMessage)
                            break
                        }
                        // Plain string or number values are skipped here, which leaves any message
                        // picked above in place.
                        if (value !is JSONObject) {
                            continue
                        }
                        val errorObject = dynamicJson.getJSONObject(key)
                        Log.e("JSON Value", errorObject.toString())
                        errorMessage = errorObject.toString()
                        break
                    }
                    return errorMessage
                }
                return message
            } catch (e: JSONException) {
            }
            return "Something went wrong!!"
        }
    }
}
