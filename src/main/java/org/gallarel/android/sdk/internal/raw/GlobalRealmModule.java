package org.gallarel.android.sdk.internal.raw;

import app.model2.UrlCacheEntry;

import io.realm.annotations.RealmModule;

/**
 * The global database, shared by all users: the URL to raw data cache. Realm opens it through
 * io.realm.GlobalRealmModuleMediator.
 */
@RealmModule(library = true, classes = {UrlCacheEntry.class})
public class GlobalRealmModule {
}
