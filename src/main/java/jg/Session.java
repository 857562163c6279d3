/*
 * Reads this session's room summaries from its Realm database through Monarchy, either as a live
 * stream or as a single list. Both methods build a RoomSummaryQueryFactory from the caller's
 * params and the shared RoomSummaryDataSource. The live path maps rows with RoomSummaryMapper and
 * the blocking path with RoomSummaryEntityMapper.
 */
package jg;

import androidx.lifecycle.LiveData;

import app.di2.SessionComponent;
import app.roomsummary.RoomSummaryEntityMapper;
import app.roomsummary.RoomSummaryMapper;
import app.roomsummary.RoomSummaryQueryFactory;

import com.zhuinden.monarchy.Monarchy;

import java.util.List;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

import room.RoomSummary;

/**
 * The signed-in chat session: {@code getRoomSummariesLive} gives its room summaries of query
 * parameters as they change. ActiveSessionHolder opens one over the session's database.
 */
public final class Session {
    private final Monarchy monarchy;
    private final RoomSummaryDataSource roomSummaryDataSource = new RoomSummaryDataSource(new mj.RoomSummaryEntityConverter());

    public Session(SessionComponent component) {
        // Monarchy is built once per Session from the component's Realm configuration, so every
        // query here reads the same database.
        this.monarchy = new Monarchy(component.getSessionRealmConfiguration().get());
    }

    /**
     * The LiveData emits the mapped list again whenever the query's results change in Realm.
     */
    public LiveData<List<RoomSummary>> getRoomSummariesLive(dh.RoomSummaryQueryParams queryParams) {
        return monarchy.findAllMappedWithChanges(new RoomSummaryQueryFactory<>(roomSummaryDataSource, queryParams),
                new RoomSummaryMapper<>(roomSummaryDataSource));
    }

    /**
     * Blocks the calling thread until the query has run and its rows are mapped.
     */
    public List<RoomSummary> getRoomSummaries(dh.RoomSummaryQueryParams queryParams) {
        return monarchy.fetchAllMappedSync(new RoomSummaryQueryFactory<>(roomSummaryDataSource, queryParams),
                new RoomSummaryEntityMapper<>(roomSummaryDataSource));
    }
}
