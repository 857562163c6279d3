/*
 * Declares accessor-shaped methods only: five String getters and setters, plus one boxed Integer
 * getter and setter, whose type admits null.
 */
package io.realm;

public interface r1_2 {
    String A();
    void C(String value);
    void P3(Integer value);
    Integer S5();
    void a(String value);
    String b();
    void c(String value);
    String d();
    String k();
    void m(String value);
    void q(String value);
    String s();
}
