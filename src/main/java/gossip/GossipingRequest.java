/*
 * Outgoing gossip requests expose only a request id to callers.
 */
package gossip;

/**
 * An outgoing gossip request: a room key or a secret request, known by its request id.
 */
public interface GossipingRequest {

    String getRequestId();
}
