package io.realm;

import app.model2.PusherDataEntity;

/**
 * The accessors of a stored PusherEntity ("PusherEntity"), which its proxy overrides to read and write the row.
 */
public interface l3_2 {
    String w1();

    void U5(String value);

    String E0();

    void V(String value);

    String U3();

    void d2(String value);

    String b6();

    void k3(String value);

    String J4();

    void W4(String value);

    String i3();

    void i2(String value);

    String D1();

    void z3(String value);

    String H6();

    void Y2(String value);

    PusherDataEntity W();

    void D2(PusherDataEntity value);
}
