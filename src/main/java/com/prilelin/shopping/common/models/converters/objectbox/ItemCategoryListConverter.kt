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

    /**
     * Unlike the write side, reading has no null branch. The stored value must be a JSON array
     * string, for example "[]" when there are no categories.
     */
    override fun convertToEntityProperty(databaseValue: String): List<ItemCategory> {
        return Json(JsonConfiguration.Stable).parse(ItemCategory.serializer().list, databaseValue)
    }
}
