/*
 * Gathers several UI helpers behind one integer kind. As a ViewPager PageTransformer,
 * transformPage picks a page animation from kind: 13 to 22 each have their own effect, and every
 * other value shares a shrink-and-fade. createScreenIntent reads the same field to choose a seeker
 * screen, and toString names kinds 24 and 27. The companion holds stateless builders for intents,
 * a job-list fragment, grouped numbers, dialogs, a toast and a connectivity check. kind is public
 * and mutable, so changing it changes the animation, the intent target and the name together.
 */
package app.belrinex

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.functions.Consumer
import app.jobsearch.JobListFragment
import androidx.viewpager.widget.ViewPager.PageTransformer
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.DialogClickListener
import com.tallebex.jobspaceapplication.base.NoOpClickListener
import com.tallebex.jobspaceapplication.ui.seeker.job_preference.SeekerBelriNexActivity
import com.tallebex.jobspaceapplication.ui.seeker.news_events.NewsAndEventsDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpActivity
import com.tallebex.jobspaceapplication.ui.seeker.skill.ValbeVioActivity
import com.tallebex.jobspaceapplication.ui.seeker.testimonial.SeekerTestimonialsActivity
import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity
import com.tallebex.jobspaceapplication.ui.text_editor.TextEditorActivity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * The Consumer side ignores whatever it is given, so an instance can be passed wherever an Rx
 * Consumer is expected and do nothing.
 */
class UiHelper(@JvmField var kind: Int) : PageTransformer, Consumer<Any> {

    // The second argument only selects this constructor; unknown kinds fall back to 0.
    constructor(kind: Int, variant: Int) : this(
        when (kind) {
            in 1..10, 28, 29 -> kind
            else -> 0
        }
    )

    // Applies the page animation selected by kind.
    override fun transformPage(view: View, position: Float) {
        // position is the page's offset from the centre in page widths: 0 when centred, -1 one
        // page to the left, 1 one page to the right. Kinds 13 to 22 arrive here only through the
        // one-argument constructor or by setting kind, because the two-argument constructor turns
        // them into 0.
        when (kind) {
            // Setting translationX to -position times the width cancels the pager's own slide, so
            // pages stay stacked while they shrink, spin and hide. At -0.25 the page is visible,
            // scaled to 0.75 and rotated 270 degrees. At exactly 0.5, visibility keeps whatever
            // value it had.
            13 -> {
                view.translationX = -position * view.width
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
                        view.rotation = 360.0f * (1.0f - abs(position))
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.rotation = -360.0f * (1.0f - abs(position))
                    }
                    else -> view.alpha = 0.0f
                }
            }
            // The left page turns about its right edge and the right page about its left edge,
            // reaching 90 degrees one page away. The large camera distance softens the perspective
            // of that Y rotation.
            14 -> {
                view.cameraDistance = 20000.0f
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = view.width.toFloat()
                        view.rotationY = 90.0f * abs(position)
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = 0.0f
                        view.rotationY = -90.0f * abs(position)
                    }
                    else -> view.alpha = 0.0f
                }
                // The test holds for every offset up to one page, so scaleY follows 1 - |position|
                // with a floor of 0.4: 0.3 gives 0.7, and 0.8 gives 0.4.
                if (abs(position) <= 0.5f || abs(position) <= 1.0f) view.scaleY = maxOf(0.4f, 1.0f - abs(position))
            }
            // Turns the same way as kind 14, but scaleY falls toward the half-way point and then
            // climbs back: 0.3 gives 0.7, 0.5 gives 0.5, and 0.8 gives 0.8.
            15 -> {
                view.cameraDistance = 20000.0f
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = view.width.toFloat()
                        view.rotationY = 90.0f * abs(position)
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.pivotX = 0.0f
                        view.rotationY = -90.0f * abs(position)
                    }
                    else -> view.alpha = 0.0f
                }
                if (abs(position) <= 0.5f) {
                    view.scaleY = maxOf(0.4f, 1.0f - abs(position))
                } else if (abs(position) <= 1.0f) {
                    view.scaleY = maxOf(0.4f, abs(position))
                }
            }
            // Uses kind 14's pivots with the rotation signs swapped, and sets no scale or camera
            // distance.
            16 -> when {
                position < -1.0f -> view.alpha = 0.0f
                position <= 0.0f -> {
                    view.alpha = 1.0f
                    view.pivotX = view.width.toFloat()
                    view.rotationY = -90.0f * abs(position)
                }
                position <= 1.0f -> {
                    view.alpha = 1.0f
                    view.pivotX = 0.0f
                    view.rotationY = 90.0f * abs(position)
                }
                else -> view.alpha = 0.0f
            }
            // The left page is reset to its normal place and size. The right page is pinned by the
            // opposite translation and fades and shrinks as it leaves: at 0.4 its alpha and both
            // scales are 0.6.
            17 -> when {
                position < -1.0f -> view.alpha = 0.0f
                position <= 0.0f -> {
                    view.alpha = 1.0f
                    view.translationX = 0.0f
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                }
                position <= 1.0f -> {
                    view.translationX = -position * view.width
                    view.alpha = 1.0f - abs(position)
                    view.scaleX = 1.0f - abs(position)
                    view.scaleY = 1.0f - abs(position)
                }
                else -> view.alpha = 0.0f
            }
            // Pages stay in place and turn about the middle of their left edge by 120 degrees per
            // page of offset, so -0.5 gives -60 degrees and 0.5 gives 60.
            18 -> {
                view.translationX = -position * view.width
                view.pivotX = 0.0f
                view.pivotY = (view.height / 2).toFloat()
                view.cameraDistance = 20000.0f
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.rotationY = abs(position) * -120.0f
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.rotationY = abs(position) * 120.0f
                    }
                    else -> view.alpha = 0.0f
                }
            }
            // Only the left page animates: pinned at its top-left corner, it turns and fades
            // together, so -0.5 gives 45 degrees and alpha 0.5. The right page is held upright and
            // opaque.
            19 -> {
                view.translationX = -position * view.width
                view.pivotX = 0.0f
                view.pivotY = 0.0f
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.rotation = 90.0f * abs(position)
                        view.alpha = 1.0f - abs(position)
                    }
                    position <= 1.0f -> {
                        view.rotation = 0.0f
                        view.alpha = 1.0f
                    }
                    else -> view.alpha = 0.0f
                }
            }
            20 -> {
                view.translationX = -position * view.width
                if (abs(position) < 0.5f) {
                    view.visibility = View.VISIBLE
                    view.scaleX = 1.0f - abs(position)
                    view.scaleY = 1.0f - abs(position)
                } else if (abs(position) > 0.5f) {
                    view.visibility = View.GONE
                }
            }
            // Pages are visible only strictly within half a page; INVISIBLE keeps their layout
            // space. rotationY is 900 times (2 - |position|) in magnitude: a centred page sits at
            // 1800 degrees, five full turns, and a quarter page left gives 1575.
            21 -> {
                view.translationX = -position * view.width
                view.cameraDistance = 12000.0f
                view.visibility = if (position < 0.5f && position > -0.5f) View.VISIBLE else View.INVISIBLE
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.rotationY = 900.0f * (1.0f - abs(position) + 1.0f)
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.rotationY = -900.0f * (1.0f - abs(position) + 1.0f)
                    }
                    else -> view.alpha = 0.0f
                }
            }
            // Works like kind 21 with a factor of 180: a centred page gives 360 degrees, and a
            // quarter page left gives 315.
            22 -> {
                view.translationX = -position * view.width
                view.cameraDistance = 12000.0f
                view.visibility = if (position < 0.5f && position > -0.5f) View.VISIBLE else View.INVISIBLE
                when {
                    position < -1.0f -> view.alpha = 0.0f
                    position <= 0.0f -> {
                        view.alpha = 1.0f
                        view.rotationY = 180.0f * (1.0f - abs(position) + 1.0f)
                    }
                    position <= 1.0f -> {
                        view.alpha = 1.0f
                        view.rotationY = -180.0f * (1.0f - abs(position) + 1.0f)
                    }
                    else -> view.alpha = 0.0f
                }
            }
            else -> if (position < -1.0f || !(position <= 1.0f)) {
                // This is the default for 0 and every kind not listed above. Pages more than one
                // page away vanish. The rest shrink no lower than 0.65 and fade no lower than 0.3,
                // with no translation, so the pager slides them normally. At 0.2, scale and alpha
                // are both 0.8; at 0.5, scale is 0.65 and alpha is 0.5.
                view.alpha = 0.0f
            } else {
                view.scaleX = maxOf(0.65f, 1.0f - abs(position))
                view.scaleY = maxOf(0.65f, 1.0f - abs(position))
                view.alpha = maxOf(0.3f, 1.0f - abs(position))
            }
        }
    }

    /**
     * Builds the intent but does not start it. Kinds 0, 3, 5, 6 and 7 each have their own screen.
     * Every other kind, including the 1, 2, 4, 8 to 10, 28 and 29 that the two-argument
     * constructor keeps, opens the testimonials screen.
     */
    fun createScreenIntent(context: Context): Intent = when (kind) {
        0 -> Intent(context, SeekerBelriNexActivity::class.java)
        3 -> Intent(context, SeekerProfileDetailActivity::class.java)
        5 -> Intent(context, SeekerSettingActivity::class.java)
        6 -> Intent(context, SeekerSignUpActivity::class.java)
        7 -> Intent(context, ValbeVioActivity::class.java)
        else -> Intent(context, SeekerTestimonialsActivity::class.java)
    }

    // A helper built only to show a dialog; its kind plays no part there.
    constructor() : this(0)

    /**
     * Resolves to the companion overload that takes a UiHelper?. That overload never reads the
     * helper, so the dialog is the same whatever this instance's kind is.
     */
    fun showOkDialog(context: Context, title: String, message: String, onPositive: (Any) -> Unit) =
        showOkDialog(this, context, title, message, onPositive)

    fun showAppDownloadDialog(context: Context, message: String, onClickListener: (Any) -> Unit) =
        showAppDownloadDialog(this, context, message, onClickListener)

    override fun accept(obj: Any) = Unit

    fun createViewAllIntent(context: Context, status: String): Intent =
        Intent(context, SeekerProfileViewAllActivity::class.java).putExtra("status", status)

    /**
     * Only kinds 24 and 27 get a fixed name. The two-argument constructor never produces either,
     * so they come only from the one-argument constructor or a later assignment.
     */
    override fun toString(): String = when (kind) {
        24 -> "EmptyConsumer"
        27 -> "IdentityFunction"
        else -> super.toString()
    }

    companion object {
        /**
         * oldData may be null; the extra is still put under the DEF_OLD_DATA key, holding null.
         */
        @JvmStatic fun createTextEditorIntent(context: Context, field: String, oldData: String?): Intent =
            Intent(context, TextEditorActivity::class.java)
                .putExtra("field", field)
                .putExtra(DEF_OLD_DATA, oldData)

        @JvmStatic fun newsDetailIntent(
            context: Context,
            image: String?,
            allImages: String?,
            name: String?,
            desc: String?,
            header: String?
        ): Intent = Intent(context, NewsAndEventsDetailActivity::class.java)
            .putExtra("image", image)
            .putExtra("all_image", allImages)
            .putExtra("name", name)
            .putExtra("desc", desc)
            .putExtra("header", header)

        /**
         * Each call returns a new, unattached fragment whose arguments bundle holds type under
         * "type". The arguments are set before the fragment is added to any manager.
         */
        @JvmStatic fun createTypedFragment(context: Context, type: Int): JobListFragment =
            JobListFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }

        /**
         * Groups digits in threes with commas and drops any decimal part, using the US locale
         * whatever the device's locale is: 1234567 becomes "1,234,567" and -1500 becomes "-1,500".
         * value must not be null, because null throws.
         */
        @JvmStatic fun formatNumber(value: Long?): String =
            (NumberFormat.getInstance(Locale.US) as DecimalFormat)
                .apply { applyPattern("#,###") }
                .format(value!!.toDouble())

        /** A number given as text; text that is not a whole number is returned as it is. */
        @JvmStatic fun formatNumber(value: String): String = value.toLongOrNull()?.let { formatNumber(it) } ?: value

        /**
         * helper is not read. The dialog cannot be dismissed by back or by an outside tap, so OK
         * is the only way out; its tap goes to onPositive through a DialogClickListener.
         */
        @JvmStatic fun showOkDialog(
            helper: UiHelper?,
            context: Context,
            title: String,
            message: String,
            onPositive: (Any) -> Any?
        ) {
            AlertDialog.Builder(context).apply {
                setTitle(title)
                setMessage(message)
                setCancelable(false)
                setPositiveButton("OK", DialogClickListener(onPositive, 1))
            }.show()
        }

        // The same dialog for callers that pass the companion itself as the helper.
        @JvmStatic fun showOkDialog(
            helper: Companion,
            context: Context,
            title: String,
            message: String,
            confirm: (Any) -> Unit
        ) = showOkDialog(null as UiHelper?, context, title, message, confirm)

        /**
         * Follows the same non-cancellable pattern with a fixed title. OK goes to onPositive
         * through a DialogClickListener, and Cancel goes to a NoOpClickListener.
         */
        @JvmStatic fun showAppDownloadDialog(
            helper: UiHelper?,
            context: Context,
            message: String,
            onPositive: (Any) -> Unit
        ) {
            AlertDialog.Builder(context).apply {
                setTitle("APP Download")
                setMessage(message)
                setCancelable(false)
                setPositiveButton("OK", DialogClickListener(onPositive, 2))
                setNegativeButton("Cancel", NoOpClickListener(1))
            }.show()
        }

        @JvmStatic fun showPoorConnectionToast(context: Context) {
            Toast.makeText(context, context.getString(R.string.PoorConnection), Toast.LENGTH_SHORT).show()
        }

        /**
         * A null activeNetworkInfo means there is no active network. A network that is still
         * connecting counts as available.
         */
        @JvmStatic fun isNetworkAvailable(context: Context): Boolean {
            val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
            return info != null && info.isConnectedOrConnecting
        }

        private const val DEF_OLD_DATA = "old_data"
    }
}
