/*
 * Stores a java.sql.Timestamp as the text its toString gives, the JDBC escape form yyyy-mm-dd
 * hh:mm:ss.fffffffff, which Timestamp.valueOf parses back. Null passes through as null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import io.objectbox.converter.PropertyConverter

import java.sql.Timestamp

class TimestampConverter : PropertyConverter<Timestamp, String>{
    override fun convertToDatabaseValue(entityProperty: Timestamp?): String? {
        return entityProperty?.toString()
    }

    override fun convertToEntityProperty(databaseValue: String?): Timestamp? {
        return if (databaseValue == null) null else Timestamp.valueOf(databaseValue)
    }
}
