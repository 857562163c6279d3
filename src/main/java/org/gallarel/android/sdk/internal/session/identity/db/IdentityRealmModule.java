package org.gallarel.android.sdk.internal.session.identity.db;

import entity.IdentityDataEntity;
import entity.IdentityPendingBindingEntity;

import io.realm.annotations.RealmModule;

/**
 * The identity database: the identity server in use and the bindings that wait for validation.
 * Realm opens it through io.realm.IdentityRealmModuleMediator.
 */
@RealmModule(library = true, classes = {IdentityDataEntity.class, IdentityPendingBindingEntity.class})
public class IdentityRealmModule {
}
