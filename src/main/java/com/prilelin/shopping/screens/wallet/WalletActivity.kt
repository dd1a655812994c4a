/*
 * Shows the wallet balance and tops it up through the Braintree drop-in. onCreate builds preset
 * amount radio buttons and calls refreshWallet. refreshWallet fetches wallet info, takes the
 * currency from the first stored VendorCategory's first vendor, shows the matching balance and
 * offers the returned gateways. The button calls doPayment, which checks the amount and opens the
 * drop-in with the chosen gateway's public key. onActivityResult sends the nonce, amount, currency
 * and gateway id to topUpWallet, then clears the input and refreshes on success.
 */
package com.prilelin.shopping.screens.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.PaymentGateway
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.data.dto.TopUpWalletDTO
import com.prilelin.shopping.data.result.WalletInfoResult
import com.prilelin.shopping.databinding.ActivityWalletBinding
import java.text.NumberFormat
import java.util.Currency

class WalletActivity : BaseActivity() {
    companion object {
        /**
         * Matched in onActivityResult to pick out the drop-in's result from any other activity
         * result.
         */
        private const val REQUEST_CODE = 253
    }

    lateinit var binding: ActivityWalletBinding
    /**
     * Stays empty until refreshWallet succeeds, then feeds both the balance format and the top-up
     * request.
     */
    var currency: String = ""
    private lateinit var gateways: List<PaymentGateway>
    /**
     * Set by the single-gateway case or a gateway button, and kept across refreshes until another
     * is chosen.
     */
    private var selectedPayment: PaymentGateway? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet)
        // The button is enabled only in the two places that also set selectedPayment, so
        // doPayment's selectedPayment!! finds a value.
        binding.fab.isEnabled = false

        initializeToolbar(getString(R.string.activity_wallet))
        binding.loading = true
        // Each preset amount becomes one radio button below.
        val charges = resources.getIntArray(R.array.wallet_charges)
        binding.fab.setOnClickListener { doPayment() }

        for (charge in charges) {
            val toggleBtn = MaterialRadioButton(this)
            // For example, a charge of 10 is passed as 10.0 to the currency string resource.
            toggleBtn.text = getString(R.string.currency, charge.toDouble())
            toggleBtn.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    // Checking a preset copies its integer into the custom amount field, for
                    // example "10". The field, not the radio group, is what doPayment validates
                    // and what gets sent.
                    binding.textCustomValue.setText(charge.toString())
            }
            // A unique id lets the RadioGroup keep one button checked and lets clearCheck reset it
            // after a top-up.
            toggleBtn.id = ViewCompat.generateViewId()
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            binding.radioGroupCharges.addView(toggleBtn, params)
        }
        refreshWallet()
    }

    private fun refreshWallet() {
        val walletInfoRequest = Endpoints.getWalletInfo(applicationContext)

        walletInfoRequest.responseObject(WalletInfoResult.serializer()) { _, _, result ->
            binding.loading = false
            // On success the currency comes from local storage, not from the response.
            // findFirst()!! and first() throw if no category or vendor is stored.
            when (result) {
                is Result.Success -> {
                    //Wallet
                    (application as ShoppingApplication).boxStore.boxFor(VendorCategory::class.java)
                        .query().build().findFirst()!!.also { vendorCategory ->
                            currency = vendorCategory.vendors.first().currency
                        }
                    val currencyFormat = NumberFormat.getCurrencyInstance()
                    // Currency.getInstance needs an ISO 4217 code. With "EUR", the wallet entry
                    // whose currency is "EUR" is formatted; with no matching entry the balance
                    // shows as zero.
                    currencyFormat.currency = Currency.getInstance(currency)
                    binding.textCredit.text = currencyFormat.format(result.value.wallet.firstOrNull {
                        it.currency == currency
                    }?.amount ?: 0)

                    //Payment
                    gateways = result.value.gateways
                    // With no gateway the button stays disabled. One gateway is selected without
                    // asking. Two or more become buttons the user must pick from.
                    when (result.value.gateways.size) {
                        0 -> {
                            AlerterHelper.showWarning(
                                this,
                                "No Payment Gateway is available to top up wallet."
                            )
                        }
                        1 -> {
                            selectedPayment = result.value.gateways.first()
                            binding.fab.isEnabled = true
                        }
                        else -> {
                            // A reload after a top-up lists the gateways again, not twice.
                            binding.groupOnlinePayments.removeAllViews()
                            for (gateway in result.value.gateways) {
                                val button = MaterialButton(
                                    ContextThemeWrapper(
                                        this,
                                        R.style.Widget_MaterialComponents_Button_TextButton
                                    )
                                )
                                button.text = gateway.title
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // setMargins takes pixels, so this gap is 8 px, not 8 dp.
                                params.setMargins(0, 0, 8, 0)
                                // A weight of 1 on each button shares the row's spare width
                                // equally among them.
                                params.weight = 1f
                                button.layoutParams = params
                                button.setOnClickListener {
                                    // Clicking only selects the gateway; payment starts from the
                                    // button.
                                    selectedPayment = gateway
                                    binding.fab.isEnabled = true
                                }
                                binding.groupOnlinePayments.addView(button)
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    val error = result.error
                    // Transport or parse failures land here, and the spinner was already cleared
                    // above.
                    AlerterHelper.showError(this, error.localizedMessage ?: "Unknown Error")
                }
            }
        }
    }

    private fun doPayment() {
        // The amount is read after the drop-in, so it must be a number before a nonce is taken.
        if (binding.textCustomValue.text.toString().toDoubleOrNull() == null) {
            AlerterHelper.showWarning(this, "Enter an amount to top up.")
            return
        }
        // The gateway's publicKey is handed to the drop-in as its client token.
        val dropInRequest = DropInRequest()
        startActivityForResult(
            dropInRequest.clientToken(selectedPayment!!.publicKey).getIntent(this),
            REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to super.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                binding.loading = true
                // A RESULT_OK from the drop-in is expected to carry its result, so both the Intent
                // and the extra are forced non-null.
                val result =
                    data!!.getParcelableExtra<DropInResult>(DropInResult.EXTRA_DROP_IN_RESULT)!!
                Endpoints.topUpWallet(applicationContext, TopUpWalletDTO(
                    selectedPayment!!.id,
                    binding.textCustomValue.text.toString().toDouble(),
                    currency,
                    result.paymentMethodNonce!!.nonce
                )).response { topUpWalletResult ->
                    when (topUpWalletResult) {
                        is Result.Success -> {
                            // On success the amount field and preset are reset, and the wallet is
                            // reloaded to show the new balance.
                            AlerterHelper.showInfo(this, getString(R.string.charge_success))
                            binding.textCustomValue.setText("")
                            binding.radioGroupCharges.clearCheck()
                            refreshWallet()
                        }
                        is Result.Failure -> {
                            val error = topUpWalletResult.error
                            // The selected gateway and entered amount are kept, so the user can
                            // retry without choosing again.
                            AlerterHelper.showError(this, error.localizedMessage ?: "Unknown Error")
                        }
                    }
                }
            } else {
                // A cancelled drop-in returns no error extra
                val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as? Exception
                // An error is shown only when the drop-in returned an Exception extra; otherwise
                // the result is ignored.
                if (error != null)
                    AlerterHelper.showError(this, error.message!!)
            }
        }
    }
}
