package ag

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig

/**
 * What a signed-in chat session is opened with: its credentials and its server.
 */
class SessionParams(
    @JvmField val credentials: Credentials,
    @JvmField val homeServerConnectionConfig: HomeServerConnectionConfig,
)
