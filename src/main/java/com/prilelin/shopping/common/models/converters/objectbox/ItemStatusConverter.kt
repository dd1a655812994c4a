/*
 * Stores an ItemStatus enum by its constant name and rebuilds it with valueOf. Renaming a constant
 * makes rows that hold the old name throw IllegalArgumentException on read.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.ItemStatus

import io.objectbox.converter.PropertyConverter

class ItemStatusConverter : PropertyConverter<ItemStatus, String>{
    override fun convertToDatabaseValue(entityProperty: ItemStatus): String {
        return entityProperty.name
    }

    override fun convertToEntityProperty(databaseValue: String): ItemStatus {
        return ItemStatus.valueOf(databaseValue)
    }
}
