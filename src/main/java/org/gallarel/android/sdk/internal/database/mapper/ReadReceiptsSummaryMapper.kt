package org.gallarel.android.sdk.internal.database.mapper

import kj.RealmReadReceiptsSource

/**
 * Maps stored read receipts to summaries. Its members come with the code that calls them.
 */
class ReadReceiptsSummaryMapper(val source: RealmReadReceiptsSource)
