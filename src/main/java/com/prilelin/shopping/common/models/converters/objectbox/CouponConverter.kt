/*
 * ObjectBox property converter that keeps a Coupon in one String column as JSON from
 * Coupon.serializer() and parses it back. Null passes through unchanged in both directions.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.Coupon

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class CouponConverter : PropertyConverter<Coupon, String> {
    override fun convertToDatabaseValue(entityProperty: Coupon?): String? {
        return if (entityProperty == null) null else Json(
            JsonConfiguration.Stable
        ).stringify(Coupon.serializer(), entityProperty)
    }

    /**
     * A new Json instance with the stable configuration is built on every call. Bad JSON throws.
     */
    override fun convertToEntityProperty(databaseValue: String?): Coupon? {
        return if (databaseValue == null) null else Json(JsonConfiguration.Stable).parse(
            Coupon.serializer(), databaseValue
        )
    }
}
