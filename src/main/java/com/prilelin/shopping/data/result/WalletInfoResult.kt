/*
 * Groups wallet entries with payment gateways in one serializable result.
 */
package com.prilelin.shopping.data.result

import com.prilelin.shopping.common.models.entities.PaymentGateway
import com.prilelin.shopping.common.models.entities.UserWallet
import kotlinx.serialization.Serializable

/**
 * Neither list has a default value, so decoding requires both keys to be present.
 */
@Serializable
data class WalletInfoResult(
    var wallet: List<UserWallet>,
    var gateways: List<PaymentGateway>
)
