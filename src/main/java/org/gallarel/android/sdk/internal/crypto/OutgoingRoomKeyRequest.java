/*
 * Holds one outgoing room key request as a mutable value: a request body, a map from recipient
 * keys to string lists, a request id and a state. equals, hashCode and toString all use these four
 * fields in the same order, so requests with equal fields compare and hash alike. getRecipients
 * exposes the wildcard-typed map as Map<String, List<String>>.
 */
package org.gallarel.android.sdk.internal.crypto;

import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import gossip.GossipingRequest;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody;

/**
 * Refers to outgoing room key requests.
 **/
@JsonClass(generateAdapter = true)
public final class OutgoingRoomKeyRequest implements GossipingRequest {
    /**
     * All four fields are public and mutable; changing one after the object is placed in a
     * hash-based collection changes its hashCode.
     */
    public RoomKeyRequestBody requestBody;
    public Map<String, ? extends List<String>> recipients;
    public String requestId;
    public OutgoingGossipingRequestState state;

    /**
     * Only state is null-checked here; the other three may be null, though the JSON adapter
     * requires recipients and requestId.
     */
    public OutgoingRoomKeyRequest(final RoomKeyRequestBody requestBody, final Map<String, ? extends List<String>> recipients, final String requestId, final OutgoingGossipingRequestState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.requestBody = requestBody;
        this.recipients = recipients;
        this.requestId = requestId;
        this.state = state;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public int hashCode() {
        RoomKeyRequestBody requestBody = this.requestBody;
        int i = 0;
        // Combines the fields as ((body*31 + recipients)*31 + requestId)*31 + state, with null
        // fields counting as 0; for example, all fields null gives 0.
        int hashCode = (requestBody != null ? requestBody.hashCode() : 0) * 31;
        Map<String, ? extends List<String>> recipients = this.recipients;
        if (recipients != null) {
            i = recipients.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        String str = this.requestId;
        int hashCode2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        OutgoingGossipingRequestState outgoingGossipingRequestState = this.state;
        return hashCode2 + (outgoingGossipingRequestState != null ? outgoingGossipingRequestState.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder a = StringAppender.create("OutgoingRoomKeyRequest(requestBody=");
        a.append(this.requestBody);
        a.append(", recipients=");
        a.append(this.recipients);
        a.append(", requestId=");
        a.append(this.requestId);
        a.append(", state=");
        a.append(this.state);
        a.append(")");
        return a.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingRoomKeyRequest)) {
            return false;
        }
        OutgoingRoomKeyRequest outgoingRoomKeyRequest = (OutgoingRoomKeyRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, which matches
        // the null handling in hashCode.
        return Intrinsics.areEqual(this.requestBody, outgoingRoomKeyRequest.requestBody) && Intrinsics.areEqual(this.recipients, outgoingRoomKeyRequest.recipients) && Intrinsics.areEqual(this.requestId, outgoingRoomKeyRequest.requestId) && Intrinsics.areEqual(this.state, outgoingRoomKeyRequest.state);
    }

    public Map<String, List<String>> getRecipients() {
        // The unchecked double cast is erased, so this returns the same map instance, not a copy,
        // and changes through it affect this request.
        return (Map<String, List<String>>) (Map) this.recipients;
    }
}
