/*
 * Holds a flow's type and its ordered stage names in mutable public fields, both null until Moshi
 * or a caller sets them.
 */
package org.gallarel.android.sdk.internal.auth.data;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One way to complete an interactive auth: the stages to go through, in order. Moshi reads and
 * writes it through its fields.
 */
public final class InteractiveAuthenticationFlow {

    @Json(name = "type")
    public String type;

    @Json(name = "stages")
    public List<String> stages;
}
