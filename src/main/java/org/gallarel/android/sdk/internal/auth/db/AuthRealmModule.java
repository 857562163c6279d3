package org.gallarel.android.sdk.internal.auth.db;

import app.di2.PendingSessionEntity;
import app.di2.SessionParamsEntity;

import io.realm.annotations.RealmModule;

/**
 * The auth database: sessions' parameters and the sign-ins under way. Realm opens it through
 * io.realm.AuthRealmModuleMediator.
 */
@RealmModule(library = true, classes = {SessionParamsEntity.class, PendingSessionEntity.class})
public class AuthRealmModule {
}
