/*
 * Stores a mutable list of Item values as one JSON array string and rebuilds it on read. Null
 * passes through as null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Item

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class ItemListConverter : PropertyConverter<MutableList<Item>, String> {
    override fun convertToDatabaseValue(entityProperty: MutableList<Item>?): String? {
        return if (entityProperty == null) null else Json(JsonConfiguration.Stable).stringify(Item.serializer().list, entityProperty);
    }

    /**
     * parse yields a read-only List, so toMutableList copies it into the MutableList that the
     * property type needs.
     */
    override fun convertToEntityProperty(databaseValue: String?): MutableList<Item>? {
        return if (databaseValue == null) null
        else Json(JsonConfiguration.Stable).parse(Item.serializer().list, databaseValue).toMutableList()
    }
}
