/*
 * Holds a protocol's user and location field names, its icon, its field types and its instances,
 * as public final fields that are set once in the constructor.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty;

import com.squareup.moshi.Json;
import java.util.List;
import java.util.Map;

/**
 * A protocol a bridge of the server speaks: the fields that name a user or a location on it, and
 * its instances. It has no JsonClass annotation and no adapter: Moshi reads and writes its public
 * fields by reflection.
 */
public final class ThirdPartyProtocol {

    @Json(name = "user_fields")
    public final List<String> userFields;

    @Json(name = "location_fields")
    public final List<String> locationFields;

    @Json(name = "icon")
    public final String icon;

    /**
     * fieldTypes is a map of plain objects rather than FieldType values, so callers must read each
     * entry's keys themselves.
     */
    @Json(name = "field_types")
    public final Map<String, Object> fieldTypes;

    @Json(name = "instances")
    public final List<ThirdPartyProtocolInstance> instances;

    /**
     * Stores the lists and the map by reference without copying them, so later changes the caller
     * makes to them show through.
     */
    public ThirdPartyProtocol(List<String> userFields, List<String> locationFields, String icon, Map<String, Object> fieldTypes, List<ThirdPartyProtocolInstance> instances) {
        this.userFields = userFields;
        this.locationFields = locationFields;
        this.icon = icon;
        this.fieldTypes = fieldTypes;
        this.instances = instances;
    }
}
