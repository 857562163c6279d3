// Stand-in for Realm Java's io.realm.RealmFieldType (realm-android-library, whose native core
// loads only on Android devices): the column types the models use.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE, OBJECT, LIST, STRING_LIST
}
