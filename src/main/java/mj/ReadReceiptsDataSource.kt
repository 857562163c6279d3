package mj

import com.squareup.moshi.Moshi

/**
 * The session's read receipts. Its members come with the code that calls them.
 */
class ReadReceiptsDataSource(val moshi: Moshi)
