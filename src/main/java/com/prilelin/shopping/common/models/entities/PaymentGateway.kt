/*
 * Serializable payment gateway record; no field has a default, so decoding needs every field
 * present.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
data class PaymentGateway(
    var id: Long,

    var title: String,
    var type: PaymentGatewayType,
    var publicKey: String
)
