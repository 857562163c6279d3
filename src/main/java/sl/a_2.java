package sl;

import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.List;

/**
 * The room list's data source, under the name its callers use: {@code b} holds the latest rooms.
 */
public final class a_2 {
    public final BehaviorRelay<List<?>> b = BehaviorRelay.create();
}
