/*
 * One public field with no constructor logic, which stays null when the JSON lacks the display
 * name.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.Json;

/**
 * The unsigned part of a device's keys. Moshi reads and writes it through its fields.
 */
public final class UnsignedDeviceInfo {

    @Json(name = "device_display_name")
    public String deviceDisplayName;
}
