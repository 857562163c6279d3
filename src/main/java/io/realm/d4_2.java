package io.realm;

import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;

/**
 * Accessor contract mixing strings, boxed Integer and Long values that may be null, primitive int
 * and boolean values that cannot, and links to LinkedList and LinkedValue.
 */
public interface d4_2 {
  void C3(Long value);
  void C4(String value);
  void C6(String value);
  void E6(Integer value);
  void I0(boolean value);
  void I2(String value);
  LinkedList J();
  /**
   * RealmList lists of strings are read by K3, L1 and c1 and replaced by N2, e4 and z4.
   */
  RealmList<String> K3();
  RealmList<String> L1();
  Long M1();
  void N2(RealmList<String> value);
  void N5(String value);
  void O6(boolean value);
  void Q3(LinkedList value);
  void R3(String value);
  boolean T();
  boolean T2();
  String U2();
  /**
   * The LinkedItem list is read here and replaced by h3.
   */
  RealmList<LinkedItem> V3();
  String X4();
  Integer Y1();
  void Z4(String value);
  void a(String value);
  String b();
  RealmList<String> c1();
  int c3();
  String d4();
  boolean e2();
  void e4(RealmList<String> value);
  String h1();
  void h3(RealmList<LinkedItem> value);
  String i();
  boolean i4();
  void j(String value);
  void k1(boolean value);
  String l();
  void m1(int value);
  String m5();
  void n(String value);
  String n2();
  String n6();
  void o(String value);
  void o2(String value);
  void o5(Integer value);
  void p2(String value);
  void p6(LinkedValue value);
  void q6(int value);
  int r1();
  void r4(String value);
  void s3(boolean value);
  int s4();
  String v();
  String v5();
  LinkedValue v6();
  void y1(int value);
  Integer y3();
  String z2();
  void z4(RealmList<String> value);
}
