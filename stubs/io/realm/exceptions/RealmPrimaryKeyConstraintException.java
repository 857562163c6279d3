// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException
// (realm-android-library, whose native core loads only on Android devices): a second row with a
// stored primary key value.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
