/*
 * A static-only helper: md5 hashes the UTF-8 bytes of its argument, so the result does not depend
 * on the device's default charset.
 */
package org.gallarel.android.sdk.internal.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes: {@code md5} is the MD5 of a string, in 32 lower-case hex digits.
 */
public final class HashKt {
    private HashKt() {
    }

    public static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            // Sign 1 reads the digest as a positive number, and %032x pads leading zeros, so a
            // digest whose first byte is 0x0f still gives 32 digits starting with "0f".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
