/*
 * Maps VendorStatus to and from its constant name, so ObjectBox stores the enum as a string.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.VendorStatus
import io.objectbox.converter.PropertyConverter

class VendorStatusConverter : PropertyConverter<VendorStatus, String> {
    override fun convertToEntityProperty(databaseValue: String): VendorStatus {
        // valueOf throws IllegalArgumentException on unknown names, so renaming a constant breaks
        // reading already-stored values.
        return VendorStatus.valueOf(databaseValue)
    }

    override fun convertToDatabaseValue(entityProperty: VendorStatus): String {
        return entityProperty.name
    }
}
