package errors

import android.content.Context

/**
 * Reports the chat's errors. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ErrorReporter(private val context: Context)
