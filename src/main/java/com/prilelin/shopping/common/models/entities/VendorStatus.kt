/*
 * Serializable vendor status whose two values serialize as lowercase "online" and "offline".
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VendorStatus {
    @SerialName("online")
    Online,

    @SerialName("offline")
    Offline,
}
