/*
 * ObjectBox property converter that stores an Address as a JSON string from its generated
 * serializer and rebuilds it on read. A null value maps to a null column and back.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Address

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class AddressConverter : PropertyConverter<Address, String> {
    override fun convertToDatabaseValue(entityProperty: Address?): String? {
        return if (entityProperty == null) null else Json(
            JsonConfiguration.Stable
        ).stringify(Address.serializer(), entityProperty)
    }

    /**
     * Malformed or mismatched JSON makes parse throw instead of returning null.
     */
    override fun convertToEntityProperty(databaseValue: String?): Address? {
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(
            Address.serializer(), databaseValue
        )
    }
}
