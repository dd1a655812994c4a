/*
 * Builds an order for the selected vendor from the locally stored order items, submits it, and
 * then charges it. onCreate assembles the Order and starts a wallet lookup. That lookup decides
 * whether wallet credit is offered and which online gateways are shown, and the order button stays
 * disabled until a payment path exists. Finalizing first posts the order, then either pays it
 * directly or opens the Braintree Drop-in UI, whose result tops up the wallet by the unpaid sum
 * before payOrder runs. A successful payment clears the stored items and offers to open the
 * order's history details.
 */
package com.prilelin.shopping.screens.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Coupon
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.PaymentGateway
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.data.dto.PayOrderDTO
import com.prilelin.shopping.data.dto.TopUpWalletDTO
import com.prilelin.shopping.data.result.WalletInfoResult
import com.prilelin.shopping.databinding.ActivityOrderBinding
import com.prilelin.shopping.screens.history.HistoryDetailsActivity
import com.prilelin.shopping.screens.vendorsList.VendorsListActivity
import io.objectbox.Box
import java.text.NumberFormat
import java.util.Currency

class OrderActivity : BaseActivity() {

    lateinit var binding: ActivityOrderBinding

    lateinit var order: Order

    /**
     * Wallet balance in the selected vendor's currency, set only when that balance is positive;
     * null means there is no credit to offer and the credit checkbox stays hidden.
     */
    private var creditAmount: Double? = null

    private lateinit var gateways: List<PaymentGateway>

    /**
     * Gateway used for online payment: preset when exactly one gateway exists, or set by tapping
     * one of the generated buttons; its publicKey becomes the Drop-in client token and its id goes
     * into the top-up request.
     */
    private var selectedPayment: PaymentGateway? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        // Disabled until a payment path is known, either from a radio or gateway tap or from the
        // wallet response.
        binding.buttonOrder.isEnabled = false
        initializeToolbar(getString(R.string.activity_finalize_order))
        binding.loading = true
        binding.buttonApplyCoupon.setOnClickListener {
            applyCoupon()
        }
        // Cash needs no further choice, so it always enables ordering.
        binding.radioCash.setOnClickListener {
            binding.buttonOrder.isEnabled = true
        }
        // Online payment needs a gateway, either the only one or a tapped one.
        binding.radioOnline.setOnClickListener {
            binding.buttonOrder.isEnabled = selectedPayment != null
        }
        binding.buttonOrder.setOnClickListener {
            onFinalizeOrderClicked()
        }
        // The wallet request completes later in its callback, which touches only wallet and
        // gateway state, so the order below can be built right away.
        getWalletInfo()
        // Every OrderItem in the ObjectBox store becomes part of the order; payOrder empties this
        // box once payment succeeds.
        val itemsBox: Box<OrderItem> = (application as ShoppingApplication).boxStore.boxFor(
            OrderItem::class.java)
        order = Order(
            vendor = Vendor.selected,
            items = itemsBox.all,
            address = CommonUtils.selectedAddress
        )
    }

    private fun getWalletInfo() {
        Endpoints
            .getWalletInfo(applicationContext)
            .responseObject(WalletInfoResult.serializer()) { _, _, result ->
                binding.loading = false
                when (result) {
                    is Result.Success -> {
                        // Only a wallet in the selected vendor's currency counts; with USD and EUR
                        // wallets and a EUR vendor, the EUR one is picked. Vendor.selected!!
                        // throws if no vendor is selected.
                        val wallet = result.value.wallet.firstOrNull { item -> item.currency == Vendor.selected!!.currency }
                        if (wallet != null) {
                            // A zero or negative balance leaves creditAmount null and the checkbox
                            // hidden.
                            if (wallet.amount > 0) {
                                // Formats with the wallet's own currency, so the symbol matches
                                // the balance, while the grouping style follows the device locale.
                                val walletFormat = NumberFormat.getCurrencyInstance()
                                walletFormat.currency = Currency.getInstance(wallet.currency)
                                creditAmount = wallet.amount
                                binding.checkCredit.text = getString(R.string.use_your_credit,
                                    walletFormat.format(wallet.amount))
                                binding.checkCredit.visibility = View.VISIBLE
                            }
                        }
                        gateways = result.value.gateways
                        // The gateway count chooses the UI: none hides online payment and forces
                        // cash, one is preselected, and several get one button each.
                        when (result.value.gateways.size) {
                            0 -> {
                                binding.radioOnline.visibility = View.GONE
                                binding.radioCash.isChecked = true
                                binding.buttonOrder.isEnabled = true
                            }
                            1 -> {
                                selectedPayment = result.value.gateways.first()
                                binding.buttonOrder.isEnabled = true
                            }
                            else -> {
                                // The theme wrapper gives each generated button the text-button
                                // style, and weight 1 shares the row width equally among them.
                                result.value.gateways.forEach { gateway ->
                                    val gatewayButton =
                                        MaterialButton(
                                            ContextThemeWrapper(this,
                                                R.style.Widget_MaterialComponents_Button_TextButton))
                                    gatewayButton.text = gateway.title
                                    gatewayButton.layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // setMargins takes raw pixels, so this gap is 8 px rather
                                        // than 8 dp.
                                        setMargins(0, 0, 8, 0)
                                        weight = 1f
                                    }
                                    gatewayButton.setOnClickListener {
                                        selectedPayment = gateway
                                        binding.buttonOrder.isEnabled = true
                                    }
                                    binding.groupOnlinePayments.addView(gatewayButton)
                                }
                            }
                        }
                    }
                    is Result.Failure -> {
                        // Loading was already cleared above; the order button keeps whatever state
                        // it had before the response.
                        AlerterHelper.showError(this, result.getException().localizedMessage ?: "Unknown Error")
                    }
                }
            }
    }

    private fun onFinalizeOrderClicked() {
        // Blocks a second submission while the request is in flight; each failure path below turns
        // it back on.
        binding.buttonOrder.isEnabled = false
        order.notes = binding.textNotesDescription.text.toString()
        // The address may have been changed elsewhere since the screen was created.
        order.address = CommonUtils.selectedAddress
        Endpoints
            .newOrder(applicationContext, order)
            .responseObject(Order.serializer()
            ) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // The server's copy replaces the local order, so the id and sumUnpaid used
                        // by payOrder and the top-up come from the server.
                        order = result.value
                        // Cash orders and orders fully covered by the wallet credit the user chose
                        // to use are paid directly
                        if (binding.radioCash.isChecked || binding.checkCredit.isChecked && creditAmount != null && creditAmount!! >= order.sumUnpaid) {
                            payOrder()
                        } else {
                            // selectedPayment!! relies on the enable rules above, which only let
                            // online ordering through once a gateway is set.
                            val dropInRequest = DropInRequest()
                                .clientToken(selectedPayment!!.publicKey)
                            startActivityForResult(dropInRequest.getIntent(this), REQUEST_CODE)
                        }
                    }
                    is Result.Failure -> {
                        binding.buttonOrder.isEnabled = true
                        AlerterHelper.showError(this, result.getException().localizedMessage ?: "Unknown Error")
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the Drop-in launch made with REQUEST_CODE are handled here.
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    binding.loading = true
                    val result: DropInResult =
                        data!!.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT)!!
                    // Tops up the full unpaid sum in the vendor's currency, using the nonce
                    // returned by Drop-in; only after that succeeds does payOrder settle the
                    // order.
                    Endpoints.topUpWallet(applicationContext,
                        TopUpWalletDTO(selectedPayment!!.id,
                            order.sumUnpaid,
                            Vendor.selected!!.currency,
                            result.paymentMethodNonce!!.nonce)
                    ).response { topUpWalletResult ->
                        when (topUpWalletResult) {
                            is Result.Success -> {
                                payOrder()
                            }
                            is Result.Failure -> {
                                binding.loading = false
                                AlerterHelper.showError(this, topUpWalletResult.getException().localizedMessage ?: "Unknown Error")
                                binding.buttonOrder.isEnabled = true
                            }
                        }
                    }
                }
                // The user left Drop-in without paying, so ordering is enabled again for a retry.
                Activity.RESULT_CANCELED -> {
                    binding.buttonOrder.isEnabled = true
                }
                else -> {
                    // Any other result code is read as a Drop-in error, carried as a serialized
                    // exception under this extra key.
                    val error: Exception =
                        data!!.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception
                    AlerterHelper.showError(this, error.message!!)
                }
            }
        }
    }

    private fun applyCoupon() {
        val code = binding.textCouponDescription.text.toString()
        // An empty code is rejected locally, without a network call.
        if (code.isEmpty()) {
            AlerterHelper.showWarning(this, "Coupon Code is empty.")
            return
        }
        Endpoints.applyCoupon(applicationContext,
            code).responseObject(Coupon.serializer()) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    AlerterHelper.showInfo(this, "Coupon Applied.")
                    // The coupon is stored on the order so it goes out with the next newOrder
                    // request; applying another code replaces it.
                    order.coupon = result.value
                }
                is Result.Failure -> {
                    AlerterHelper.showError(this, result.getException().localizedMessage ?: "Unknown Error")
                }
            }
        }
    }

    private fun payOrder() {
        // Tells the server the order id, whether to draw on wallet credit, and whether payment is
        // cash, all taken from the current UI state.
        Endpoints.payOrder(applicationContext,
            PayOrderDTO(order.id!!, binding.checkCredit.isChecked, binding.radioCash.isChecked)
        ).response { result ->
            binding.loading = false
            when (result) {
                is Result.Success -> {
                    (application as ShoppingApplication).boxStore.boxFor(OrderItem::class.java).removeAll()
                    val dialog = MaterialAlertDialogBuilder(this)
                    dialog.setMessage(getString(R.string.order_finialized_message))
                    dialog.setPositiveButton(getString(R.string.order_finalized_track)) { _, _ ->
                        val intent = Intent(this, VendorsListActivity::class.java)
                        // CLEAR_TOP brings back the existing vendors list and drops the activities
                        // above it; the order details screen then opens on top of it.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        val orderIntent = Intent(this, HistoryDetailsActivity::class.java)
                        orderIntent.putExtra("orderId", order.id!!)
                        startActivity(orderIntent)
                    }
                    dialog.setNegativeButton(getString(R.string.order_finalized_back)) { _, _ ->
                        val intent = Intent(this, VendorsListActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                    // The dialog cannot be dismissed, so the user must pick one of the two
                    // navigations.
                    dialog.setCancelable(false)
                    dialog.create().show()
                }
                is Result.Failure -> {
                    binding.buttonOrder.isEnabled = true
                    AlerterHelper.showError(this, result.getException().localizedMessage ?: "Unknown Error")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume because the selected address can change on another screen
        // while this one is paused; the fee depends on both vendor and address.
        binding.textDeliveryFee.text =
            CommonUtils.calculateFeeForVendor(this, Vendor.selected!!, CommonUtils.selectedAddress)
        binding.textDeliveryAddress.text = CommonUtils.selectedAddress.address
    }

    companion object {
        /**
         * Matched in onActivityResult to recognize the Drop-in result.
         */
        private const val REQUEST_CODE: Int = 243
    }
}
