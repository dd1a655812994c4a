/*
 * Mutable serializable record with a required id, an amount and three optional strings.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

/**
 * Only id must appear when decoding; missing fields take their defaults.
 */
@Serializable
data class Transaction (
    var id: Long,
    var amount: Double = 0.0,
    var documentNumber: String? = null,
    var method: String? = null,
    var details: String? = null
)
