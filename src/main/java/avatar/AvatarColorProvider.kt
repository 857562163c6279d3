package avatar

import app.theme.ColorProvider

/**
 * The colours of the users' avatars. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class AvatarColorProvider(private val colorProvider: ColorProvider)
