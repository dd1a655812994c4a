/*
 * Checks rules shared across the app under Robolectric. The application's ObjectBox store must
 * give back every converted property of orders, vendor categories and vendors. LatLng must read
 * and write as an x/y JSON object and be stored as a "latitude,longitude" string.
 * BaseActivity.mixtureColor must scale the alpha byte, and each AlerterHelper alert must show its
 * title and message. Fixtures come from vendor() and item(), which build new but equal objects on
 * every call. That lets a value read back from the store be compared with a freshly built one.
 */
package com.prilelin.shopping.common

import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.texts
import com.prilelin.shopping.common.models.converters.objectbox.LatLngConverter
import com.prilelin.shopping.common.models.converters.objectbox.TimestampConverter
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.models.entities.Coupon
import com.prilelin.shopping.common.models.entities.Image
import com.prilelin.shopping.common.models.entities.Item
import com.prilelin.shopping.common.models.entities.ItemCategory
import com.prilelin.shopping.common.models.entities.ItemStatus
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.OrderStatus
import com.prilelin.shopping.common.models.entities.Order_
import com.prilelin.shopping.common.models.entities.User
import com.prilelin.shopping.common.models.entities.UserWallet
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.common.models.entities.VendorStatus
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.screens.about.AboutActivity
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {
    /**
     * Entities are compared by the text this instance writes, so a property the store loses or
     * alters shows up as a text difference even where equals would not look at it.
     */
    private val json = Json(JsonConfiguration.Stable)

    private fun vendor() = Vendor(
        id = 7, name = "Corner", status = VendorStatus.Offline, discountPercent = 5.0,
        deliveryPricePerKm = 2.0, currency = "USD", reviewCount = 3, minimumOrder = 10.0,
        deliveryRadiusPaid = 3000.0, deliveryRadiusFree = 500.0, location = LatLng(51.5, -0.12),
        image = Image(1, address = "images/v.png"),
        itemCategories = listOf(ItemCategory(70, "Drinks", false, listOf(item()))),
    )

    /**
     * The vendor's category and the order's line each get their own instance, so nothing stored is
     * shared between them.
     */
    private fun item() = Item(701, "Tea", ItemStatus.Special, 2.5, null, null, 10, 0.5, "hot", null)

    @Test
    fun storeKeepsEveryConvertedPropertyOfOrdersAndCategories() {
        val store = (RuntimeEnvironment.getApplication() as ShoppingApplication).boxStore
        val order = Order(
            vendor = vendor(), orderTimestamp = 1_600_000_000_000, status = OrderStatus.Delivered,
            sumInitial = 5.0, feeDelivery = 1.5, feeTax = 0.4, discountCoupon = 1.0, sumFinal = 5.9,
            items = listOf(OrderItem(0, item(), 2, 2.5)),
            address = Address(0, "Home", LatLng(51.51, -0.13), "1 Street"),
            user = User(1, "Morgan", 447700900123, listOf(UserWallet(1, 25.0, "USD")), "Alex", "a@b.c"),
            coupon = Coupon(3, "SAVE10", 0.0, 10.0),
            notes = "Ring twice",
        )
        val box = store.boxFor(Order::class.java)
        // The order is built without an id, and put returns the id the store assigns. That id is
        // used to read the order back.
        val id = box.put(order)
        // A second order with another status must be left out of the Delivered query below.
        box.put(Order(status = OrderStatus.Cooking))

        assertEquals(json.stringify(Order.serializer(), order), json.stringify(Order.serializer(), box.get(id)))
        // The query compares status with the enum's name, so the stored column holds that name as
        // text.
        val delivered = box.query().equal(Order_.status, OrderStatus.Delivered.name).build().find()
        assertEquals(listOf(id), delivered.map { it.id })

        val categories = store.boxFor(VendorCategory::class.java)
        val categoryId = categories.put(VendorCategory(0, "Cafes", mutableListOf(vendor())))
        assertEquals(VendorCategory(categoryId, "Cafes", mutableListOf(vendor())), categories.get(categoryId))

        // a vendor stored without categories loads without them
        val vendors = store.boxFor(Vendor::class.java)
        // put returns the new id, which goes straight into get. The null is set on the fresh copy
        // before it is stored.
        assertNull(vendors.get(vendors.put(vendor().apply { itemCategories = null })).itemCategories)
        val timestamps = TimestampConverter()
        // A null timestamp goes to the database value and back, and must come out as null again.
        assertNull(timestamps.convertToEntityProperty(timestamps.convertToDatabaseValue(null)))
    }

    @Test
    fun latLngIsJsonXLongitudeYLatitudeAndStoredAsLatitudeCommaLongitude() {
        // The location object uses x for longitude and y for latitude.
        val text = """{"id":1,"title":"Home","location":{"x":13.4,"y":52.5},"address":"Main"}"""
        val address = json.parse(Address.serializer(), text)
        // LatLng takes latitude first, so y=52.5 becomes the latitude and x=13.4 the longitude.
        assertEquals(LatLng(52.5, 13.4), address.location)
        // Writing the parsed address must give back exactly the same text, with the same field
        // order and the x/y shape.
        assertEquals(text, json.stringify(Address.serializer(), address))
        // The same coordinates sent as a two-element array must be rejected with a
        // SerializationException.
        val rejected = runCatching {
            json.parse(Address.serializer(), text.replace("""{"x":13.4,"y":52.5}""", "[13.4,52.5]"))
        }.exceptionOrNull()
        assertTrue(rejected is SerializationException)

        val converter = LatLngConverter()
        // In the database the order is reversed from the JSON: latitude, then a comma, then
        // longitude, with no space.
        assertEquals("52.5,13.4", converter.convertToDatabaseValue(LatLng(52.5, 13.4)))
        assertEquals(LatLng(52.5, 13.4), converter.convertToEntityProperty("52.5,13.4"))
    }

    @Test
    fun mixtureColorScalesAlphaAndCountsMissingAlphaAsOpaque() {
        // Alpha 0x80 is 128, and 128 × 0.5 = 64, which is 0x40. The red, green and blue bytes stay
        // the same.
        assertEquals(0x40FF0000, BaseActivity.mixtureColor(0x80FF0000.toInt(), 0.5f))
        // Alpha 0 is counted as 255, and 255 × 0.5 = 127.5. The result 0x7F shows the value is cut
        // down, not rounded.
        assertEquals(0x7FFF0000, BaseActivity.mixtureColor(0x00FF0000, 0.5f))
        // A factor of 0 clears the alpha byte completely.
        assertEquals(0x00FF0000, BaseActivity.mixtureColor(0xFFFF0000.toInt(), 0f))
    }

    @Test
    fun alertsShowTheirTitleAndMessage() {
        // AboutActivity only serves as a live host window for the alerts.
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        AlerterHelper.showError(activity, "Broken")
        // texts gathers every text under the decor view. Earlier alerts may still be there, so
        // each check only asks that its own title and message are present.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Error", "Broken")))
        AlerterHelper.showWarning(activity, "Careful")
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Warning", "Careful")))
        AlerterHelper.showInfo(activity, "Done")
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Info", "Done")))
    }
}
