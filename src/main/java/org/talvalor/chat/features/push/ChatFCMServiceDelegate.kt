package org.talvalor.chat.features.push

import android.content.Context
import push.PushDelegate

/**
 * Handles the chat's push messages. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class ChatFCMServiceDelegate(private val context: Context) : PushDelegate
