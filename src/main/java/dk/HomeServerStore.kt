package dk

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig

/**
 * The session's chat server. Its members come with the code that calls them.
 */
class HomeServerStore(val homeServerConnectionConfig: HomeServerConnectionConfig)
