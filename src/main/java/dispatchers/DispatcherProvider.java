package dispatchers;

/**
 * The session's coroutine dispatchers; handed to each DefaultSendService.
 */
public final class DispatcherProvider {
}
