package org.talvalor.chat.features.crypto

import android.content.Context
import app.session.ActiveSessionHolder

/**
 * Answers the requests for encryption keys. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class KeyRequestHandler(private val context: Context, private val session: ActiveSessionHolder)
