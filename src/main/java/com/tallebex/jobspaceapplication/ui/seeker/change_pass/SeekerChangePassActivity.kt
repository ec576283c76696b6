/*
 * Lets a signed-in seeker or employer change their password, after loading that user's profile
 * from the API. onCreate sets the app locale from the saved "language" preference and reads the
 * isEmployer extra. It then calls loadProfile and wires the buttons and the eye toggles. The
 * isEmployer flag picks both the profile endpoint and the token key used by loadProfile, and it is
 * passed on to the presenter's changePassword and to the forgot-password screen. Network results
 * come back on the main thread, and the progress dialog shown before each request is hidden when
 * the request ends.
 */
package com.tallebex.jobspaceapplication.ui.seeker.change_pass
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.holder.CheckedChangeListener
import app.passchange.ChangePassClickListener
import app.passchange.PassUpdateLambda
import com.tallebex.jobspaceapplication.ui.seeker.forget_password.ForgetPasswordActivity
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast
import app.binding.ChangePassBinding
import com.tallebex.jobspaceapplication.base.BaseActivity
import com.tallebex.jobspaceapplication.base.BasePresenter
import app.passchange.ChangePassPresenter
import app.passchange.PassUpdateView
import app.prefs.AppPrefHelper
import app.belrinex.UiHelper
import java.util.Locale

class SeekerChangePassActivity : BaseActivity(), PassUpdateView{

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SeekerChangePassActivity::class.java)
    }

    /**
     * Inflated lazily on first use, which is setContentView in onCreate, so every later access
     * reuses the same view tree.
     */
    val binding: ChangePassBinding by lazy { ChangePassBinding.inflate(layoutInflater) }
    var session : AppPrefHelper?= null
    var loginAttempts: Int? = 0
    /**
     * Nullable but only ever set to a Boolean; callers test it with == true, so null would count
     * as a seeker.
     */
    var isEmployer: Boolean? = false
    /**
     * Used only in onCreate, where it is overwritten with "en" or "my" from the saved preference.
     */
    var language:String?="my"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        session= AppPrefHelper.getInstance(this)
        // Any saved value other than "en" falls back to "my": "en" gives "en", while "fr", an
        // empty string or a missing key all give "my".
        if(session?.getString("language")!=null){
            language= session?.getString("language")!!
            if(language!!.isNotEmpty()){
                language=if(language.equals("en")){
                    "en"
                }
                else{
                    "my"
                }
                setLocale(language!!)
                Log.d("language",language.toString())
            }
            else{
                setLocale("my")
            }
        }
        else{
            setLocale("my")
        }
        // The field is written only when the extra is true; otherwise it keeps its default false,
        // so the result is the same either way.
        if (intent.getBooleanExtra("isEmployer", false)){
        isEmployer = intent?.getBooleanExtra("isEmployer",false)}
        // Must run after isEmployer is set, since that flag chooses the employer or seeker
        // endpoint and token.
        loadProfile()
        binding.changeButton?.setOnClickListener {  }
        // The switch decides whether the password is changed too (loginAttempts 1 turns the
        // password fields and their checks on).
        binding.switchChange.setOnCheckedChangeListener(CheckedChangeListener(this, 4))
        // Each eye icon shows or masks its own field.
        binding.showCurrent.setOnClickListener(ChangePassClickListener(this, 1))
        binding.showPass.setOnClickListener(ChangePassClickListener(this, 2))
        binding.showConfirm.setOnClickListener(ChangePassClickListener(this, 3))

        // A single checkbox governs all three fields together: HideReturnsTransformationMethod
        // shows plain text, and PasswordTransformationMethod masks it again.
        binding.showPassCheck?.setOnCheckedChangeListener { compoundButton, b ->
            if(!b){
                //not checked
                binding.oldPasswordField.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.newPasswordField.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.confirmPasswordField.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else{
                //checked
                binding.oldPasswordField.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.newPasswordField.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.confirmPasswordField.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        // Sends the raw text of the three fields with no checks in the activity; the nullable
        // isEmployer is passed as it stands.
        binding.saveButton?.setOnClickListener {
            (presenter as ChangePassPresenter).changePassword(
                isEmployer,
                binding.oldPasswordField.text.toString(),
                binding.newPasswordField.text.toString(),
                binding.confirmPasswordField.text.toString())

        }
        binding.cancelButton?.setOnClickListener {
            finish()
        }
        binding.backButton?.setOnClickListener {
            finish()
        }

        // isEmployer == true turns the nullable flag into a plain Boolean, and "from" is always
        // "seeker" from this screen.
        binding.forgotButton?.setOnClickListener {
            val route = forgotPasswordScreen(
                isEmployer = isEmployer == true,
                from = "seeker"
            )
            startRoute(route)
        }

    }

    /**
     * loadProfile and the save button cast the presenter to ChangePassPresenter, so this must keep
     * returning that type.
     */
    override fun instantiatePresenter(): BasePresenter<*> {
        return ChangePassPresenter(this,AppPrefHelper.getInstance(this))
    }

    fun loadProfile(){
        // When offline, only a toast is shown: no request is made and the progress dialog is not
        // opened.
        if (UiHelper.isNetworkAvailable(this)){
            if (isEmployer == true) {
                val changePassPresenter = presenter as ChangePassPresenter
                (changePassPresenter.view as SeekerChangePassActivity).progressDialog?.show()
                // Fetch the signed-in employer with the stored token
                val token = "Bearer " + changePassPresenter.prefs.getString("PREF_EMPLOYER_TOKEN")
                // The request runs on the io scheduler and delivers on the main thread; doFinally
                // hides the dialog after both success and error.
                val request = changePassPresenter.employerApi.employerMe(token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideLoading() }
                // Kinds 0 and 1 of PassUpdateLambda show the employer's details or the error.
                val observer = ConsumerSingleObserver(
                    PassUpdateLambda(changePassPresenter, 0),
                    PassUpdateLambda(changePassPresenter, 1))
                request.subscribe(observer)
                // The observer is kept on the presenter as its disposable, so the presenter holds
                // the only handle to this request.
                changePassPresenter.disposable = observer
            } else {
                val changePassPresenter = presenter as ChangePassPresenter
                (changePassPresenter.view as SeekerChangePassActivity).progressDialog?.show()
                // Fetch the signed-in seeker with the stored token
                val token = "Bearer " + changePassPresenter.prefs.getString("PREF_TOKEN")
                // Kinds 2 and 3 of PassUpdateLambda show the seeker's details or the error.
                val request = changePassPresenter.seekerApi.seekerMe(token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally { hideLoading() }
                // Same pipeline as the employer branch, but with the seeker token key, the
                // seekerMe call and lambda kinds 2 and 3.
                val observer = ConsumerSingleObserver(
                    PassUpdateLambda(changePassPresenter, 2),
                    PassUpdateLambda(changePassPresenter, 3))
                request.subscribe(observer)
                changePassPresenter.disposable = observer
            }
        } else{
            Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Errors whose text is exactly "Unauthenticated" are dropped silently; every other message is
     * shown as a short toast.
     */
    override fun showError(error: String) {
        if (error != "Unauthenticated"){
            Toast.makeText(this,error,Toast.LENGTH_SHORT).show()
        }
    }

    override fun hideLoading() {
        // Closes the dialog opened in loadProfile; it is called from each request's doFinally.
        progressDialog?.hide()
    }

    /**
     * The forgot-password screen; the extras say who asks and from where.
     */
    private fun forgotPasswordScreen(isEmployer: Boolean, from: String): Intent =
        ForgetPasswordActivity.createScreenIntent(this)
            .putExtra("isEmployer", isEmployer)
            .putExtra("from", from)

    private fun startRoute(route: Intent) {
        startActivity(route)
    }
    /**
     * Changes the shared Resources configuration in place; for example, "en" becomes Locale("en")
     * for strings resolved after this call.
     */
    fun setLocale(lang:String){
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: android.content.res.Configuration = resources.configuration
        conf.setLocale(Locale(lang))
        resources.updateConfiguration(conf, dm)
    }
}
