package io.realm;

/**
 * UserEntity accessors that q4_2 implements; d and c are the userId pair.
 */
public interface r4_2 {
    void c(String userId);
    String d();
    String l();
    void n(String displayName);
    void o(String avatarUrl);
    String v();
}
