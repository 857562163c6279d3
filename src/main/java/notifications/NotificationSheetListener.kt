/*
 * Listens for the notification sheets being shown and hidden, taking a drawer manager,
 * notification settings, a session manager and chat preferences. Both callbacks have empty bodies,
 * so none of the four held objects is read yet.
 */
package notifications

import android.app.Activity
import app.bottomsheet.listener.SheetVisibilityListener
import chatsession.ChatSessionManager
import org.talvalor.chat.features.notifications.NotificationDrawerManager
import preferences.ChatPreferences
import settings.NotificationSettings

/**
 * Follows the sheets of the notifications. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class NotificationSheetListener(
    private val drawerManager: NotificationDrawerManager,
    private val notificationSettings: NotificationSettings,
    private val sessionManager: ChatSessionManager,
    private val chatPreferences: ChatPreferences,
) : SheetVisibilityListener {
    // Nothing shows a sheet through this listener yet: what it does then comes with that sheet.
    override fun onSheetShown(activity: Activity, state: Boolean) {}

    /**
     * Ignores the activity and the state flag as well.
     */
    override fun onSheetHidden(activity: Activity, state: Boolean) {}
}
