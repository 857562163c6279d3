package io.realm;

/**
 * The accessors of a stored ReceiptEntity ("ReadReceiptEntity"), which its proxy overrides to read and write the row.
 */
public interface t3_2 {
    String g();

    void h(String value);

    String f();

    void e(String value);

    String b();

    void a(String value);

    String d();

    void c(String value);

    double v0();

    void A6(double value);
}
