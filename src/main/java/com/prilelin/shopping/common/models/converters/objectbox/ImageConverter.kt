/*
 * ObjectBox property converter that turns an Image into JSON text for storage and back into an
 * Image on read. A null property or column gives null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Image

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class ImageConverter : PropertyConverter<Image, String> {
    override fun convertToDatabaseValue(entityProperty: Image?): String? {
        return if (entityProperty == null) null else Json(
            JsonConfiguration.Stable
        ).stringify(Image.serializer(), entityProperty)
    }

    /**
     * Text that does not match the Image serializer's shape makes parse throw.
     */
    override fun convertToEntityProperty(databaseValue: String?): Image? {
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(
            Image.serializer(), databaseValue
        )
    }
}
