// Stand-in for Realm Java's io.realm.exceptions.RealmException (realm-android-library, whose
// native core loads only on Android devices).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
