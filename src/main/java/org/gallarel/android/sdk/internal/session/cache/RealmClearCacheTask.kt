package org.gallarel.android.sdk.internal.session.cache

import ak.ClearCacheTask
import io.realm.RealmConfiguration

/**
 * Clears the cache held in the database of [realmConfiguration].
 */
class RealmClearCacheTask(val realmConfiguration: RealmConfiguration) : ClearCacheTask
