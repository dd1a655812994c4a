/*
 * ObjectBox property converter that keeps a list of ItemCategory values as one JSON array string
 * and parses it back into a list. A null list and a null column map to each other.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.ItemCategory

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class ItemCategoryListConverter : PropertyConverter<List<ItemCategory>, String>{
    override fun convertToDatabaseValue(entityProperty: List<ItemCategory>?): String? {
        return if (entityProperty == null) null else Json(JsonConfiguration.Stable).stringify(ItemCategory.serializer().list, entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ItemCategory>? {
        // Each array element must match ItemCategory's serializer, or parse throws.
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(ItemCategory.serializer().list, databaseValue)
    }
}
