/*
 * Declares the read and write accessors that a RoomSummaryEntity proxy can expose, as a contract
 * with no behavior of its own. Fields with known names use the realmGet$ and realmSet$ pairs, and
 * the rest use short method names, with the getter and setter of one field meant to be used
 * together.
 */
package io.realm;

import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;

/**
 * The accessors of a stored RoomSummaryEntity ("RoomSummaryEntity") in the realmGet$/realmSet$ form,
 * mixing strings, boxed Integer and Long values that may be null, primitive int and boolean values
 * that cannot, and links to LinkedList (userDrafts) and LinkedValue (latestPreviewableEvent). Only
 * the accessors whose field is known carry its name.
 */
public interface RoomSummaryEntityAccessor {
  /**
   * lastActivityTime is a boxed Long on both sides, so null can be written here and later read
   * back through realmGet$lastActivityTime.
   */
  void realmSet$lastActivityTime(Long value);
  void C4(String value);
  void C6(String value);
  void E6(Integer value);
  void I0(boolean value);
  void I2(String value);
  /**
   * userDrafts is a single LinkedList link, not a list of rows, and it is replaced as a whole by
   * realmSet$userDrafts.
   */
  LinkedList realmGet$userDrafts();
  /**
   * RealmList lists of strings are read by K3, L1 and c1 and replaced by N2, e4 and z4.
   */
  RealmList<String> K3();
  RealmList<String> L1();
  Long realmGet$lastActivityTime();
  void N2(RealmList<String> value);
  void N5(String value);
  void O6(boolean value);
  void realmSet$userDrafts(LinkedList value);
  void R3(String value);
  boolean T();
  boolean T2();
  String U2();
  /**
   * The LinkedItem list is read here and replaced by realmSet$tags.
   */
  RealmList<LinkedItem> realmGet$tags();
  String X4();
  Integer Y1();
  void Z4(String value);
  void realmSet$roomId(String value);
  String realmGet$roomId();
  RealmList<String> c1();
  int c3();
  String d4();
  boolean e2();
  void e4(RealmList<String> value);
  String h1();
  void realmSet$tags(RealmList<LinkedItem> value);
  String realmGet$membershipStr();
  boolean i4();
  void realmSet$membershipStr(String value);
  void k1(boolean value);
  String realmGet$displayName();
  void m1(int value);
  String m5();
  void realmSet$displayName(String value);
  String n2();
  String n6();
  void realmSet$avatarUrl(String value);
  void o2(String value);
  void o5(Integer value);
  void p2(String value);
  void realmSet$latestPreviewableEvent(LinkedValue value);
  void q6(int value);
  int r1();
  void r4(String value);
  void s3(boolean value);
  int s4();
  String realmGet$avatarUrl();
  String v5();
  /**
   * latestPreviewableEvent is one LinkedValue link, and realmSet$latestPreviewableEvent replaces
   * it as a whole.
   */
  LinkedValue realmGet$latestPreviewableEvent();
  void y1(int value);
  Integer y3();
  String z2();
  void z4(RealmList<String> value);
}
