/*
 * Runs the seeker sign-in screen. It applies the stored language before inflating the layout,
 * prepares Google and Facebook sign-in and a LinkedIn authorization URL, and routes the other
 * buttons to screens or SignInClickListener. Google's result returns to onActivityResult with
 * request code 9001, and its server auth code goes to the presenter's socialSignIn. Every other
 * result is handed to the Facebook CallbackManager, which calls the callback registered in
 * onCreate; that callback then fetches the profile with a GraphRequest. fetchSeekerProfile loads
 * the signed-in seeker with the stored token, showing the progress dialog and keeping the
 * subscription in the presenter.
 */
package com.tallebex.jobspaceapplication.ui.seeker.signin
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.binding.SignInBinding
import oauth.OAuthState
import app.core2.GraphResponseCallback
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.AppConstants
import signin.SignInClickListener
import app.prefs.AppPrefHelper
import signin.SeekerSignInPresenter
import seekersignin.SeekerSignInView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the SeekerSignInView of the SeekerSignInPresenter built in instantiatePresenter.
 * fetchSeekerProfile and the Google result both cast presenter back to that type.
 */
class SeekerSignInActivity : BaseActivity(), SeekerSignInView {

    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, SeekerSignInActivity::class.java)

        fun createIntent(context: Context): Intent = createScreenIntent(context)

        fun newIntent(context: Context): Intent = createScreenIntent(context)

        // From sign-up's "login" button; the screen reads no extras.
        fun createIntent(context: Context, screen: String, userType: String): Intent = createScreenIntent(context)
    }

    val binding by lazy {
        SignInBinding.inflate(layoutInflater)
    }

    //Language
    private var language:String? = "my"
    private var prefs: AppPrefHelper? = null

    /**
     * Both are lateinit and set in onCreate, before any activity result can arrive.
     * onActivityResult relies on callbackManager being ready.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    lateinit var callbackManager: CallbackManager

    /**
     * Holds the LinkedIn authorization URL built in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url_name: String

    // The names the sign-in listener and callbacks read these under.
    val mGoogleSignInClient: GoogleSignInClient
        get() = googleSignInClient

    val appPrefHelper: AppPrefHelper?
        get() = prefs

    /**
     * Public alias that only runs fetchSeekerProfile.
     */
    fun callMeSeekerAPI() = fetchSeekerProfile()

    override fun hideLoading() {
        progressDialog?.hide()
    }

    override fun instantiatePresenter(): BasePresenter<*> {
        return SeekerSignInPresenter(this, AppPrefHelper.getInstance(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 9001 is the request code buttonGoogle passes to startActivityForResult. The two must
        // match, or the Google result falls into the Facebook branch.
        if (requestCode == 9001) {
            //Google Login
            Log.i("Google Login", "got rc signin")

            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            val googleSignInAccount: GoogleSignInAccount?

            try {
                // getResult throws ApiException when Google sign-in failed or was cancelled, and
                // the catch below turns that into a log entry and a toast.
                googleSignInAccount = task.getResult(ApiException::class.java)


                // Missing account fields become empty strings. These values are only logged; only
                // the server auth code goes on to the presenter.
                val id = googleSignInAccount?.id ?: ""
                Log.i("Google ID", id)

                val firstName = googleSignInAccount?.givenName ?: ""
                Log.i("Google First Name", firstName)

                val lastName = googleSignInAccount?.familyName ?: ""
                Log.i("Google Last Name", lastName)

                val email = googleSignInAccount?.email ?: ""
                Log.i("Google Email", email)

                // There is no elvis here, so a null account or photo yields the text "null" from
                // toString.
                val googleProfilePicURL = googleSignInAccount?.photoUrl.toString()
                Log.i("Google Profile Pic URL", googleProfilePicURL)

                // The options built in onCreate request a server auth code; a null code is sent as
                // an empty string.
                val serverAuthCode = googleSignInAccount?.serverAuthCode ?: ""


                (presenter as SeekerSignInPresenter?)?.socialSignIn(
                    "google",
                    serverAuthCode
                )

            } catch (e: ApiException) {
                Log.e("failed code=", e.statusCode.toString())

                Toast.makeText(this, "The Google login process is a temporary failure!", Toast.LENGTH_SHORT).show()
            }



        } else {
            // Every request code other than 9001, including Facebook's login result, goes to the
            // callback manager, which calls the FacebookCallback registered in onCreate.
            callbackManager.onActivityResult(requestCode, resultCode, data)

            //Facebook

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Get Current Language
        prefs = AppPrefHelper.getInstance(this)

        if (prefs?.getString("language") != null) {
            language = prefs?.getString("language")!!

            Log.e(
                "current_lang_3", prefs?.getString("language").toString()
            )

            // Only "en" stays; any other non-empty value becomes "my", and empty or absent values
            // fall back to "my". For example, "en" gives en and "ta" gives my.
            if (language!!.isNotEmpty()) {
                language = if (language.equals("en")) {
                    "en"
                } else {
                    "my"
                }
                setLocale(language!!)
                Log.d("language",language.toString())
            } else {
                setLocale("my")
            }
        } else {
            setLocale("my")
        }
        // The lazy binding is inflated here, after setLocale, so the layout's strings come in the
        // chosen language.
        setContentView(binding.root)

        // The conversion truncates: 5,999 ms gives 5 s.
        val timeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // The state from OAuthState.create is joined into the URL as it is, as are the client id
        // and the redirect URI. Only the scope is written already encoded, with %20.
        val state = OAuthState.create("linkedin", timeStamp)
        url_name = "https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=" + "YOUR_LINKEDIN_CLIENT_ID" + "&scope=" + "r_liteprofile%20r_emailaddress" + "&state=" + state + "&redirect_uri=" + "https://auth.example/seekers/linkedin/sign-in"

        //googleSignIn
        val googleSignInOption = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        // requestServerAuthCode is what puts serverAuthCode on the account read in
        // onActivityResult, and requestEmail adds the e-mail. This client's signInIntent starts
        // that flow.
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOption)

        //FaceBook
        callbackManager = CallbackManagerImpl()

        binding.run {

            binding.buttonGoogle.setOnClickListener {
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, 9001)


            }

            // Registering ties the login manager's result, delivered through
            // callbackManager.onActivityResult, to this callback. It happens once per onCreate,
            // before any button can be tapped.
            LoginManager
                .getInstance()
                .registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(result: LoginResult) {
                            Log.d("FB", "Success")
                            // The profile request's callback signs in with the token, or asks for an
                            // e-mail first when Facebook gives none.
                            val parameters = Bundle()
                            parameters.putString("fields", "id,first_name,middle_name,last_name,name,picture,email")
                            // executeAsync sends the request in the background and passes the
                            // response, together with the access token, to GraphResponseCallback.
                            GraphRequest(
                                result.accessToken, "me", parameters, HttpMethod.GET,
                                GraphResponseCallback(1, result.accessToken, this@SeekerSignInActivity)
                            ).executeAsync()
                        }

                        // Cancel and error only log, so the user stays on this screen with no
                        // message.
                        override fun onCancel() {
                            Log.d("FB", "Cancelled.")
                        }

                        override fun onError(error: FacebookException) {
                            Log.d("FB Error", error.message.toString())
                        }
                    }

                )

            // The result of this login returns through the else branch of onActivityResult.
            buttonFacebook.setOnClickListener {
                LoginManager.getInstance()
                    .logInWithReadPermissions(
                        this@SeekerSignInActivity,
                        listOf("email", "public_profile")
                    )

            }

            // Because of the safe cast, nothing happens if presenter is of another type.
            buttonLinkedIn.setOnClickListener {
                (presenter as? SeekerSignInPresenter)?.onLinkdInSignInTapped(this@SeekerSignInActivity)
            }
            buttonBack.setOnClickListener {
                finish()
            }


            buttonEmail.setOnClickListener {
                val intent = Intent(this@SeekerSignInActivity, SignInActivity::class.java)
                startActivity(intent)
            }

            // The e-mail form: sign in with username and password, sign up, forgot password and
            // the password's show/hide icon.
            buttonSignIn.setOnClickListener(SignInClickListener(this@SeekerSignInActivity, 3))
            buttonSignUp.setOnClickListener(SignInClickListener(this@SeekerSignInActivity, 2))
            buttonForgotPassword.setOnClickListener(SignInClickListener(this@SeekerSignInActivity, 4))
            ivPasswordToggle.setOnClickListener(SignInClickListener(this@SeekerSignInActivity, 5))

            // Skips sign-in and goes to the home screen. With FLAG_ACTIVITY_CLEAR_TOP, an existing
            // MainActivity in the task has everything above it finished, this screen included.
            buttonSkip.setOnClickListener {
                val intent = Intent(this@SeekerSignInActivity, MainActivity::class.java)
                intent.putExtra(AppConstants.EXTRA_SCREEN, AppConstants.SCREEN_HOME)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)

            }

        }
    }

    /**
     * Updates this activity's Resources configuration in place. onCreate calls it before inflating
     * the layout, so the texts follow the locale.
     */
    private fun setLocale(langCode: String) {
        val resources = resources

        val metrics = resources.displayMetrics

        val configuration = resources.configuration
        configuration.setLocale(Locale(langCode))
        resources.updateConfiguration(configuration, metrics)

    }

    /**
     * Shows the progress dialog through the presenter's view, calls seekerMe on an IO thread with
     * a Bearer header, and hides the dialog in doFinally whatever the outcome.
     */
    fun fetchSeekerProfile() {
        // Load the signed-in seeker through the presenter's API and keep the subscription
        val signInPresenter = presenter as SeekerSignInPresenter
        (signInPresenter.view as SeekerSignInActivity).progressDialog?.show()
        // The header is "Bearer " followed by the stored PREF_TOKEN, so the token must be saved
        // before this runs.
        val token = "Bearer " + signInPresenter.prefs.getString("PREF_TOKEN")
        val seekerRequest = signInPresenter.api.seekerMe(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { signInPresenter.view.hideLoading() }
        // Success goes to onSeekerInfoLoaded and errors go to onSeekerInfoFailed.
        val seekerObserver = ConsumerSingleObserver(
            signInPresenter::onSeekerInfoLoaded,
            signInPresenter::onSeekerInfoFailed
        )
        seekerRequest.subscribe(seekerObserver)
        // The assignment comes after subscribe and replaces the reference the field held. The
        // observer is the Disposable that cancels this request.
        signInPresenter.disposable = seekerObserver

    }
}
