/*
 * Drives OrderActivity against the TestBackend with a logged-in user. open() fetches a vendor,
 * puts the chosen items into the stored cart, and sets the static selected vendor and address that
 * the screen reads. It then starts the screen and waits until the wallet info has loaded. Tests
 * choose cash, wallet credit or an online gateway, apply coupons and press order. placed() checks
 * that the cart is empty and that the backend holds the order as Requested. Gateway payments start
 * DropInActivity, whose answers are fed back with receiveResult. credit() reads the USD wallet
 * balance from the backend to check what was charged.
 */
package com.prilelin.shopping.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.models.PaymentMethodNonce
import com.github.kittinunf.fuel.serialization.responseObject
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.OrderStatus
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.data.dto.TopUpWalletDTO
import com.prilelin.shopping.data.result.WalletInfoResult
import com.prilelin.shopping.screens.history.HistoryDetailsActivity
import com.prilelin.shopping.screens.order.OrderActivity
import com.prilelin.shopping.screens.vendorsList.VendorsListActivity
import com.prilelin.shopping.shownTexts
import com.prilelin.shopping.waitUntil
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderActivityTest {
    /**
     * A getter, so each access reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ShoppingApplication
    /**
     * The default delivery address. One test changes the selected address after the screen is
     * open.
     */
    private val home = Address(1, "Home", LatLng(51.5074, -0.1278), "12 Craven Street, London WC2N 5PB")

    @Before
    fun setUp() {
        // Every test starts logged in as the default user. Some tests then log in again as another
        // user.
        TestBackend.logIn(app)
    }

    /** Fills the cart with one of each item as the vendor screen does, picks Home and opens the order screen. */
    private fun open(vendorId: Long = 2, itemIds: List<Long> = listOf(204)): OrderActivity {
        val vendor = Endpoints.vendorDetails(vendorId).responseObject(Vendor.serializer()).third.get()
        // Vendor.selected and CommonUtils.selectedAddress are static, so they must be set before
        // the activity is built.
        Vendor.selected = vendor
        val box = app.boxStore.boxFor(OrderItem::class.java)
        // Clearing the cart first means that only the listed items are ordered.
        box.removeAll()
        vendor.itemCategories!!.flatMap { it.items }.filter { it.id in itemIds }
            .forEach { box.put(OrderItem(item = it, quantity = 1, priceSole = it.price)) }
        CommonUtils.selectedAddress = home
        // Only create runs at first, so the loading flag can be checked before the wallet request
        // has finished.
        val controller = Robolectric.buildActivity(OrderActivity::class.java).create()
        val activity = controller.get()
        assertTrue(activity.binding.loading) // while the wallet info is fetched
        controller.start().postCreate(null).resume().visible()
        // resume and visible have run. The screen can be used once loading turns false.
        waitUntil { !activity.binding.loading }
        return activity
    }

    private fun shows(activity: Activity, text: String) = shownTexts(activity.window.decorView).contains(text)

    private fun placed(activity: OrderActivity): AlertDialog {
        // The confirmation dialog opens only after the order request has succeeded.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Placing the order empties the stored cart.
        assertEquals(0, app.boxStore.boxFor(OrderItem::class.java).count())
        // The order's id is assigned by the backend. Its status there is read back through a
        // separate request.
        val order = Endpoints.getOrder(app, activity.order.id!!).responseObject(Order.serializer()).third.get()
        assertEquals(OrderStatus.Requested, order.status)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Returns null when the user has no USD wallet, and the amount otherwise.
     */
    private fun credit() = Endpoints.getWalletInfo(app).responseObject(WalletInfoResult.serializer()).third.get()
        .wallet.firstOrNull { it.currency == "USD" }?.amount

    @Test
    fun cashOrderIsPlacedAndTrackOpensItsDetails() {
        val activity = open()
        assertEquals("12 Craven Street, London WC2N 5PB", activity.binding.textDeliveryAddress.text.toString())
        assertEquals("3.51", activity.binding.textDeliveryFee.text.toString())
        // The order button stays disabled until a payment method is chosen.
        assertFalse(activity.binding.buttonOrder.isEnabled)
        activity.binding.radioCash.performClick()
        // the address picked elsewhere meanwhile is the one the order goes to
        CommonUtils.selectedAddress = Address(2, "Work", LatLng(51.5080, -0.1290), "1 Villiers Street, London WC2N 6NG")
        activity.binding.buttonOrder.performClick()

        // The positive button leads to tracking, which opens the order details.
        placed(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The order takes the address selected when it was placed, not the one the screen opened
        // with.
        assertEquals("Work", activity.order.address!!.title)
        // Running the main looper lets the posted activity starts happen.
        shadowOf(Looper.getMainLooper()).idle()
        val details = shadowOf(activity).nextStartedActivity // the latest first
        assertEquals(HistoryDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(activity.order.id, details.getLongExtra("orderId", 0))
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(VendorsListActivity::class.java.name, list.component!!.className)
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, with no other bits set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.flags)
    }

    @Test
    fun creditCoveringTheOrderPaysFromTheWalletAndBackOpensTheList() {
        val before = credit()!!
        val activity = open()
        assertTrue(activity.binding.checkCredit.isShown)
        // The label shows the balance with two decimals.
        assertEquals("Use your credit ($%.2f)".format(before), activity.binding.checkCredit.text.toString())
        activity.binding.checkCredit.performClick()
        val gateways = activity.binding.groupOnlinePayments
        // Ticking credit shows the gateways as buttons, Card first and then PayPal.
        assertEquals(listOf("Card", "PayPal"), (0 until gateways.childCount).map {
            (gateways.getChildAt(it) as android.widget.Button).text.toString() })
        gateways.getChildAt(0).performClick()
        activity.binding.buttonOrder.performClick()

        // The negative button goes back to the vendor list without opening the details.
        placed(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The wallet went down by exactly sumFinal, within 0.001.
        assertEquals(before - activity.order.sumFinal, credit()!!, 0.001)
        assertEquals(VendorsListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The vendor list is the only activity started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun untickedCreditLeavesTheOrderToTheChosenGateway() {
        // This user is given a 100 USD balance so that the credit box is shown.
        TestBackend.logIn(app, "+447700900803")
        Endpoints.topUpWallet(app, TopUpWalletDTO(1, 100.0, "USD", "nonce-3")).response()
        val activity = open()
        assertTrue(activity.binding.checkCredit.isShown)
        // cash, then online with no gateway picked yet, cannot order
        activity.binding.radioCash.performClick()
        activity.binding.radioOnline.performClick()
        // With online chosen but no gateway picked, ordering is still not possible.
        assertFalse(activity.binding.buttonOrder.isEnabled)
        activity.binding.groupOnlinePayments.getChildAt(0).performClick()
        activity.binding.buttonOrder.performClick()
        var request: Intent? = null
        // The start is asynchronous, so the intent is stored and tested on each poll.
        waitUntil { request = shadowOf(activity).nextStartedActivity; request != null }
        assertEquals(DropInActivity::class.java.name, request!!.component!!.className)
        // The credit box was left unticked, so the balance is untouched.
        assertEquals(100.0, credit()!!, 0.001)
    }

    @Test
    fun couponEmptyWarnsUnknownIsRefusedKnownGoesWithTheOrder() {
        val activity = open()
        // An empty code is refused on the spot, without a request, so no wait is needed.
        activity.binding.buttonApplyCoupon.performClick()
        assertTrue(shows(activity, "Coupon Code is empty."))
        activity.binding.textCouponDescription.setText("NOPE")
        activity.binding.buttonApplyCoupon.performClick()
        // An unknown code comes back from the backend as an error alert.
        waitUntil { shows(activity, "Error") }
        // A lower-case entry is still accepted, and the order then carries the coupon as "SAVE10".
        activity.binding.textCouponDescription.setText("save10")
        activity.binding.buttonApplyCoupon.performClick()
        waitUntil { shows(activity, "Coupon Applied.") }

        activity.binding.radioCash.performClick()
        activity.binding.buttonOrder.performClick()
        placed(activity)
        assertEquals("SAVE10", activity.order.coupon!!.code)
        // The applied coupon gives the order a discount above zero.
        assertTrue(activity.order.discountCoupon > 0)
    }

    @Test
    fun gatewayOrderIsPaidOnlyWhenTheDropInAnswersPaid() {
        // This user has no USD wallet, so the credit box is hidden and credit() returns null.
        TestBackend.logIn(app, "+447700900801")
        val activity = open(2, listOf(201, 204))
        assertFalse(activity.binding.checkCredit.isShown)
        // Child 1 is the PayPal gateway button.
        activity.binding.groupOnlinePayments.getChildAt(1).performClick()
        activity.binding.buttonOrder.performClick()
        var request: Intent? = null
        waitUntil { request = shadowOf(activity).nextStartedActivity; request != null }
        assertEquals(DropInActivity::class.java.name, request!!.component!!.className)
        // The drop-in receives the chosen gateway's client token as an extra.
        assertEquals("sandbox_stub_paypal_key", request!!.getStringExtra("com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN"))

        // The drop-in is built from the same intent and backed out of. Its cancel result is then
        // fed back to the order screen.
        val dropIn = Robolectric.buildActivity(DropInActivity::class.java, request).setup().get()
        dropIn.onBackPressed()
        shadowOf(activity).receiveResult(request, shadowOf(dropIn).resultCode, shadowOf(dropIn).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dropIn).resultCode)
        // After a cancel the order stays AwaitingPayment, no dialog opens and the button can be
        // pressed again.
        assertTrue(activity.binding.buttonOrder.isEnabled)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(OrderStatus.AwaitingPayment,
            Endpoints.getOrder(app, activity.order.id!!).responseObject(Order.serializer()).third.get().status)
        assertNull(credit())

        // a refused top-up shows its error and clears the loading cover
        val noToken = Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, DropInResult(PaymentMethodNonce("")))
        // An OK result that carries an empty nonce is refused.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, noToken)
        waitUntil { shows(activity, "Error") }
        assertFalse(activity.binding.loading)

        // A real nonce places the order. The user then has a USD wallet with a balance of 0.
        val paid = Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, DropInResult(PaymentMethodNonce("nonce-1")))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, paid)
        placed(activity)
        assertEquals(0.0, credit()!!, 0.001)
    }

    @Test
    fun gatewayCountsDecideThePaymentChoices() {
        // withSeed changes the backend's seed data for the block. With no gateways, online payment
        // is hidden and cash is chosen by default.
        TestBackend.withSeed({ it.put("gateways", JSONArray()) }) {
            TestBackend.logIn(app)
            val activity = open()
            assertFalse(activity.binding.radioOnline.isShown)
            assertTrue(activity.binding.radioCash.isChecked)
            assertTrue(activity.binding.buttonOrder.isEnabled)
        }
        // Removing the first gateway leaves one. No buttons are shown, and ordering goes straight
        // to the drop-in with that gateway's token.
        TestBackend.withSeed({ it.getJSONArray("gateways").remove(0) }) {
            TestBackend.logIn(app, "+447700900802")
            val activity = open()
            assertEquals(0, activity.binding.groupOnlinePayments.childCount)
            assertTrue(activity.binding.buttonOrder.isEnabled)
            activity.binding.buttonOrder.performClick()
            var request: Intent? = null
            waitUntil { request = shadowOf(activity).nextStartedActivity; request != null }
            assertEquals("sandbox_stub_paypal_key", request!!.getStringExtra("com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN"))
        }
    }

    @Test
    fun aFailedOrderShowsTheErrorAndReenablesTheButton() {
        // Ordering item 701 from vendor 7 fails. The button comes back enabled, the error is shown
        // and the cart keeps its one item.
        val activity = open(7, listOf(701))
        activity.binding.radioCash.performClick()
        activity.binding.buttonOrder.performClick()
        waitUntil { activity.binding.buttonOrder.isEnabled }
        assertTrue(shows(activity, "Error"))
        assertEquals(1, app.boxStore.boxFor(OrderItem::class.java).count())
    }
}
