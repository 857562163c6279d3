package org.talvalor.chat.core.date

import android.content.Context
import resources.ResourceLocaleProvider

/**
 * Formats the dates of the chat. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class SaralDateFormatter(
    private val context: Context,
    private val localeProvider: ResourceLocaleProvider,
)
