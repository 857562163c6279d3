package services;

/**
 * A room's service for sending events. Its send calls are not in this build; DefaultSendService is the one implementation.
 */
public interface SendService {
}
