package io.realm;

/**
 * Accessor contract for one model type with String-typed methods.
 */
public interface r3_2 {
    void a(String value);
    String b();
    void e(String value);
    String f();
}
