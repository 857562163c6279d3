package org.gallarel.android.sdk.api.query;

/**
 * A condition on a stored text of a query, under the names its callers use: {@code c_2} wants a
 * text that is not empty, {@code d_2} sets no condition.
 */
public interface QueryStringValue {
    final class c_2 implements QueryStringValue {
        public static final c_2 a = new c_2();
    }

    final class d_2 implements QueryStringValue {
        public static final d_2 a = new d_2();
    }
}
