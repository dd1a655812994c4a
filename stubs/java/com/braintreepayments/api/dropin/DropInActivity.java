// Stand-in for Braintree's drop-in payment screen (billing): it never charges. It says that
// payment is not available here and closes on its only button (or Back) with RESULT_CANCELED
// and no data.
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DropInActivity extends Activity {
    static final String EXTRA_CLIENT_TOKEN = "com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText("Payment is not available here. Nothing was charged.");
        message.setGravity(Gravity.CENTER);
        layout.addView(message);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layout.addView(close);
        setContentView(layout);
    }
}
