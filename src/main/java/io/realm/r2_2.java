package io.realm;

/**
 * Accessor contract for one model type with String-typed methods.
 */
public interface r2_2 {
    void E(String value);
    String i();
    void j(String value);
    String j0();
}
