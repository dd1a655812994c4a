/*
 * ObjectBox property converter that stores a Vendor as JSON text through Vendor.serializer() and
 * rebuilds it on read. Null passes through unchanged.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Vendor

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class VendorConverter : PropertyConverter<Vendor, String> {
    override fun convertToDatabaseValue(entityProperty: Vendor?): String? {
        return if (entityProperty == null) null else Json(
            JsonConfiguration.Stable
        ).stringify(Vendor.serializer(), entityProperty)
    }

    /**
     * A new stable-configured Json is created per call. Malformed text throws.
     */
    override fun convertToEntityProperty(databaseValue: String?): Vendor? {
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(
            Vendor.serializer(), databaseValue
        )
    }
}
