package org.talvalor.chat.core.repo

import android.content.Context
import app.session.ActiveSessionHolder

/**
 * Signs in to the chat server. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class AuthenticationRepository(
    private val context: Context,
    private val session: ActiveSessionHolder,
)
