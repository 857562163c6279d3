package call

/** Where a call stands. */
sealed class CallState {
    /** Offered and not yet answered. */
    object Ringing : CallState()
}
