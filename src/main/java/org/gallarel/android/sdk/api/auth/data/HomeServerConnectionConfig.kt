package org.gallarel.android.sdk.api.auth.data

/**
 * The chat server a session talks to.
 */
class HomeServerConnectionConfig(@JvmField val homeServerUri: String)
