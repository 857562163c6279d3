/*
 * Declares accessor-shaped methods only, four String and one boolean getter, with matching setter
 * counts.
 */
package io.realm;

public interface r0_2 {
    String H0();
    void P0(boolean value);
    void W2(String value);
    void c(String value);
    String d();
    boolean g5();
    String k();
    void m(String value);
    void n0(String value);
    String t2();
}
