/*
 * Stores a list of Image values in one String column as a JSON array, using the element serializer
 * wrapped by list, and parses the array back. Null stays null both ways.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Image

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class ImageListConverter : PropertyConverter<List<Image>, String> {
    /**
     * An empty list is stored as "[]", which reads back as an empty list rather than null.
     */
    override fun convertToDatabaseValue(entityProperty: List<Image>?): String? {
        return if (entityProperty == null) null else Json(JsonConfiguration.Stable).stringify(
            Image.serializer().list,
            entityProperty
        )
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Image>? {
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(
            Image.serializer().list,
            databaseValue
        )
    }
}
