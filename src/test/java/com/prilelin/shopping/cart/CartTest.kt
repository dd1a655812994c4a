/*
 * Robolectric tests of the cart screen and of the discount and fee rules it uses. openCart fetches
 * a vendor from the test backend and makes it the selected vendor, then stores it. Next it
 * replaces the cart's order items, and only then builds the screen, so the screen reads a known
 * cart. The tests tap row buttons and check the four totals and the stored quantities. They also
 * check the login prompt and the minimum-order check behind Next, and the values
 * calculateDiscountForItem and calculateFeeForVendor give for chosen prices and distances.
 */
package com.prilelin.shopping.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.screens.addresses.SelectAddressActivity
import com.prilelin.shopping.screens.cart.CartActivity
import com.prilelin.shopping.screens.login.LoginBottomSheet
import com.prilelin.shopping.vendorDetails.fetchVendor
import com.prilelin.shopping.texts
import com.prilelin.shopping.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Stores the vendor as its details screen does, fills the cart with (item id, quantity) and opens it. */
fun openCart(vendorId: Long, vararg lines: Pair<Long, Int>): CartActivity {
    val boxStore = (RuntimeEnvironment.getApplication() as ShoppingApplication).boxStore
    val vendor = fetchVendor(vendorId)
    Vendor.selected = vendor
    boxStore.boxFor(Vendor::class.java).put(vendor)
    val cart = boxStore.boxFor(OrderItem::class.java)
    // The OrderItem box is the cart; clearing it first means the cart holds only the given lines.
    cart.removeAll()
    val items = vendor.itemCategories!!.flatMap { it.items }
    for ((id, quantity) in lines) {
        // first throws if the vendor has no item with that id.
        val item = items.first { it.id == id }
        cart.put(OrderItem(item = item, quantity = quantity, priceSole = item.price))
    }
    return Robolectric.buildActivity(CartActivity::class.java).setup().get()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp") // tall enough for every row
class CartTest {
    private val app = RuntimeEnvironment.getApplication() as ShoppingApplication

    @Before
    fun setUp() {
        TestBackend.start()
        // Starts logged out, which the login test relies on, since Next must first ask for a
        // login.
        TestBackend.logOut(app)
    }

    private fun totals(cart: CartActivity) =
        listOf(R.id.text_sum, R.id.text_discount, R.id.text_tax, R.id.text_final).map { cart.findViewById<TextView>(it)!!.text.toString() }

    private fun click(cart: CartActivity, row: Int, button: Int) =
        cart.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(row).findViewById<View>(button)!!.performClick()

    @Test
    fun cartTotalsFollowEveryChange() {
        // Luigi's: 10% off, tax 8%; Quattro Formaggi 12.00, Carbonara 11.50 with 1.50 off
        val cart = openCart(1, 102L to 2, 104L to 1)
        val rows = cart.findViewById<RecyclerView>(R.id.recycler_view)!!
        // First row: 12.00 less its 10% vendor discount of 1.20 shows 10.80, with quantity 2 as
        // the fifth text.
        assertEquals(listOf("Quattro Formaggi", "12.00", "10.80", "-", "2"), texts(rows.getChildAt(0)).take(5))
        // sum 35.50, discount 2 x 1.20 + 2.65 = 5.05, tax 8% of 30.45 = 2.44
        assertEquals(listOf("35.50", "5.05", "2.44", "32.89"), totals(cart))

        click(cart, 0, R.id.button_add)
        // A third Quattro Formaggi gives sum 35.50 + 12.00 = 47.50, discount 5.05 + 1.20 = 6.25,
        // tax 8% of 41.25 = 3.30, and final 41.25 + 3.30 = 44.55.
        assertEquals(listOf("47.50", "6.25", "3.30", "44.55"), totals(cart))
        // Minus on Carbonara at quantity 1 leaves it at 1, so the stored quantities are 3 and 1
        // and the totals do not change.
        click(cart, 1, R.id.button_minus)
        assertEquals("1", texts(rows.getChildAt(1))[4])
        assertEquals(listOf(3, 1), app.boxStore.boxFor(OrderItem::class.java).all.map { it.quantity })
        assertEquals(listOf("47.50", "6.25", "3.30", "44.55"), totals(cart))

        click(cart, 0, R.id.button_delete)
        waitUntil { rows.childCount == 1 }
        // Carbonara alone: discount 1.15 + 1.50 = 2.65, tax 8% of 8.85 = 0.708, shown as 0.71,
        // final 8.85 + 0.708 = 9.558, shown as 9.56.
        assertEquals(listOf("11.50", "2.65", "0.71", "9.56"), totals(cart))
        assertTrue(cart.findViewById<View>(R.id.button_next)!!.isEnabled)
        click(cart, 0, R.id.button_delete)
        assertEquals(listOf("0.00", "0.00", "0.00", "0.00"), totals(cart))
        // With the cart empty, Next is disabled.
        assertFalse(cart.findViewById<View>(R.id.button_next)!!.isEnabled)
    }

    @Test
    fun nextAsksForLoginThenChecksTheMinimum() {
        val cart = openCart(1, 104L to 1)
        val next = cart.findViewById<View>(R.id.button_next)!!
        next.performClick()
        // Logged out, Next opens the login bottom sheet instead of going on.
        waitUntil { cart.supportFragmentManager.fragments.any { it is LoginBottomSheet } }

        TestBackend.logIn(app)
        next.performClick()
        // One Carbonara at 11.50 is below the 15.00 minimum, so Next shows the message and starts
        // nothing until a second one is added.
        assertTrue(texts(cart.window.decorView).contains("The minimum order for this vendor is 15.00."))
        assertEquals(null, shadowOf(cart).nextStartedActivity)
        click(cart, 0, R.id.button_add)
        next.performClick()
        assertEquals(SelectAddressActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test
    fun discountAndFeeRules() {
        val vendor = fetchVendor(1) // 10% off; free within 1 km, 1.50 a km up to 6 km
        val item = vendor.itemCategories!![0].items[0].copy(price = 200.0, discountPercent = 5, discountFlat = 3.0)
        // 200.00 with 10% vendor discount (20.00), 5% item discount (10.00) and 3.00 flat gives 20
        // + 10 + 3 = 33.00.
        assertEquals(33.0, CommonUtils.calculateDiscountForItem(vendor, item), 1e-9)

        // 0.009 degrees of latitude is 1.0 km, so addresses due north of the vendor at known distances
        fun at(km: Double) = Address(0L, "", LatLng(vendor.location!!.latitude + km * 0.009, vendor.location!!.longitude), "")
        // At 0.9 km the address is inside the free radius, so the fee is 0.
        assertEquals(0.0, CommonUtils.calculateFeeForVendor(vendor, at(0.9)), 0.0)
        // At 3 km all 3 km are charged, 1.50 × 3 = 4.50, not only the 2 km beyond the free radius.
        assertEquals(1.5 * 3.0, CommonUtils.calculateFeeForVendor(vendor, at(3.0)), 0.01)
        // Past 6 km, or with a vendor without a location, the fee is -1.
        assertEquals(-1.0, CommonUtils.calculateFeeForVendor(vendor, at(6.1)), 0.0)
        assertEquals(-1.0, CommonUtils.calculateFeeForVendor(vendor.copy(location = null), at(0.0)), 0.0)
        // The overload that takes a context gives the same cases as text: 0 as Free, -1 as Out of
        // range, and other fees with two decimals.
        assertEquals(listOf("Free", "4.50", "Out of range", "Out of range"),
            listOf(at(0.9), at(3.0), at(6.1)).map { CommonUtils.calculateFeeForVendor(app, vendor, it) } +
                CommonUtils.calculateFeeForVendor(app, vendor.copy(location = null), at(0.0)))
    }
}
