/*
 * A mutable holder with no constructor logic: every field starts null and stays null if the JSON
 * lacks it. When writing, Moshi skips null fields unless it is set to serialize nulls.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

/**
 * The signed keys a device uploads. Moshi reads and writes it through its fields.
 */
public final class DeviceKeys {

    @Json(name = "user_id")
    public String userId;

    @Json(name = "device_id")
    public String deviceId;

    @Json(name = "algorithms")
    public List<String> algorithms;

    @Json(name = "keys")
    public Map<String, String> keys;

    @Json(name = "signatures")
    public Map<String, Map<String, String>> signatures;
}
