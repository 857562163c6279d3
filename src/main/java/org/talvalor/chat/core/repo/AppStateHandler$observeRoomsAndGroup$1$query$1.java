/*
 * A stateless function object that returns Unit without touching the builder, so the query keeps
 * the builder's defaults. One shared INSTANCE serves every use, since it captures nothing.
 */
package org.talvalor.chat.core.repo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The query of AppStateHandler's room list: it keeps the builder's defaults, every room of the
 * session (the list then keeps the active ones).
 */
public final class AppStateHandler$observeRoomsAndGroup$1$query$1 implements Function1<dh.RoomSummaryQueryParams.Builder, Unit> {
    public static final AppStateHandler$observeRoomsAndGroup$1$query$1 INSTANCE = new AppStateHandler$observeRoomsAndGroup$1$query$1();

    @Override
    public Unit invoke(dh.RoomSummaryQueryParams.Builder builder) {
        return Unit.INSTANCE;
    }
}
