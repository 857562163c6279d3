/*
 * Declares accessors only: six methods take a String, six return one, and two set or return a
 * Long.
 */
package io.realm;

public interface d1_2 {

    void B3(String value);
    String B6();
    void F0(String value);
    String G();
    void K0(String value);
    void L3(Long value);
    Long S6();
    void b0(String value);
    String b3();
    void c5(String value);
    void h0(String value);
    String k0();
    String m0();
    String s0();
}
