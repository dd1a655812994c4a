/*
 * Stores a mutable list of OrderItem values as a single JSON array string and parses it back on
 * read. Null stays null in both directions.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.OrderItem

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class OrderItemListConverter : PropertyConverter<MutableList<OrderItem>, String> {
    override fun convertToDatabaseValue(entityProperty: MutableList<OrderItem>?): String? {
        return if (entityProperty == null) null else Json(JsonConfiguration.Stable).stringify(OrderItem.serializer().list, entityProperty);
    }

    override fun convertToEntityProperty(databaseValue: String?): MutableList<OrderItem>? {
        // The parsed list is read-only, so it is copied with toMutableList to match the
        // MutableList property type the entity expects.
        return if (databaseValue == null) null
        else Json(JsonConfiguration.Stable).parse(OrderItem.serializer().list, databaseValue).toMutableList()
    }
}
