// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// a campaign as fetched: its payload (vanilla or experiment), its content type, its triggering
// conditions and whether it is a test campaign.
package com.google.internal.firebase.inappmessaging.v1;

import app.inappmessaging.TriggeringCondition;

import campaign.Campaign;

import java.util.List;

public final class CampaignProto$ThickContent {
    public enum PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET }

    public final PayloadCase payloadCase;
    public final Payload payload;
    public final Content content;
    public final List<TriggeringCondition> conditions;
    public final boolean testCampaign;

    public CampaignProto$ThickContent(PayloadCase payloadCase, Payload payload, Content content, List<TriggeringCondition> conditions, boolean testCampaign) {
        this.payloadCase = payloadCase;
        this.payload = payload;
        this.content = content;
        this.conditions = conditions;
        this.testCampaign = testCampaign;
    }

    public PayloadCase getPayloadCase() {
        return payloadCase;
    }

    /** The vanilla payload. */
    public Payload getVanillaPayload() {
        // Returns the one payload whatever the case, while a generated proto gives a default
        // instance unless the case is vanilla.
        return payload;
    }

    /** The experimental payload. */
    public Payload getExperimentalPayload() {
        // Same payload again, not a default instance when the case is vanilla.
        return payload;
    }

    public List<TriggeringCondition> getTriggeringConditionsList() {
        return conditions;
    }

    public boolean getIsTestCampaign() {
        return testCampaign;
    }

    public Content getContent() {
        return content;
    }

    /** A payload: its campaign or experiment id. */
    public static final class Payload {
        public final String id;

        public Payload(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** The message content: its type. */
    public static final class Content {
        public final Campaign.MessageType type;

        public Content(Campaign.MessageType type) {
            this.type = type;
        }

        public Campaign.MessageType getMessageType() {
            return type;
        }
    }
}
