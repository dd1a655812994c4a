/*
 * Stores a LatLng as plain text of the form latitude,longitude and splits it back on the comma
 * when read. Null text reads as null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.google.android.gms.maps.model.LatLng

import io.objectbox.converter.PropertyConverter

class LatLngConverter : PropertyConverter<LatLng, String> {
    override fun convertToEntityProperty(databaseValue: String?): LatLng? {
        return if (databaseValue == null) null else {
            // For "12.5,77.25", index 0 gives latitude 12.5 and index 1 gives longitude 77.25.
            val latitude = databaseValue.split(",")[0].toDouble()
            val longitude = databaseValue.split(",")[1].toDouble()
            LatLng(latitude, longitude)
        }
    }

    override fun convertToDatabaseValue(entityProperty: LatLng): String {
        return entityProperty.latitude.toString() + "," + entityProperty.longitude.toString()
    }
}
