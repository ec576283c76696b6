/*
 * Applies results of employer contact and position requests to ContactInfoFragment, with the
 * branch number fixed at construction choosing the action. Each handler is wrapped in a
 * CallbackConsumer and passed to a ConsumerSingleObserver as its success or error consumer.
 * Successful responses, meaning success == 1 with data, fill the inputs or show a toast, and
 * errors become a message passed to showError. The position branch also chains the next call:
 * after refilling the fragment's position list, it starts the contact-person request and stores
 * its observer on the presenter.
 */
package app.employer.contact
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.widget.Toast
import app.seeker.job_detail.ActionDispatcher
import com.tallebex.jobspaceapplication.data.remote.response.EmployerContactPersonResponse
import com.tallebex.jobspaceapplication.data.remote.response.EmployerPositionResponse
import com.tallebex.jobspaceapplication.data.vo.EmployerPositionDataVO
import app.employer.contact.ContactLoadingCallback as PresenterCallback

// Branches 0, 2 and 6 handle contact person responses, 4 the position list and the rest errors.
class ContactPersonResponseHandler(
    val presenter: ContactPersonPresenter,
    val branch: Int
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        // For example, the handler built with 2 in handlePositionResponse routes a loaded contact
        // person to handleContactResponse.
        when (branch) {
            0 -> handleCreatedResponse(v)
            1 -> handleError(v)
            2 -> handleContactResponse(v)
            3 -> handleError(v)
            4 -> handlePositionResponse(v)
            5 -> handleError(v)
            6 -> handleUpdatedResponse(v)
            else -> handleError(v)
        }
    }

    private fun handleCreatedResponse(v: Any?) {
        // The cast throws ClassCastException if this branch receives any other type.
        val response = v as EmployerContactPersonResponse
        // Any other response is ignored without feedback.
        if (response.success != null &&
            response.success == 1 &&
            response.data != null
        ) {
            Toast.makeText(
                (ContactPersonPresenter.getContactView(presenter) as ContactInfoFragment).context,
                "Contact Information information is successfully created.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun handleError(v: Any?) {
        val e = v as Throwable
        var errorMsg = ""
        // HTTP errors take their message from the error body via
        // ActionDispatcher.parseErrorMessage, and other throwables use their own message. A
        // throwable with no message leaves errorMsg as it was initialised.
        if (e is HttpException) {
            val error = e.response()!!
            val body: String? = error.errorBody()?.string()
            errorMsg = ActionDispatcher.parseErrorMessage(body!!)
        } else {
            if (e.message != null) {
                errorMsg = e.message!!
            }
        }
        (ContactPersonPresenter.getContactView(presenter) as ContactInfoFragment).showError(errorMsg)
    }

    private fun handleContactResponse(v: Any?) {
        val response = v as EmployerContactPersonResponse
        if (response.success != null &&
            response.success == 1 &&
            response.data != null
        ) {
            val view = ContactPersonPresenter.getContactView(presenter) as ContactInfoFragment

            val contactInfo = response.data!!

            // Position fields are copied only when both the nested position and its uuid are
            // present.
            if (contactInfo.employer_position != null &&
                contactInfo.employer_position!!.uuid != null
            ) {
                view.companyName = contactInfo.employer_position!!.uuid

                view.position = contactInfo.employer_position!!.title

                val positions = view.positions
                // This picks the spinner row whose uuid matches the contact's position. For
                // example, with positions [A, B, C] and contact position B, it calls
                // setSelection(1). If several rows match, the last one stays selected.
                for (i in 0 until positions!!.size) {
                    val uuid = positions[i].uuid!!
                    if (uuid == contactInfo.employer_position!!.uuid) {
                        view.binding.positionSpinner?.setSelection(i)
                    }
                }
            }

            // Each field is applied only when non-null, so a missing field leaves the current
            // value in place.
            if (contactInfo.uuid != null) {
                view.contactId = contactInfo.uuid
            }

            if (contactInfo.name != null) {
                view.binding.nameInput?.setText(contactInfo.name)
            }
            if (contactInfo.email != null) {
                view.binding.emailInput?.setText(contactInfo.email)
            }
            if (contactInfo.mobile_no != null) {
                view.binding.mobileInput?.setText(contactInfo.mobile_no)
            }
        }
    }

    private fun handlePositionResponse(v: Any?) {
        val response = v as EmployerPositionResponse
        if (response.success != null && response.success == 1 && response.data != null) {
            val view = ContactPersonPresenter.getContactView(presenter) as ContactInfoFragment
            val allPositionList = response.data as MutableList<EmployerPositionDataVO>

            val positions = view.positions
            // The old list is cleared even when the response is empty, but the spinner is rebuilt
            // only when entries were added.
            positions?.clear()
            if (allPositionList.isNotEmpty()) {
                positions?.addAll(allPositionList)
                view.setupPositionSpinner()
            }

            // The contact person is loaded once the position list is in place.
            val contactPresenter = view.presenter
            (ContactPersonPresenter.getContactView(contactPresenter) as ContactInfoFragment).mProgressDialog?.show()
            // The bearer token is built from the stored employer token; for example, "abc" becomes
            // "Bearer abc".
            val language = contactPresenter.prefHelper.getString("language")
            val token = "Bearer " + contactPresenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
            // The request runs on the io scheduler and delivers on the main thread. doFinally
            // calls ContactLoadingCallback with 3 after success, error or disposal.
            val request = contactPresenter.employerApi.getContactPerson(language, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(PresenterCallback(contactPresenter, 3))
            // Successes go to branch 2 (handleContactResponse) and errors go to branch 3
            // (handleError).
            val observer = ConsumerSingleObserver(
                CallbackConsumer(
                    1,
                    ContactPersonResponseHandler(contactPresenter, 2)
                ),
                CallbackConsumer(2, ContactPersonResponseHandler(contactPresenter, 3))
            )
            request.subscribe(observer)
            // Storing the observer lets ContactPersonPresenter.onViewDestroyed dispose it.
            contactPresenter.disposable = observer
        }
    }

    private fun handleUpdatedResponse(v: Any?) {
        // This uses the same success check as handleCreatedResponse and differs only in the toast
        // text.
        val response = v as EmployerContactPersonResponse
        if (response.success != null &&
            response.success == 1 &&
            response.data != null
        ) {
            Toast.makeText(
                (ContactPersonPresenter.getContactView(presenter) as ContactInfoFragment).context,
                "Contact Information information is Updated.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
