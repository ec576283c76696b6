package app.signup

import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.request.SignUpRequest

/*
 * The sign-up screen holds its presenter under the base type; these reach SignUpPresenter's
 * members from there.
 */
fun BasePresenter<*>.signUp(request: SignUpRequest) = (this as SignUpPresenter).signUp(request)

fun BasePresenter<*>.loadSeekerTermAndConditions(language: String) =
    (this as SignUpPresenter).loadSeekerTermAndConditions(language)
