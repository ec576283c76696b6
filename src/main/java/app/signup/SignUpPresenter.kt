/*
 * Presents the seeker sign-up screen. signUp sends the form, and loadSeekerTermAndConditions
 * fetches the terms and shows them in a dialog; both run on the io scheduler and deliver results
 * on the main thread. Each keeps its subscription in a field so that onViewDestroyed can dispose
 * it. Errors from both go to SignUpResultLambda kind 1, which shows the message in a toast.
 */
package app.signup

import android.app.AlertDialog
import androidx.core.text.HtmlCompat
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.data.remote.request.SignUpRequest
import com.tallebex.jobspaceapplication.data.remote.response.TACResponse
import com.tallebex.jobspaceapplication.ui.seeker.signup.SeekerSignUpActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.SeekerApi

class SignUpPresenter(stuSubmissionView : SeekerSignUpView,
                      spAppPrefHelper: AppPrefHelper
) : BasePresenter<SeekerSignUpView>(stuSubmissionView)
{
    val seekerApi: SeekerApi = ApiFactory.getSeekerApi()
    var disposable: ConsumerSingleObserver<*>? = null
    private var signUpDisposable: Disposable? = null

    override fun onViewCreated()
    {

    }

    /**
     * Releases the terms and sign-up requests, if still running.
     */
    override fun onViewDestroyed()
    {
        if (disposable != null) DisposableHelper.dispose(disposable!!)
        signUpDisposable?.dispose()
    }

    /**
     * Sends the sign-up form; SignUpResultLambda opens the success screen or shows the error.
     */
    fun signUp(request: SignUpRequest)
    {
        // The view must be a SeekerSignUpActivity. The progress dialog shown here is dismissed in
        // doFinally after either success or error.
        val activity = view as SeekerSignUpActivity
        activity.progressDialog.show()
        signUpDisposable = seekerApi.seekerSignUp(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { activity.progressDialog.dismiss() }
            .subscribe(SignUpResultLambda(this, 0), SignUpResultLambda(this, 1))
    }

    /**
     * Loads the terms and conditions (site content type 3) in the given language and shows them
     * in a dialog over the form; a failure shows the server's message like a sign-up error.
     */
    fun loadSeekerTermAndConditions(language: String)
    {
        val activity = view as SeekerSignUpActivity
        activity.progressDialog.show()
        val single = seekerApi.getTAC(language, 3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { activity.hideLoading() }
        // The observer is built explicitly so the same object can be stored as the disposable. Its
        // success consumer uses the terms name as the title and parses the content as legacy HTML,
        // falling back to an empty body when data or content is null.
        val observer = ConsumerSingleObserver<TACResponse>(
            { response ->
                AlertDialog.Builder(activity)
                    .setTitle(response.data?.name)
                    .setMessage(HtmlCompat.fromHtml(response.data?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton("OK", null)
                    .show()
            },
            SignUpResultLambda(this, 1)
        )
        single.subscribe(observer)
        // The observer is kept so that onViewDestroyed can dispose an unfinished terms request.
        disposable = observer
    }
}
