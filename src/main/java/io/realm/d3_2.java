package io.realm;

/**
 * Implemented by c3_2: E0/V for kind, U/w0 for key, Q/c0 for pattern, r3/q3 for iz.
 */
public interface d3_2 {

    String E0();
    String Q();
    String U();
    void V(String value);
    void c0(String value);
    void q3(String value);
    String r3();
    void w0(String value);
}
