/*
 * Monarchy query that selects UserAccountDataEntity rows from Realm, optionally restricted to a
 * set of type values.
 */
package app.realm.query

import app.model2.UserAccountDataEntity
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import com.zhuinden.monarchy.Monarchy

/**
 * This class fetches the events in a given event type list.
 */
internal class TypeQuerySource<T : RealmModel>(
        val source: RealmSource,
        val types: Set<String>) : Monarchy.Query<UserAccountDataEntity> {

    override fun createQuery(realm: Realm): RealmQuery<UserAccountDataEntity> {
        val query = realm.where(UserAccountDataEntity::class.java)
        // An empty set adds no filter, so the query matches every UserAccountDataEntity.
        if (types.isNotEmpty()) {
            query.`in`("type", types.toTypedArray())
        }
        return query
    }
}
