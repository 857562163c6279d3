package mj

import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper

/**
 * Hands on read-receipt summaries. Its members come with the code that calls them.
 */
class ReadReceiptsSummaryProvider(val mapper: ReadReceiptsSummaryMapper)
