/*
 * JSON request body carrying the coupon code sent by applyCoupon.
 */
package com.prilelin.shopping

import kotlinx.serialization.Serializable

@Serializable
data class ApplyCouponRequestDTO(val code: String)
