package app.model2

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.l3_2
import org.gallarel.android.sdk.api.session.pushers.PusherState

/**
 * Every field is nullable; state holds a PusherState name as a String rather than the enum itself.
 */
open class PusherEntity : RealmObject, l3_2 {
    private var deviceDisplayName: String? = null
    private var appDisplayName: String? = null
    private var appId: String? = null
    private var pushKey: String? = null
    private var lang: String? = null
    private var profileTag: String? = null
    private var kind: String? = null
    private var state: String? = null
    private var data: PusherDataEntity? = null

    /**
     * Delegates with empty pushKey and appId and all other fields null, so a bare instance also
     * gets state UNREGISTERED.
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
        // Every field is written through its overridable setter, so an override sees each initial
        // value.
        U5(pushKey)
        V(kind)
        d2(appId)
        k3(appDisplayName)
        W4(deviceDisplayName)
        i2(profileTag)
        z3(lang)
        D2(data)
        // A new pusher starts out unregistered.
        Y2(PusherState.UNREGISTERED.name)
    }

    override fun D1(): String? {
        return lang
    }

    override fun D2(value: PusherDataEntity?) {
        data = value
    }

    override fun E0(): String? {
        return kind
    }

    override fun H6(): String? {
        return state
    }

    override fun J4(): String? {
        return deviceDisplayName
    }

    override fun U3(): String? {
        return appId
    }

    override fun U5(value: String?) {
        pushKey = value
    }

    override fun V(value: String?) {
        kind = value
    }

    override fun W(): PusherDataEntity? {
        return data
    }

    override fun W4(value: String?) {
        deviceDisplayName = value
    }

    /**
     * Stores the enum's name, such as "UNREGISTERED", the same form the constructor writes, so
     * stored values compare by name.
     */
    fun updateState(value: PusherState) {
        Y2(value.name)
    }

    override fun Y2(value: String?) {
        state = value
    }

    override fun b6(): String? {
        return appDisplayName
    }

    override fun d2(value: String?) {
        appId = value
    }

    override fun i2(value: String?) {
        profileTag = value
    }

    override fun i3(): String? {
        return profileTag
    }

    override fun k3(value: String?) {
        appDisplayName = value
    }

    override fun w1(): String? {
        return pushKey
    }

    override fun z3(value: String?) {
        lang = value
    }

    companion object
}
