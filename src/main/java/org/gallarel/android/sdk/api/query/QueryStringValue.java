/*
 * INSTANCE gives one shared object per condition; with no equals defined, a second object made
 * with new is not equal to it, so instanceof is the check that holds for both.
 */
package org.gallarel.android.sdk.api.query;

/**
 * A condition on a stored text of a query: {@code IsNotEmpty} wants a text that is not empty,
 * {@code NoCondition} sets no condition.
 */
public interface QueryStringValue {
    final class IsNotEmpty implements QueryStringValue {
        public static final IsNotEmpty INSTANCE = new IsNotEmpty();
    }

    final class NoCondition implements QueryStringValue {
        public static final NoCondition INSTANCE = new NoCondition();
    }
}
