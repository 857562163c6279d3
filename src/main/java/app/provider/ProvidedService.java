package app.provider;

/**
 * The service that ProviderFactory builds; nothing in the program reads it yet, so it has no
 * members.
 */
public final class ProvidedService {
}
