package tasks;

/**
 * Runs the session's tasks; handed to each DefaultSendService.
 */
public final class TaskExecutor {
}
