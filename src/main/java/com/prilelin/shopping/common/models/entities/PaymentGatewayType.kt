/*
 * Lists the payment gateways; kotlinx.serialization encodes each constant as its lowercase
 * SerialName string.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 第三方支付方式
@Serializable
enum class PaymentGatewayType {
    @SerialName("stripe")
    Stripe,

    /**
     * Serialized as "braintree", whose casing differs from the constant name.
     */
    @SerialName("braintree")
    BrainTree,

    @SerialName("flutterwave")
    Flutterwave,

    @SerialName("payu")
    PayU,

    @SerialName("paystack")
    Paystack,

    @SerialName("paytm")
    Paytm,
}
