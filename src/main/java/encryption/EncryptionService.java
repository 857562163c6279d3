package encryption;

/**
 * Encrypts the events of encrypted rooms before they are sent; handed to each DefaultSendService.
 */
public final class EncryptionService {
}
