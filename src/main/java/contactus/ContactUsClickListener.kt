/*
 * Handles clicks on the contact-us screen. With action 0 it closes the activity. Otherwise it
 * checks connectivity, validates the four text fields in a fixed order and, if they all pass,
 * shows the progress dialog and sends a ContactUsRequest through the presenter's api. The Rx call
 * runs on the io scheduler and delivers its result to the main thread. There, two
 * ContactUsResultCallback instances handle success (action 0) and error (action 1). The
 * subscription is disposed when the clicked view detaches from its window.
 */
package contactus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.data.remote.request.ContactUsRequest
import com.tallebex.jobspaceapplication.ui.contact_us.ContactUsActivity
import textutil.textLength

internal class ContactUsClickListener(
    private var activity: ContactUsActivity,
    private var action: Int ) : View.OnClickListener {

    override fun onClick(view: View?) {

        // action 0 closes the screen, any other action submits the form
        when (action) {
            0 -> {

                activity.finish()
            }

            else -> {

                if (UiHelper.isNetworkAvailable(activity)) {
                    val etUserName = activity.binding.e
                    val etEmailId = activity.binding.d
                    val etPhone = activity.binding.f
                    val etDescription = activity.binding.c


                    val uname = etUserName?.text.toString()
                    val email = etEmailId?.text.toString()
                    val description = etDescription?.text.toString()
                    val phone = etPhone?.text.toString()
                    // Regex.matches requires the whole email text to match activity.emailPattern,
                    // not just part of it. An empty email fails this check too, but the
                    // empty-field branch comes first, so only "Enter your email" is shown.
                    val isValidEmail = Regex(activity.emailPattern).matches(etEmailId?.text!!)
                    // Only the first failing check in the chain below sets an error and takes
                    // focus, so one click reports at most one field. status stays true only when
                    // all five checks pass.
                    var status = true

                    // validation
                    if (etUserName?.text.textLength() == 0) {
                        status = false
                        etUserName?.error = "Enter your name"
                        etUserName?.requestFocus()
                    } else if (etEmailId?.text.textLength() == 0) {
                        status = false
                        etEmailId?.error = "Enter your email"
                        etEmailId?.requestFocus()
                    } else if (!isValidEmail) {
                        status = false
                        etEmailId?.error = "Enter a valid email"
                        etEmailId?.requestFocus()
                    } else if (etPhone?.text.textLength() == 0) {
                        status = false
                        etPhone?.error = "Enter Phone"
                        etPhone?.requestFocus()
                    } else if (etDescription?.text.textLength() == 0) {
                        status = false
                        etDescription?.error = "Enter Description"
                        etDescription?.requestFocus()
                    }


                    if (status) {

                        // The activity's presenter must be a ContactUsPresenter, or this cast
                        // throws ClassCastException before any request is sent.
                        val presenter = activity.presenter as ContactUsPresenter
                        val request = ContactUsRequest(uname,email,phone,description)
                        (presenter.view as ContactUsActivity).progressDialog?.show()

                        // subscribeOn puts the network call on the io scheduler wherever it sits
                        // in the chain, and observeOn moves results to the main thread so the
                        // callbacks can touch views. doFinally hides the loading indicator after
                        // success, error or disposal.
                        val disposable = presenter.api.contactUs(request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally { activity.hideLoading() }
                            .map { standardResponse -> standardResponse }
                            .subscribe(
                                ContactUsResultCallback(presenter , 0) ,
                                ContactUsResultCallback(presenter, 1))
                        // Disposing on detach stops the callbacks from running against a view that
                        // is gone. The listener removes itself, so each submission's listener
                        // fires at most once, but every valid click adds a new one.
                        view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {}
                            override fun onViewDetachedFromWindow(v: View) {
                                disposable.dispose()
                                v.removeOnAttachStateChangeListener(this)
                            }
                        })

                    }
                } else {

                    // When offline, no validation or request happens; only this toast is shown.
                    Toast.makeText(
                        activity,
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }
}
