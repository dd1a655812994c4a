// Stand-in for Braintree's PaymentMethodNonce (billing): the one-time nonce a paid drop-in
// returns. The stand-in drop-in never makes one; only test code builds one.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
