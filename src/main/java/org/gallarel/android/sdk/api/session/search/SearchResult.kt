package org.gallarel.android.sdk.api.session.search

import org.gallarel.android.sdk.internal.session.search.response.SearchResponseItem

/**
 * A page of message search hits, each with its context; [nextBatch] asks for the next page, null
 * on the last one.
 */
data class SearchResult(
    @JvmField val nextBatch: String? = null,
    @JvmField val highlights: List<String>? = null,
    @JvmField val results: List<SearchResponseItem>? = null
)
