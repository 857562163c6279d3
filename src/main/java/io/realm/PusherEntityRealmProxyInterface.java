/*
 * Declares the getter and setter pairs that a stored pusher record exposes: eight text values and
 * one PusherDataEntity reference. The proxy routes every read and write through these accessors to
 * the row.
 */
package io.realm;

import app.model2.PusherDataEntity;

/**
 * The accessors of a stored PusherEntity ("PusherEntity"), which its proxy overrides to read and write the row.
 */
public interface PusherEntityRealmProxyInterface {
    String realmGet$pushKey();

    void realmSet$pushKey(String value);

    String realmGet$kind();

    void realmSet$kind(String value);

    String realmGet$appId();

    void realmSet$appId(String value);

    String realmGet$appDisplayName();

    void realmSet$appDisplayName(String value);

    String realmGet$deviceDisplayName();

    void realmSet$deviceDisplayName(String value);

    String realmGet$profileTag();

    void realmSet$profileTag(String value);

    String realmGet$lang();

    void realmSet$lang(String value);

    String realmGet$state();

    void realmSet$state(String value);

    /**
     * This is the only accessor pair whose value is another model object rather than text.
     */
    PusherDataEntity realmGet$data();

    void realmSet$data(PusherDataEntity value);
}
