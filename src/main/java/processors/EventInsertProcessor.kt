/*
 * shouldProcessEvent answers from the event id, type and insert kind alone; onEvent suspends and
 * receives the full event together with the open Realm.
 */
package processors

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.database.model.EventInsertType

/** Acts on events as they are stored, for the kinds of insert and event types it takes. */
interface EventInsertProcessor {
    fun shouldProcessEvent(eventId: String, eventType: String, insertType: EventInsertType): Boolean

    suspend fun onEvent(realm: Realm, event: Event)
}
