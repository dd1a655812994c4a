/*
 * Serializable order states, encoded by constant name, so renaming a constant changes serialized
 * data.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
public enum class OrderStatus {
    AwaitingPayment,

    Requested,
    Cooking,
    Denied,

    ReadyForDelivery,
    AssignedToDelivery,
    Sent,
    Delivered
}
