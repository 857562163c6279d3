/*
 * Declares a getter and setter pair for each of six stored fields: five strings (email, msisdn,
 * clientSecret, sid, submitUrl) and one primitive int, sendAttempt.
 */
package io.realm;

/**
 * The accessors of a stored PendingThreePidEntity ("PendingThreePidEntity"), which its proxy overrides to read and write the row.
 */
public interface PendingThreePidEntityRealmProxyInterface {
    String getEmail();

    void setEmail(String value);

    String getMsisdn();

    void setMsisdn(String value);

    String getClientSecret();

    void setClientSecret(String value);

    int getSendAttempt();

    void setSendAttempt(int value);

    String getSid();

    void setSid(String value);

    String getSubmitUrl();

    void setSubmitUrl(String value);
}
