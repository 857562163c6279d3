/*
 * Combines the active session's rooms with the selected group and hands the result to
 * DispatchingConsumer. The subscription starts in init and its Disposable is dropped, so nothing
 * here stops it.
 */
package org.talvalor.chat.core.repo

import app.common.Optional
import app.dispatch.DispatchHandler
import app.inappmessaging.DispatchingConsumer
import app.mapping.CaseMapper
import app.session.ActiveSessionHolder
import com.jakewharton.rxrelay2.BehaviorRelay
import groups.CommunityGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import room.RoomSummary

/**
 * Follows the state of the app's rooms and groups. The chat object graph builds it; its members
 * come with the code that calls them.
 */
class AppStateHandler(private val session: ActiveSessionHolder) {
    /** The order of the room list. */
    @JvmField
    val roomComparator: Comparator<RoomSummary> = compareBy { it.displayName }

    /** The rooms of the session, as they last came. */
    @JvmField
    val dataSource = sl.RoomListDataSource()

    /** The group whose rooms the list shows, or none for all. */
    @JvmField
    val selectedGroupDataSource: BehaviorRelay<Optional<CommunityGroup>> = BehaviorRelay.createDefault(Optional(null))

    /**
     * Property initialisers and init run in declaration order, so selectedGroupDataSource already
     * exists here. Moving init above it would pass null to combineLatest.
     */
    init {
        observeRoomsAndGroup()
    }

    /** The active rooms of the open session (none without one) in the selected group, in order, to dataSource. */
    @Suppress("UNCHECKED_CAST")
    private fun observeRoomsAndGroup() {
        // Each new value from the session holder switches to a fresh room-summary stream and drops
        // the previous one, so rooms of an earlier session stop arriving.
        val rooms = session.activeSessionDataSource.observeOn(AndroidSchedulers.mainThread())
            .switchMap(CaseMapper.ROOM_SUMMARIES as Function<Any, Observable<Any>>)
            .map(CaseMapper.FILTER_ACTIVE_ROOMS as Function<Any, List<*>>)
        // The BehaviorRelay emits its default at once, so the first room list already produces
        // output. Each later group change is combined with the last list.
        Observable.combineLatest(rooms, selectedGroupDataSource, DispatchHandler(this) as BiFunction<List<*>, Any, Any>)
            .subscribe(DispatchingConsumer(this))
    }
}
