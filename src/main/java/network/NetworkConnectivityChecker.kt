package network

import android.content.Context

/**
 * Tells whether the device is online. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class NetworkConnectivityChecker(private val context: Context)
