/*
 * Load with the same alias used to store; loadObject's return type is inferred by the caller and
 * unchecked.
 */
package app.storage;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stores an object encrypted under a key alias, and loads it back.
 */
public interface SecureStorage {

    void storeObject(Object object, String alias, OutputStream stream) throws Exception;

    <T> T loadObject(InputStream stream, String alias) throws Exception;
}
