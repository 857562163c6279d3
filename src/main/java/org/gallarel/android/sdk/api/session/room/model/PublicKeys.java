/*
 * Holds one third-party invite public key with its validity URL; equality and hashing cover both
 * fields, nulls included.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.Json;

import java.util.Objects;

/**
 * One public key of a third-party invite, and the URL that tells whether it is still valid. It has
 * no JsonClass annotation and no adapter: Moshi reads and writes its public fields by reflection.
 */
public final class PublicKeys {

    @Json(name = "key_validity_url")
    public final String keyValidityUrl;

    @Json(name = "public_key")
    public final String publicKey;

    public PublicKeys(String keyValidityUrl, String publicKey) {
        this.keyValidityUrl = keyValidityUrl;
        this.publicKey = publicKey;
    }

    @Override
    public boolean equals(Object other) {
        // && binds tighter than ||, so the same reference returns true at once; otherwise other
        // must be a PublicKeys whose two fields match by Objects.equals, which treats two nulls as
        // equal.
        return this == other || other instanceof PublicKeys
                && Objects.equals(keyValidityUrl, ((PublicKeys) other).keyValidityUrl)
                && Objects.equals(publicKey, ((PublicKeys) other).publicKey);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so two equal keys always hash alike.
        return Objects.hash(keyValidityUrl, publicKey);
    }

    @Override
    public String toString() {
        return "PublicKeys(keyValidityUrl=" + keyValidityUrl + ", publicKey=" + publicKey + ")";
    }
}
