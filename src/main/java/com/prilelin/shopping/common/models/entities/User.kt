/*
 * Holds a user's id, names, mobile number, email and optional wallets and notification id,
 * serializable with kotlinx.serialization; wallets and notification id default to null.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
data class User(
    var id: Long,
    var lastName: String?,
    var mobileNumber: Long,
    var wallet: List<UserWallet>? = null,
    var firstName: String?,
    var email: String?,
    var notificationPlayerId: String? = null
)
