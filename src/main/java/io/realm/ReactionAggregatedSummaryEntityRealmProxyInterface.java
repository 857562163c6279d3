package io.realm;

/**
 * The accessors of a stored ReactionAggregatedSummaryEntity ("ReactionAggregatedSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface ReactionAggregatedSummaryEntityRealmProxyInterface {
    String U();

    void w0(String value);

    int Q2();

    void F2(int value);

    boolean f5();

    void N1(boolean value);

    long S1();

    void J2(long value);

    RealmList<String> p();

    void x(RealmList<String> value);

    RealmList<String> e0();

    void t0(RealmList<String> value);
}
