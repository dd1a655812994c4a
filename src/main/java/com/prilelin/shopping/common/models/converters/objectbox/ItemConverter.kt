/*
 * ObjectBox property converter that writes an Item as JSON text through its generated serializer
 * and reads it back. Null maps to null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Item

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class ItemConverter : PropertyConverter<Item, String> {
    override fun convertToDatabaseValue(entityProperty: Item?): String? {
        return if (entityProperty == null) null else Json(JsonConfiguration.Stable).stringify(Item.serializer(), entityProperty)
    }

    /**
     * Malformed or mismatched text throws from parse.
     */
    override fun convertToEntityProperty(databaseValue: String?): Item? {
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(Item.serializer(), databaseValue)
    }
}
