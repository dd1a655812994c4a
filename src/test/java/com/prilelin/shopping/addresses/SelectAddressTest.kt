/*
 * Robolectric tests of the address picker, run on a 1000dp-tall screen so every row is laid out. A
 * fixed selected vendor at 51.5, 0.0 gives known delivery rules. Each row's cost text is checked
 * for near, mid-range and far addresses, and for a vendor without a location. Selecting a row must
 * store it as the selected address and open the order screen.
 */
package com.prilelin.shopping.addresses

import android.app.Activity
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.models.entities.VendorStatus
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.screens.addresses.AddressDetailsActivity
import com.prilelin.shopping.screens.addresses.SelectAddressActivity
import com.prilelin.shopping.screens.order.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SelectAddressTest {
    private val app = RuntimeEnvironment.getApplication()

    // Free within 1 km, 2.0 a km up to 5 km, out of range beyond.
    private fun vendor(location: LatLng?) = Vendor(1, "Vendor", VendorStatus.Online, discountPercent = 0.0,
        deliveryPricePerKm = 2.0, currency = "USD", reviewCount = 0, minimumOrder = 0.0,
        deliveryRadiusPaid = 5000.0, deliveryRadiusFree = 1000.0, location = location)

    @Before
    fun setUp() {
        TestBackend.start()
        logInNewUser(app)
        // Vendor.selected is shared static state that the picker reads to price each row, so every
        // test sets it first.
        Vendor.selected = vendor(LatLng(51.5, 0.0))
    }

    @Test
    fun selectingAnAddressSetsItAndOpensTheOrder() {
        val home = addAddress(app, "Home", LatLng(51.5, 0.0))
        val activity = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.fab)!!.performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(AddressDetailsActivity::class.java.name, add.component!!.className)
        addAddress(app, "Work", LatLng(51.51, 0.0))
        // Work is added on the backend before the OK result, so it shows only if the result
        // reloads the list.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null)

        val rows = rows(activity, 2)
        assertEquals("Work", rows[1].text(R.id.text_title))
        // The first row is Home, the first address added.
        rows[0].findViewById<View>(R.id.button_select)!!.performClick()
        assertEquals(home, CommonUtils.selectedAddress)
        assertEquals(OrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachRowShowsTheSelectedVendorsFee() {
        // 0.001 degrees of latitude is about 111 m, 0.018 about 2 km, 0.1 about 11 km.
        for ((title, dLat) in listOf("Near" to 0.001, "Mid" to 0.018, "Far" to 0.1)) addAddress(app, title, LatLng(51.5 + dLat, 0.0))
        val activity = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        // Near, about 111 m away, is inside the free 1 km. Mid, about 2 km away, costs 2 × 2.0 =
        // 4.00. Far, about 11 km away, is beyond the 5 km paid radius.
        assertEquals(listOf("Free", "4.00", "Out of range"), rows(activity, 3).map { it.text(R.id.text_cost) })

        // With no vendor location no distance can be measured, so every row is shown as out of
        // range.
        Vendor.selected = vendor(null)
        val noLocation = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        assertEquals(List(3) { "Out of range" }, rows(noLocation, 3).map { it.text(R.id.text_cost) })
    }
}
