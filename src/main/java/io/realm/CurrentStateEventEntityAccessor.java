/*
 * Declares getter and setter pairs for four String values (stateKey, roomId, eventId, type) and
 * one EventEntity link, root; it holds no state of its own.
 */
package io.realm;

import app.model2.EventEntity;

/**
 * The accessors of a stored CurrentStateEventEntity ("CurrentStateEventEntity") in the
 * realmGet$/realmSet$ form; root is the link to an EventEntity.
 */
public interface CurrentStateEventEntityAccessor {
  void realmSet$stateKey(String value);
  String realmGet$stateKey();
  void realmSet$root(EventEntity value);
  void realmSet$roomId(String value);
  String realmGet$roomId();
  void realmSet$eventId(String value);
  String realmGet$eventId();
  EventEntity realmGet$root();
  String realmGet$type();
  void realmSet$type(String value);
}
