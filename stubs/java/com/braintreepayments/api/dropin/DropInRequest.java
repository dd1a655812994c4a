// Stand-in for Braintree's DropInRequest (billing): opens the stand-in DropInActivity, which
// never charges.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

public class DropInRequest {
    private String clientToken;

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class).putExtra(DropInActivity.EXTRA_CLIENT_TOKEN, clientToken);
    }
}
