/*
 * Keeps a list of UserWallet values in one String column as a JSON array and parses it back into a
 * list. A null list or column maps to null.
 */
package com.prilelin.shopping.common.models.converters.objectbox

import com.prilelin.shopping.common.models.entities.UserWallet

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class UserWalletListConverter : PropertyConverter<List<UserWallet>, String> {
    override fun convertToDatabaseValue(entityProperty: List<UserWallet>?): String? {
        return if (entityProperty == null) null else Json(JsonConfiguration.Stable).stringify(UserWallet.serializer().list, entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<UserWallet>? {
        // Every element must match UserWallet's serializer, or the whole read throws.
        return if (databaseValue == null) null else  Json(JsonConfiguration.Stable).parse(UserWallet.serializer().list, databaseValue)
    }
}
