/*
 * ObjectBox property converter that turns a User into JSON text with its generated serializer and
 * back into a User on read. Null maps to null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.User

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class UserConverter : PropertyConverter<User, String> {
    override fun convertToDatabaseValue(entityProperty: User?): String? {
        return if (entityProperty == null) null else Json(
            JsonConfiguration.Stable
        ).stringify(User.serializer(), entityProperty)
    }

    /**
     * JSON that does not match User's serializer makes parse throw.
     */
    override fun convertToEntityProperty(databaseValue: String?): User? {
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(
            User.serializer(), databaseValue
        )
    }
}
