/*
 * Robolectric tests of the vendor-details screen: the menu with its cart and checkout button, the
 * info, gallery and reviews pages, error alerts and checkout warnings. The screen takes its vendor
 * from Vendor.selected, so openDetails and the tests set it before building the activity and then
 * wait for the four tabs that appear once loading succeeds. Cart state lives in the application's
 * ObjectBox store, which the tests read and write directly to check what the menu rows store and
 * show. Rows are found anywhere in the window by their name text, and values are compared with
 * what the backend returns through the same Endpoints calls the app uses.
 */
package com.prilelin.shopping.vendorDetails

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.fuel.serialization.responseObject
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Review
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.screens.cart.CartActivity
import com.prilelin.shopping.screens.vendorDetails.VendorDetailsActivity
import com.prilelin.shopping.screens.vendorDetails.adapters.GalleryRecyclerViewAdapter
import com.prilelin.shopping.screens.vendorDetails.adapters.ReviewsRecyclerViewAdapter
import com.prilelin.shopping.screens.vendorDetails.fragments.GalleryFragment
import com.prilelin.shopping.screens.vendorDetails.fragments.ReviewsFragment
import com.prilelin.shopping.texts
import com.prilelin.shopping.views
import com.prilelin.shopping.waitUntil
import kotlinx.serialization.builtins.list
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Fetches synchronously and unwraps the Fuel result; get() throws if the request failed, so a
 * broken backend stops the test here.
 */
fun fetchVendor(id: Long) = Endpoints.vendorDetails(id).responseObject(Vendor.serializer()).third.get()

/** Opens a vendor's details as its card does, and waits for the tabs. */
fun openDetails(id: Long): VendorDetailsActivity {
    // Set before setup() runs the activity's creation, so the screen finds the vendor it must
    // show.
    Vendor.selected = fetchVendor(id)
    val activity = Robolectric.buildActivity(VendorDetailsActivity::class.java).setup().get()
    // A tab count of 4 means the details loaded; a failed load leaves 0, as
    // failedRequestsShowTheirErrors checks.
    waitUntil { activity.binding.tabs.tabCount == 4 }
    return activity
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp") // tall enough for every row
class VendorDetailsTest {
    private val app = RuntimeEnvironment.getApplication() as ShoppingApplication
    /**
     * The ObjectBox box of OrderItem, which acts as the cart these tests inspect.
     */
    private val cart = app.boxStore.boxFor(OrderItem::class.java)

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** The menu row of the item with this name. */
    private fun row(activity: VendorDetailsActivity, name: String) = views(activity.window.decorView)
        .first { it.id == R.id.card_container && it.findViewById<TextView>(R.id.text_name)!!.text == name }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    private fun fabShown(activity: VendorDetailsActivity) = activity.binding.fab.visibility == View.VISIBLE

    @Test
    fun menuKeepsTheCartAndTheCheckoutButton() {
        // An item of vendor 2 is in the cart before vendor 1 opens; the count check after loading
        // requires that opening another vendor empties it.
        cart.put(OrderItem(item = fetchVendor(2).itemCategories!![0].items[0], quantity = 1))
        // The controller is kept so the test can later pause, stop and restart this same activity.
        val controller = Robolectric.buildActivity(VendorDetailsActivity::class.java)
        Vendor.selected = fetchVendor(1)
        val activity = controller.setup().get()
        waitUntil { activity.binding.tabs.tabCount == 4 }
        assertEquals(0, cart.count())
        assertEquals(listOf("Menu", "Info", "Gallery", "Reviews"), (0..3).map { activity.binding.tabs.getTabAt(it)!!.text })
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Pizza", "Pasta")))

        val margherita = row(activity, "Margherita")
        // 7.60 is 80% of 9.50, the shown price after the discount.
        assertEquals(listOf("Tomato, mozzarella, basil.", "9.50", "7.60"),
            listOf(R.id.text_description, R.id.text_price, R.id.text_price_with_discount).map { text(margherita, it) })
        assertEquals(View.VISIBLE, margherita.findViewById<View>(R.id.img_special)!!.visibility)
        val diavola = row(activity, "Diavola")
        assertEquals("Unavailable", text(diavola, R.id.text_price))
        // An unavailable item shows that word in place of the price and hides its counter, so it
        // cannot be added.
        assertEquals(View.GONE, diavola.findViewById<View>(R.id.counter_background)!!.visibility)
        assertEquals(View.GONE, row(activity, "Quattro Formaggi").findViewById<View>(R.id.img_special)!!.visibility)
        // The checkout button stays hidden while the cart is empty.
        assertTrue(!fabShown(activity))

        margherita.findViewById<View>(R.id.button_add)!!.performClick()
        margherita.findViewById<View>(R.id.button_add)!!.performClick()
        margherita.findViewById<View>(R.id.button_minus)!!.performClick()
        // Two adds and one minus leave a count of 1.
        assertEquals("1", text(margherita, R.id.text_count))
        val stored = cart.all.single()
        assertEquals(listOf(101L, 1L), listOf(stored.item!!.id, stored.quantity.toLong()))
        // The stored unit price is the list price 9.5, not the discounted 7.60 the row shows.
        assertEquals(9.5, stored.priceSole, 0.0)
        assertTrue(fabShown(activity))
        // the button follows the whole cart, whichever category's page changes it
        val carbonara = row(activity, "Spaghetti Carbonara")
        carbonara.findViewById<View>(R.id.button_add)!!.performClick()
        carbonara.findViewById<View>(R.id.button_minus)!!.performClick()
        // An add followed by a minus on another item removes that item again, leaving only item
        // 101.
        assertEquals(listOf(101L), cart.all.map { it.item!!.id })
        assertTrue(fabShown(activity))

        // the cart changes the quantity; the menu shows it on coming back
        controller.pause().stop()
        // The quantity is changed in the store while the screen is stopped, as the cart screen
        // would do.
        cart.put(stored.apply { quantity = 3 })
        controller.restart().start().resume()
        // Waits because the row shows the new count only after the screen refreshes on resume.
        waitUntil { text(row(activity, "Margherita"), R.id.text_count) == "3" }
        // From 3, three minus clicks reach 0, which removes the item, empties the cart and hides
        // the button.
        repeat(3) { row(activity, "Margherita").findViewById<View>(R.id.button_minus)!!.performClick() }
        assertEquals(0, cart.count())
        assertTrue(!fabShown(activity))
    }

    @Test
    fun infoGalleryAndReviewsShowTheVendor() {
        val activity = openDetails(6)
        val vendor = Vendor.selected!!
        val tabs = activity.binding.tabs
        tabs.getTabAt(1)!!.select()
        // The info page fills in after selection, so the test waits for the description before
        // checking the other texts.
        waitUntil { texts(activity.window.decorView).contains(vendor.description) }
        // The rating line is built from a string resource with the vendor's rating and review
        // count as arguments.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Minimum order: 20.00", vendor.address,
            activity.getString(R.string.vendor_info_rating, vendor.rating, vendor.reviewCount))))
        var gallery: RecyclerView? = null
        // The lambda stores what it finds in the outer variable, so the list can be used once the
        // wait ends.
        waitUntil { gallery = lists(activity).firstOrNull { it.adapter is GalleryRecyclerViewAdapter }; gallery != null }
        assertEquals(2, gallery!!.adapter!!.itemCount)
        // Two pictures laid out in a two-column grid.
        assertEquals(2, (gallery!!.layoutManager as GridLayoutManager).spanCount)

        val reviews = Endpoints.vendorReviews(6).responseObject(Review.serializer().list).third.get()
        tabs.getTabAt(3)!!.select()
        var list: RecyclerView? = null
        // childCount counts only rows that are laid out, so this wait relies on every review
        // fitting in the window.
        waitUntil { list = lists(activity).firstOrNull { it.adapter is ReviewsRecyclerViewAdapter }; list?.childCount == reviews.size }
        val first = list!!.getChildAt(0)
        assertEquals(listOf(reviews[0].title, reviews[0].review), texts(first))
        // A score of 80 gives a rating of 4 stars.
        assertEquals((reviews[0].score!! / 20).toFloat(), first.findViewById<RatingBar>(R.id.rating)!!.rating, 0f)
    }

    private fun lists(activity: VendorDetailsActivity) = views(activity.window.decorView).filterIsInstance<RecyclerView>()

    @Test
    fun failedRequestsShowTheirErrors() {
        // A copy with an id the tests expect the backend to reject, so the details request fails.
        Vendor.selected = fetchVendor(1).copy(id = 999)
        val activity = Robolectric.buildActivity(VendorDetailsActivity::class.java).setup().get()
        val alerted = { texts(activity.window.decorView).contains("Error") }
        waitUntil(condition = alerted)
        assertEquals(0, activity.binding.tabs.tabCount)

        for (page in listOf(GalleryFragment(), ReviewsFragment())) {
            // Four seconds of main-looper time must clear the earlier message, so that each page's
            // own alert is seen fresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertTrue(!alerted())
            // The page is added straight into the container, outside the tabs, so only its own
            // request runs.
            activity.supportFragmentManager.beginTransaction().add(R.id.container, page).commitNow()
            waitUntil(condition = alerted)
        }

        // a page left before its request fails takes the failure quietly
        for (page in listOf(GalleryFragment(), ReviewsFragment())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            activity.supportFragmentManager.beginTransaction().add(R.id.container, page).commitNow()
            // Removed at once, before its request can finish.
            activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
            val end = System.currentTimeMillis() + 1000
            // The failure may arrive from another thread at any moment, so the main looper is
            // drained again and again for a second of wall time instead of once.
            while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!alerted())
        }
    }

    @Test
    fun checkoutWarnsForAnOfflineVendorAndUnderTheMinimum() {
        val offline = openDetails(3)
        // Vendor 3 is the offline case: checkout shows a warning and starts nothing.
        row(offline, "Ribeye Steak").findViewById<View>(R.id.button_add)!!.performClick()
        offline.binding.fab.performClick()
        assertTrue(texts(offline.window.decorView).contains(offline.getString(R.string.error_vendor_offline)))
        assertEquals(null, shadowOf(offline).nextStartedActivity)

        val activity = openDetails(1)
        val add = row(activity, "Margherita").findViewById<View>(R.id.button_add)!!
        add.performClick()
        activity.binding.fab.performClick()
        // One item at 9.50 is under the 15.00 minimum.
        assertTrue(texts(activity.window.decorView).contains("The minimum order for this vendor is 15.00."))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // Two items make 19.00 (15.20 at the discounted price), so either way the minimum is met
        // and the cart screen opens.
        add.performClick()
        activity.binding.fab.performClick()
        assertEquals(CartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
