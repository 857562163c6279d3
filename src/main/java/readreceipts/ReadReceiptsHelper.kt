package readreceipts

import app.session.ActiveSessionHolder

/**
 * The read receipts of a room. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class ReadReceiptsHelper(private val session: ActiveSessionHolder)
