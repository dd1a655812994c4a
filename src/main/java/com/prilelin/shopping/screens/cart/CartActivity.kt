/*
 * Shows the cart kept in the ObjectBox store, works out subtotal, discount, tax and total from the
 * selected vendor's catalog, and controls the move to checkout. All OrderItem records go into the
 * adapter, which calls back onAdd, onMinus and onDelete; each of these writes to the box and then
 * reruns refreshAmount, which reads the whole box again. Next first needs a saved token: without
 * one, the login sheet opens, its code-sent callback opens the verify sheet, and onVerify runs the
 * Next path again. With a token, the subtotal must reach the vendor's minimum order before address
 * selection opens.
 */
package com.prilelin.shopping.screens.cart

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.PhoneAuthProvider
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.databinding.ActivityCartBinding
import com.prilelin.shopping.screens.addresses.SelectAddressActivity
import com.prilelin.shopping.screens.cart.adapters.CartItemRecyclerViewAdapter
import com.prilelin.shopping.screens.login.LoginBottomSheet
import com.prilelin.shopping.screens.login.VerifyBottomSheet
import io.objectbox.Box

class CartActivity : BaseActivity(), CartItemRecyclerViewAdapter.OnCartItemInteractionListener,
    LoginBottomSheet.OnCodeSentListener,
    VerifyBottomSheet.OnVerifyInteractionListener {

    lateinit var binding: ActivityCartBinding
    lateinit var orderItemBox: Box<OrderItem>
    /**
     * Subtotal before discount and tax from the latest refreshAmount; onNextButtonClicked reads
     * it, so it is only current after a refresh.
     */
    private var sum: Double = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        val title = getString(R.string.activity_cart)
        initializeToolbar(title)
        binding.buttonNext.setOnClickListener {
            onNextButtonClicked()
        }
        // The box must be assigned here, before refreshAmount and the adapter read from it.
        orderItemBox = (application as ShoppingApplication).boxStore.boxFor(OrderItem::class.java)
        refreshAmount()
        val data = orderItemBox.all
        val adapter = CartItemRecyclerViewAdapter(this, data, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun onAdd(orderItem: OrderItem) {
        // Saves the item as the adapter hands it over and recomputes totals; the list is not
        // rebuilt.
        orderItemBox.put(orderItem)
        refreshAmount()
    }

    override fun onMinus(orderItem: OrderItem) {
        orderItemBox.put(orderItem)
        refreshAmount()
    }

    override fun onDelete(orderItem: OrderItem) {
        orderItemBox.remove(orderItem)
        // The adapter is rebuilt from a fresh read of the box so the removed row drops out of the
        // list.
        val data = orderItemBox.all
        val adapter = CartItemRecyclerViewAdapter(this, data, this)
        binding.recyclerView.adapter = adapter
        refreshAmount()
    }

    private fun refreshAmount() {
        val orderItems = orderItemBox.all
        sum = 0.0
        var discount = 0.0
        for (orderItem in orderItems) {
            val vendorBox = (application as ShoppingApplication)
                .boxStore.boxFor(Vendor::class.java)
            // Prices come from the selected vendor's stored catalog, not from the order item;
            // first throws if no category holds the item's id, and Vendor.selected must be
            // non-null.
            val fullVendor = vendorBox.get(Vendor.selected!!.id)
            val item = fullVendor.itemCategories!!.first {
                it.items.any {
                    it.id == orderItem.item!!.id
                }
            }.items.first {
                it.id == orderItem.item!!.id
            }

            discount += CommonUtils.calculateDiscountForItem(Vendor.selected!!, item) * orderItem.quantity

            sum += item.price * orderItem.quantity
        }
        // An empty cart gives a sum of 0.0, so Next stays disabled.
        binding.buttonNext.isEnabled = sum != 0.0
        binding.textSum.text = getString(R.string.currency, sum)
        binding.textDiscount.text = getString(R.string.currency, discount)
        // Tax applies after the discount, e.g. sum 200, discount 20, taxPercent 5 gives tax 9 and
        // total 189.
        val tax: Double = ((sum - discount) * Vendor.selected!!.taxPercent) / 100
        binding.textTax.text = getString(R.string.currency, tax)
        val total: Double = sum - discount + tax

        binding.textFinal.text = getString(R.string.currency, total)

    }

    fun onNextButtonClicked() {
        // No stored "token" preference is treated as not logged in, so the login sheet is shown
        // instead of checkout.
        if (MyPreferenceManager.getInstance(applicationContext)!!.getString(
                "token", null
            ) == null
        ) {
            val bottomSheet = LoginBottomSheet()
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            return
        }

        //check if order amount is less than minimum order
        if (sum < Vendor.selected!!.minimumOrder) {
            AlerterHelper.showWarning(
                this, this.getString(
                    R.string.error_vendor_less_than_minimum,
                    getString(R.string.currency, Vendor.selected!!.minimumOrder)
                )
            )
            return
        }

        val intent = Intent(this, SelectAddressActivity::class.java)
        startActivity(intent)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Each sheet gets this activity as its listener whenever it attaches, so its callbacks
        // reach onCodeSent and onVerify.
        when (fragment) {
            is LoginBottomSheet -> {
                fragment.setOnCodeSentListener(this)
            }
            is VerifyBottomSheet -> {
                fragment.setOnVerifyInteractionListener(this)
            }
        }
    }

    override fun onCodeSent(
        verificationId: String,
        forceResendingToken: PhoneAuthProvider.ForceResendingToken,
        mobileNumber: String
    ) {
        // Hands the verification data from the login step to the verify sheet.
        val bottomSheet = VerifyBottomSheet()
        bottomSheet.verificationId = verificationId
        bottomSheet.forceResendingToken = forceResendingToken
        bottomSheet.mobileNumber = mobileNumber
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    override fun onVerify() {
        // After verification the token should now exist, so the Next path runs again and applies
        // the minimum-order check.
        onNextButtonClicked()
    }
}
