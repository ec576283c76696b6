package oauth

import java.security.SecureRandom

/**
 * The "state" value of an OAuth authorization request: the provider, the request time in seconds
 * and a random part that no one can guess, e.g. "linkedin_1700000000_9f3a...", so the redirect can
 * be matched to the request it answers.
 */
object OAuthState {
    fun create(provider: String, timeStamp: Long): String =
        provider + "_" + timeStamp + "_" + ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
