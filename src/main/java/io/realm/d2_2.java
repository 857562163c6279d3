package io.realm;

import app.model2.EventEntity;

/**
 * Accessor contract that includes a link to an EventEntity, read by o0 and set by Z.
 */
public interface d2_2 {
  void J0(String value);
  String K();
  void Z(EventEntity value);
  void a(String value);
  String b();
  void e(String value);
  String f();
  EventEntity o0();
  String r();
  void t(String value);
}
