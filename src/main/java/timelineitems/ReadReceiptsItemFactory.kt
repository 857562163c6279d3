package timelineitems

import app.avatar.AvatarRenderer

/**
 * Builds the read receipts under a timeline item. The chat object graph builds it; its members
 * come with the code that calls them.
 */
class ReadReceiptsItemFactory(private val avatarRenderer: AvatarRenderer)
