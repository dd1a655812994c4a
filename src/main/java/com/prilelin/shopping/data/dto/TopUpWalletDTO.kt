package com.prilelin.shopping.data.dto

import kotlinx.serialization.Serializable

/**
 * token is the payment nonce the drop-in returned for this charge.
 */
@Serializable
data class TopUpWalletDTO(val gatewayId: Long, val amount: Double, val currency: String, val token: String)
