/*
 * Keeps an OrderStatus enum as its constant name text and restores it with valueOf. An unknown or
 * renamed name throws IllegalArgumentException when read.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.OrderStatus

import io.objectbox.converter.PropertyConverter

class OrderStatusConverter : PropertyConverter<OrderStatus, String> {
    override fun convertToDatabaseValue(entityProperty: OrderStatus): String {
        return entityProperty.name
    }

    override fun convertToEntityProperty(databaseValue: String): OrderStatus {
        return OrderStatus.valueOf(databaseValue)
    }
}
