/*
 * Stores a mutable list of Vendor values as one JSON array string and parses it back into a list.
 * A null list or column stays null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Vendor

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class VendorListConverter : PropertyConverter<MutableList<Vendor>, String> {
    override fun convertToDatabaseValue(entityProperty: MutableList<Vendor>?): String? {
        return if (entityProperty == null) null else Json(JsonConfiguration.Stable).stringify(Vendor.serializer().list, entityProperty);
    }

    override fun convertToEntityProperty(databaseValue: String?): MutableList<Vendor>? {
        // parse returns a read-only List, so toMutableList copies it to satisfy the MutableList
        // property type.
        return if (databaseValue == null) null
        else Json(JsonConfiguration.Stable).parse(Vendor.serializer().list, databaseValue).toMutableList()
    }
}
