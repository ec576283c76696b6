/*
 * Handles both outcomes of the about-us request: one class, switched by kind, serves as the
 * success consumer (kind 0) and the error consumer (any other kind). On success it casts the
 * presenter's view to AboutUsFragment and fills the content, vision and mission text and the
 * wallpaper image. On error it works out a message and shows it as a toast.
 */
package app.seeker.aboutus
import retrofit2.HttpException

import android.widget.Toast
import app.errors.parseErrorMessage
import app.text.TextFormatter
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.data.remote.response.SeekerAboutUsResponse
import kotlin.jvm.internal.Lambda

class AboutUsCallback(val presenter: AboutUsPresenter, val kind: Int) : Lambda<Unit>(
    arity = 1
),
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val response = it as SeekerAboutUsResponse
                // Only a success flag equal to 1 updates the screen; a null, 0 or any other flag
                // leaves the views unchanged and shows nothing.
                if (response.success != null && response.success == 1) {
                    val fragment = presenter.view as AboutUsFragment
                    val data = response.data
                    if (data != null) {
                        if (data.content != null) {
                            // Each text is set only when present, so a missing field keeps what
                            // the layout already shows.
                            fragment.binding.value.content?.text = TextFormatter.toDisplayText(data.content!!)
                        }
                        if (data.vision != null) {
                            fragment.binding.value.vision?.text = TextFormatter.toDisplayText(data.vision!!)
                        }
                        if (data.mission != null) {
                            fragment.binding.value.mission?.text = TextFormatter.toDisplayText(data.mission!!)
                        }
                        // fall back to the bundled drawable when no wallpaper is provided
                        val request = if (data.wallpaper != null) {
                            Glide.with(fragment).load(data.wallpaper)
                        } else {
                            Glide.with(fragment).load(2131165488)
                        }
                        request.into(fragment.binding.value.wallpaper!!)
                    }
                }
            }
            else -> {
                val e = it as Throwable
                val msg = if (e is HttpException) {
                    // HTTP errors take their message from the parsed error body; other errors with
                    // no message give an empty string.
                    e.response()!!.errorBody()?.string()!!.parseErrorMessage()
                } else {
                    e.message ?: ""
                }
                (presenter.view as AboutUsFragment).run {
                    // Only the exact message "Unauthenticated" is not shown; every other message,
                    // even an empty one, is toasted.
                    if (msg != "Unauthenticated") {
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

}
