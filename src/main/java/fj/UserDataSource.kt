package fj

import com.squareup.moshi.Moshi

/**
 * The session's user data. Its members come with the code that calls them.
 */
class UserDataSource(val moshi: Moshi)
