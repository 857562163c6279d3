/*
 * The enum holds no transition logic, and its ordinals follow declaration order, so reordering the
 * constants changes them.
 */
package org.gallarel.android.sdk.internal.crypto

/**
 * Where an outgoing gossip request (a room key or a secret request) stands.
 */
enum class OutgoingGossipingRequestState {
    UNSENT,
    SENDING,
    SENT,
    CANCELLING,
    CANCELLED,
    FAILED_TO_SEND
}
