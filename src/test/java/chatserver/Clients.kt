/*
 * Test extensions for ChatServer. One opens an app session for a newly registered user; the other
 * runs a Retrofit call and unwraps a successful answer.
 */
package chatserver

import ag.SessionParams
import app.di2.SessionComponent
import app.session.ActiveSessionHolder
import keystore.AndroidKeyStoreStandIn
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import retrofit2.Call

/**
 * Opens, through the App's ActiveSessionHolder, the session of a new user of the stand-in server, with
 * the token it issued. The session keeps its database key in the device's key store, installed first.
 */
fun ChatServer.sessionFor(userId: String): SessionComponent {
    AndroidKeyStoreStandIn.install()
    // The Credentials use a fixed device id, DEVICE1, and the server's URL becomes the homeserver
    // config.
    return KoinJavaComponent.get<ActiveSessionHolder>(ActiveSessionHolder::class.java)
        .setActiveSession(SessionParams(Credentials(userId, "DEVICE1", register(userId)), HomeServerConnectionConfig(url)))
}

/** Runs a call and gives the answer's body, failing on an error answer. */
fun <T> Call<T>.ok(): T = execute().let {
    // The failure message shows the HTTP code and the error body. The !! below throws if a
    // successful answer has no body.
    assertTrue("${it.code()} ${it.errorBody()?.string()}", it.isSuccessful)
    it.body()!!
}
