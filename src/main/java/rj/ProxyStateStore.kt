package rj

import com.squareup.moshi.Moshi

/**
 * A session store of JSON state. Its members come with the code that calls them.
 */
class ProxyStateStore(val moshi: Moshi)
