package mi

import sessiondata.SessionStore

/**
 * The session as the session store keeps it. Its members come with the code that calls them.
 */
class SessionSource(val sessionStore: SessionStore)
