package app.realm.query

/**
 * The account-data store that a TypeQuerySource is made for; the query reads nothing from it.
 */
class RealmSource
