/*
 * Maps a list of results to an Optional that wraps its first element, or null when the list is
 * empty.
 */
package app.roomsummary;

import app.common.Optional;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListResultMapper<I, O> implements androidx.arch.core.util.Function {
    public static final ListResultMapper INSTANCE = new ListResultMapper<>();

    @Override
    public Object apply(Object obj) {
        // Input that is not a List fails the cast, and a null list fails the non-null check.
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "results");
        return new Optional<>(CollectionsKt.firstOrNull(list));
    }
}
