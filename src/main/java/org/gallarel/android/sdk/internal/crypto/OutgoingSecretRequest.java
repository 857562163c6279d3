/*
 * Holds one outgoing secret request: the secret's name, a map from recipients to string lists, a
 * request id and a state, with getRequestId serving GossipingRequest. It overrides neither equals
 * nor hashCode, so instances compare by identity.
 */
package org.gallarel.android.sdk.internal.crypto;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import gossip.GossipingRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refers to outgoing secret requests.
 **/
@JsonClass(generateAdapter = true)
public final class OutgoingSecretRequest implements GossipingRequest {
    public final String secretName;
    public Map<String, ? extends List<String>> recipients;
    public String requestId;
    public OutgoingGossipingRequestState state;

    /**
     * Only state is null-checked here; the JSON adapter also requires recipients and requestId.
     */
    public OutgoingSecretRequest(final String secretName, final Map<String, ? extends List<String>> recipients, final String requestId, final OutgoingGossipingRequestState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.secretName = secretName;
        this.recipients = recipients;
        this.requestId = requestId;
        this.state = state;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }
}
