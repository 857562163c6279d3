/*
 * Sends a Google id token to the backend and stores the session token it returns in shared
 * preferences under TOKEN. Logging out only removes that key and always reports true.
 */
package org.prilerex.datasource

import android.content.SharedPreferences
import org.prilerex.datasource.network.model.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The learning backend's sign-in: it takes a Google id token and answers with its own session. */
interface LoginApi {
    @POST("users/auth/google")
    suspend fun login(@Body body: Map<String, String>): LoginResponse
}

/** Signs in to the learning backend and keeps its session token in [preferences] until log out. */
class LoginRepository(private val api: LoginApi, private val preferences: SharedPreferences) {

    /**
     * The token is written only after login returns. If the call throws, nothing is stored and the
     * exception reaches the caller.
     */
    suspend fun initLoginServer(authToken: String): LoginResponse =
        api.login(mapOf("idToken" to authToken)).also { preferences.edit().putString(TOKEN, it.token).apply() }

    suspend fun logOut(): Boolean {
        preferences.edit().remove(TOKEN).apply()
        return true
    }

    companion object {
        const val TOKEN = "token"
    }
}
