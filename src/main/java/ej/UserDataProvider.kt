package ej

import fj.UserDataSource

/**
 * Hands on the session's user data. Its members come with the code that calls them.
 */
class UserDataProvider(val userDataSource: UserDataSource)
