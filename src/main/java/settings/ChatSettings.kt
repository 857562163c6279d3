package settings

import preferences.ChatPreferences

/**
 * The chat's settings. The chat object graph builds it; its members come with the code that calls
 * them.
 */
class ChatSettings(private val chatPreferences: ChatPreferences)
