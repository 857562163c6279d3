package tasks;

/**
 * The session's clock; handed to each DefaultSendService.
 */
public final class ClockProvider {
}
