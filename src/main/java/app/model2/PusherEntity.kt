/*
 * Persists one push registration as a Realm object: keys, display names, language, profile tag,
 * kind, a PusherDataEntity and a text state. Both constructors write every field through its
 * realmSet accessor, and updateState later replaces the state text. The state is kept as a
 * PusherState name, not as the enum, so any reader must turn the text back into the enum.
 */
package app.model2

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.PusherEntityRealmProxyInterface
import org.gallarel.android.sdk.api.session.pushers.PusherState

open class PusherEntity : RealmObject, PusherEntityRealmProxyInterface {
    private var deviceDisplayName: String? = null
    private var appDisplayName: String? = null
    private var appId: String? = null
    private var pushKey: String? = null
    private var lang: String? = null
    private var profileTag: String? = null
    private var kind: String? = null
    /**
     * Holds a PusherState name as text. The full constructor and updateState both write it from
     * the enum's name.
     */
    private var state: String? = null
    private var data: PusherDataEntity? = null

    /**
     * Passes empty pushKey and appId and null for every other field, so even a no-argument
     * instance ends with state UNREGISTERED.
     */
    constructor() : this("", null, "", null, null, null, null, null) {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    constructor(
        pushKey: String,
        kind: String?,
        appId: String,
        appDisplayName: String?,
        deviceDisplayName: String?,
        profileTag: String?,
        lang: String?,
        data: PusherDataEntity?
    ) : super() {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Fields are written through the overridable accessors rather than assigned directly, so a
        // proxy subclass that overrides them receives each value.
        `realmSet$pushKey`(pushKey)
        `realmSet$kind`(kind)
        `realmSet$appId`(appId)
        `realmSet$appDisplayName`(appDisplayName)
        `realmSet$deviceDisplayName`(deviceDisplayName)
        `realmSet$profileTag`(profileTag)
        `realmSet$lang`(lang)
        `realmSet$data`(data)
        // A new pusher starts out unregistered.
        `realmSet$state`(PusherState.UNREGISTERED.name)
    }

    override fun `realmGet$lang`(): String? {
        return lang
    }

    override fun `realmSet$data`(value: PusherDataEntity?) {
        data = value
    }

    override fun `realmGet$kind`(): String? {
        return kind
    }

    override fun `realmGet$state`(): String? {
        return state
    }

    override fun `realmGet$deviceDisplayName`(): String? {
        return deviceDisplayName
    }

    override fun `realmGet$appId`(): String? {
        return appId
    }

    override fun `realmSet$pushKey`(value: String?) {
        pushKey = value
    }

    override fun `realmSet$kind`(value: String?) {
        kind = value
    }

    override fun `realmGet$data`(): PusherDataEntity? {
        return data
    }

    override fun `realmSet$deviceDisplayName`(value: String?) {
        deviceDisplayName = value
    }

    /**
     * Stores the enum's name so the text matches what the constructor writes; for example
     * PusherState.UNREGISTERED is stored as the text UNREGISTERED.
     */
    fun updateState(value: PusherState) {
        `realmSet$state`(value.name)
    }

    override fun `realmSet$state`(value: String?) {
        state = value
    }

    override fun `realmGet$appDisplayName`(): String? {
        return appDisplayName
    }

    override fun `realmSet$appId`(value: String?) {
        appId = value
    }

    override fun `realmSet$profileTag`(value: String?) {
        profileTag = value
    }

    override fun `realmGet$profileTag`(): String? {
        return profileTag
    }

    override fun `realmSet$appDisplayName`(value: String?) {
        appDisplayName = value
    }

    override fun `realmGet$pushKey`(): String? {
        return pushKey
    }

    override fun `realmSet$lang`(value: String?) {
        lang = value
    }

    companion object
}
