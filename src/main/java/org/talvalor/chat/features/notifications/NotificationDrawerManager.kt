package org.talvalor.chat.features.notifications

import android.content.Context
import app.session.ActiveSessionHolder
import notify.NotificationUtils

/**
 * Keeps the chat's notifications. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class NotificationDrawerManager(
    private val context: Context,
    private val notificationUtils: NotificationUtils,
    private val session: ActiveSessionHolder,
)
