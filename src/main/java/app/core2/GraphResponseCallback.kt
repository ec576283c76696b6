/*
 * Handles a Graph API response in one of two modes chosen by kind, and casts primary and secondary
 * to different types in each mode. In mode 0 it reports the error, or caches the returned profile
 * JSON under the access token and then hands it to the waiting callback. In any other mode it
 * starts a Facebook social sign-in through the activity's presenter when the profile has an email.
 * When the email is absent it opens an email-request dialog carrying the token instead, and in
 * both cases it logs the profile fields. The suppression lets this file reach internal SDK members
 * such as ProfileInformationCache and Utility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core2

import android.os.Bundle
import android.util.Log
import app.emailrequest.EmailRequestFragment
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.ProfileInformationCache
import com.facebook.internal.Utility
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity
import signin.SeekerSignInPresenter

// Graph API callback shared by the cached /me request and the seeker Facebook sign-in
class GraphResponseCallback(
    val kind: Int, // 0 => cached /me request, otherwise SeekerSignInActivity sign-in
    val primary: Any?, // varies per kind
    val secondary: Any? // varies per kind
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the constructor arguments do not match
                // kind 0.
                val callback = primary as Utility.GraphMeRequestWithCacheCallback
                val accessToken = secondary as String
                val error = response.error
                if (error != null) {
                    callback.onFailure(error.exception)
                } else {
                    // A response with no error but no JSON body makes checkNotNull throw
                    // IllegalStateException, and neither callback method runs.
                    val jsonObject = checkNotNull(response.jsonObject)
                    // The profile is stored under the token string before onSuccess, so later
                    // lookups by that token can find it.
                    ProfileInformationCache.putProfileInformation(accessToken, jsonObject)
                    callback.onSuccess(jsonObject)
                }
            }
            else -> {
                val token = primary as AccessToken?
                val activity = secondary as SeekerSignInActivity
                // A null body skips everything below: no sign-in, no dialog and no logging.
                val jsonObject = response.jsonObject
            if (jsonObject!= null ) {
               // A null token skips both sign-in and the dialog, but the field logging below still
               // runs.
               if (token != null) {
                   if(jsonObject.has("email")){
                    Log.i("Facebook Email: ", jsonObject.getString("email"))
                    // The raw token string is what the presenter receives, for example
                    // socialSignIn("facebook", token.token).
                    val fbToken = token.token
                    (activity.presenter as SeekerSignInPresenter?)?.socialSignIn("facebook",fbToken)
                   }
                   else
                   {
                       Log.i("Facebook Email: ", "Not exists")
                       // The dialog is shown only if a transaction could be obtained; otherwise
                       // the missing-email case ends without any prompt.
                       val transaction = activity.supportFragmentManager?.beginTransaction()
                       val fragment = EmailRequestFragment()
                       val bundle = Bundle()
                       // The fragment gets the token under the key social_token, so it can
                       // complete sign-in once an email is supplied.
                       bundle.putString("social_token", token.token)
                       fragment.arguments = bundle
                       if (transaction != null) {
                           fragment.show(transaction, "email")
                       }
                   }
               }
                if(jsonObject.has("id")){
                    Log.i("Facebook Id: ", jsonObject.getString("id").toString())
                }
                else{
                    Log.i("Facebook Id: ", "Not exists")
                }
                if(jsonObject.has("first_name")){
                    Log.i("Facebook First Name: ", jsonObject.getString("first_name"))
                }
                else{
                    Log.i("Facebook First Name: ", "Not exists")
                }
                if(jsonObject.has("middle_name")){
                    Log.i("Facebook Middle Name: ", jsonObject.getString("middle_name"))
                }
                else{
                    Log.i("Facebook Middle Name: ", "Not exists")
                }
                if(jsonObject.has("last_name")){
                    Log.i("Facebook Last Name: ", jsonObject.getString("last_name"))
                }
                else{
                    Log.i("Facebook Last Name: ", "Not exists")
                }
                if(jsonObject.has("name")){
                    Log.i("Facebook Name: ", jsonObject.getString("name"))
                }
                else{
                    Log.i("Facebook Name: ", "Not exists")
                }
                // A URL is logged only when picture, data and url are all present. getJSONObject
                // throws JSONException if picture or data is not a JSON object.
                if(jsonObject.has("picture")){
                    val picture = jsonObject.getJSONObject("picture")
                    if(picture.has("data")) {
                        val data = picture.getJSONObject("data")
                        if (data.has("url")) {
                            val pictureUrl = data.getString("url")
                            Log.i("Facebook Profile Pic URL: ", pictureUrl)
                        }
                    }
                }
                else{
                    Log.i("Facebook Profile Pic URL: ", "Not exists")
                }
                if(jsonObject.has("email")){
                    Log.i("Facebook Email: ", jsonObject.getString("email"))
                }
                else{
                    Log.i("Facebook Email: ", "Not exists")
                }
            }
            }
        }
    }
}
