/*
 * Immutable value holding a single enabled flag, read from and written to the JSON key "enabled",
 * with copy, value-based equality, hash code and a readable toString.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class IntegrationProvisioningContent {
    public final boolean enabled;

    public IntegrationProvisioningContent(@Json(name = "enabled") boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns a new instance rather than changing this one; the only field is the flag passed in.
     */
    public final IntegrationProvisioningContent copy(@Json(name = "enabled") boolean enabled) {
        return new IntegrationProvisioningContent(enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal exactly when their flags match.
            return (obj instanceof IntegrationProvisioningContent) && this.enabled == ((IntegrationProvisioningContent) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false: when the flag is false the first branch is
        // skipped and the ternary yields 0.
        boolean z = this.enabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        // Produces, for example, IntegrationProvisioningContent(enabled=true).
        return StringAppender.build(StringAppender.create("IntegrationProvisioningContent(enabled="), this.enabled, ")");
    }
}
