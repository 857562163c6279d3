package re

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.internal.util.HashKt

/**
 * Ids derived from a session's credentials.
 */
object CredentialsUtils {
    /** One id per user and device: the MD5 of both. */
    @JvmStatic
    fun deriveId(credentials: Credentials): String = HashKt.md5("${credentials.userId}|${credentials.deviceId}")
}
