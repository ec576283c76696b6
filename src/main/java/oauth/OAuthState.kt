package oauth

/**
 * The "state" value of an OAuth authorization request: the provider and the request time in
 * seconds, e.g. "linkedin_1700000000", so the redirect can be matched to the request it answers.
 */
object OAuthState {
    fun create(provider: String, timeStamp: Long): String = provider + "_" + timeStamp
}
