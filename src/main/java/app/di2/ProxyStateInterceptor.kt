package app.di2

import com.squareup.moshi.Moshi

/**
 * Session dependency built from the session's Moshi. Its members come with the code that calls
 * them.
 */
class ProxyStateInterceptor(val moshi: Moshi)
