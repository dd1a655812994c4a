/*
 * Robolectric tests of the vendors list: category tabs, vendor cards, the offer banner, search,
 * sorting and filtering from the toolbar menu, location-based distances and the navigation drawer.
 * Before each test the backend is started, the user is logged out, and the shared search, order,
 * filter and location fields in CommonUtils are reset, since the screen reads and writes them and
 * they outlive a single activity. Categories are put into the ObjectBox store first, then the
 * activity is built and the main looper run briefly. Assertions read the vendors each page's
 * adapter holds, or the visible texts of laid-out cards, reached through data binding.
 */
package com.prilelin.shopping.vendorsList

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.github.kittinunf.fuel.serialization.responseObject
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.common.models.entities.VendorStatus
import com.prilelin.shopping.common.models.entities.Vendor_
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.databinding.ItemVendorsListBinding
import com.prilelin.shopping.screens.about.AboutActivity
import com.prilelin.shopping.screens.addresses.AddressesActivity
import com.prilelin.shopping.screens.history.HistoryListActivity
import com.prilelin.shopping.screens.personal.PersonalInformationActivity
import com.prilelin.shopping.screens.vendorDetails.VendorDetailsActivity
import com.prilelin.shopping.screens.vendorsList.VendorsListActivity
import com.prilelin.shopping.screens.vendorsList.adapters.VendorsListRecyclerView
import com.prilelin.shopping.screens.vendorsList.adapters.VendorsListViewPagerAdapter
import com.prilelin.shopping.screens.wallet.WalletActivity
import com.prilelin.shopping.texts
import com.prilelin.shopping.waitUntil
import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class VendorsListTest {
    private val app get() = RuntimeEnvironment.getApplication() as ShoppingApplication

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.logOut(app)
        CommonUtils.searchText = ""
        // The default order is by discount with orderFlag 1, which gives highest first;
        // equalValuesKeepTheStoredOrderBothWays relies on this.
        CommonUtils.orderField = Vendor_.discountPercent
        CommonUtils.orderFlag = 1
        CommonUtils.filterIsOpen = false
        CommonUtils.filterHaveDiscount = false
        CommonUtils.filterFreeDelivery = false
        CommonUtils.currentLocation = null
        // Cleared so a vendor selected in an earlier test cannot make a card tap look as if it
        // worked.
        Vendor.selected = null
    }

    /** Stores the categories the way SplashActivity does, by default those fetched from the stand-in. */
    private fun store(categories: List<VendorCategory> = Endpoints.allVendors
        .responseObject(VendorCategory.serializer().list, Json(JsonConfiguration.Stable)).third.get()) {
        val box = app.boxStore.boxFor(VendorCategory::class.java)
        // Emptied first so only the given categories are stored.
        box.removeAll()
        box.put(categories)
    }

    /**
     * Runs the main looper briefly after setup so posted work such as loading the pages has run.
     */
    private fun start(): VendorsListActivity =
        Robolectric.buildActivity(VendorsListActivity::class.java).setup().get().also { idle() }

    /**
     * Advances the main looper by 100 ms of Robolectric time, running whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun VendorsListActivity.menu(vararg ids: Int) =
        ids.forEach { findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(it, 0) }

    private fun VendorsListActivity.names(tab: Int = 0): List<String> {
        // Switching the page first lets its fragment exist and apply the current search, order and
        // filters.
        binding.viewpager.currentItem = tab
        idle()
        val fragment = (binding.viewpager.adapter as VendorsListViewPagerAdapter).fragments[tab]!!
        // Reads the adapter's data rather than the drawn rows, so vendors outside the window still
        // count.
        return (fragment.recyclerView.adapter as VendorsListRecyclerView).vendors.map { it.name }
    }

    private fun VendorsListActivity.card(name: String): ItemVendorsListBinding {
        val fragment = (binding.viewpager.adapter as VendorsListViewPagerAdapter).fragments[binding.viewpager.currentItem]!!
        // Only rows that are laid out are searched, and the binding is found through data binding,
        // not by view ids.
        return (0 until fragment.recyclerView.childCount)
            .map { DataBindingUtil.getBinding<ItemVendorsListBinding>(fragment.recyclerView.getChildAt(it))!! }
            .first { it.textName.text == name }
    }

    private fun View.shownTexts(): List<String> = when {
        // Anything not VISIBLE, whether INVISIBLE or GONE, drops its whole subtree, so hidden
        // labels are left out.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    @Test
    fun tabsCardsAndOfferBanner() {
        store()
        val list = start()
        val stored = app.boxStore.boxFor(VendorCategory::class.java).all.map { it.name }
        // Tabs follow the stored categories, in the same order.
        assertEquals(stored, (0 until list.binding.tabs.tabCount).map { list.binding.tabs.getTabAt(it)!!.text })
        // With the default order, discount highest first.
        assertEquals(listOf("Harbour Grill", "Luigi's Trattoria", "Spice Garden"), list.names(0))

        val card = list.card("Harbour Grill")
        assertEquals(listOf("Offline", "Harbour Grill", "(1 reviews)", "3 Old Billingsgate Walk, London EC3R 6DX", "15% OFF"),
            card.root.shownTexts())
        // The card's rating bar shows 4 stars.
        assertEquals(4f, card.rating.rating)
        waitUntil { card.image.drawable != null }
        // Three texts only: this card shows neither a status label nor a discount tag.
        assertEquals(listOf("Spice Garden", "(2 reviews)", "52 Theobalds Road, London WC1X 8NW"),
            list.card("Spice Garden").root.shownTexts())

        val banner = list.binding.imageBanner
        // The caption is the current page's tip.
        assertEquals(listOf("10% off every order at Luigi's"), banner.shownTexts())
        // Index 0 is the ViewPager because BGABanner adds the pager before its caption view.
        val pages = banner.getChildAt(0) as ViewPager
        assertEquals(3, pages.adapter!!.count)
        // Banner and card images load asynchronously, hence the waits.
        waitUntil { (pages.getChildAt(0) as ImageView).drawable != null }
    }

    @Test
    fun tappingACardOpensTheVendor() {
        store()
        val list = start()
        list.card("Luigi's Trattoria").root.performClick()
        // A tap records the vendor in Vendor.selected before starting the details screen.
        assertEquals("Luigi's Trattoria", Vendor.selected!!.name)
        assertEquals(VendorDetailsActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchFiltersEveryTabByNameAsYouType() {
        store()
        val list = start()
        list.menu(R.id.search_action)
        val search = list.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.search_action).actionView as SearchView
        // Passing false filters as the text changes, without submitting; "aR" also matches names
        // with a lowercase "ar", so matching ignores case.
        search.setQuery("aR", false)
        assertEquals(listOf("Harbour Grill", "Spice Garden"), list.names(0))
        // The filter applies on every tab; this one has no match.
        assertEquals(listOf<String>(), list.names(1))
        assertEquals(listOf("Corner Market"), list.names(2))
        // Clearing the query brings back every vendor on each tab.
        search.setQuery("", false)
        assertEquals(2, list.names(2).size)
        assertEquals(3, list.names(0).size)
    }

    @Test
    fun menuSortsAndFilters() {
        store()
        val list = start()
        list.menu(R.id.sort_alphabetically)
        // Still in descending order from setUp, so names run Z to A.
        assertEquals(listOf("Spice Garden", "Luigi's Trattoria", "Harbour Grill"), list.names())
        list.menu(R.id.ascending_sort_order)
        // The ascending item flips the direction: the same field now gives A to Z.
        assertEquals(listOf("Harbour Grill", "Luigi's Trattoria", "Spice Garden"), list.names())
        list.menu(R.id.sort_price)
        assertEquals(listOf("Spice Garden", "Luigi's Trattoria", "Harbour Grill"), list.names())
        list.menu(R.id.sort_rating, R.id.ascending_sort_order)
        assertEquals(listOf("Harbour Grill", "Luigi's Trattoria", "Spice Garden"), list.names())
        // The chosen order applies to the other tabs too.
        assertEquals(listOf("Bean There", "Morning Brew"), list.names(1))

        list.menu(R.id.filter_open)
        // The open filter drops the offline vendor.
        assertEquals(listOf("Luigi's Trattoria", "Spice Garden"), list.names(0))
        list.menu(R.id.filter_discount)
        // Filters combine: open and with a discount leaves one vendor.
        assertEquals(listOf("Luigi's Trattoria"), list.names(0))
        list.menu(R.id.filter_open)
        // Picking the open filter again turns it off, leaving only the discount filter.
        assertEquals(listOf("Harbour Grill", "Luigi's Trattoria"), list.names(0))

        // Without a location, closest and free delivery ask for it and change nothing, nor does a
        // denied permission.
        for (id in listOf(R.id.sort_closest, R.id.filter_free_delivery)) {
            list.menu(id)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // A denied result for the location request must show no error and change neither the
            // list nor the order.
            list.onRequestPermissionsResult(123, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
            assertFalse(texts(list.window.decorView).contains("Error"))
            assertEquals(listOf("Harbour Grill", "Luigi's Trattoria"), list.names(0))
        }
        // Closest was never applied, so the order field is still rating.
        assertEquals(Vendor_.rating, CommonUtils.orderField)
    }

    @Test
    fun aRecreatedScreenStillSortsItsPages() {
        store()
        // Recreated once after setup, as on a configuration change; the sort must still reach the
        // new pages.
        val list = Robolectric.buildActivity(VendorsListActivity::class.java).setup().recreate().get().also { idle() }
        list.menu(R.id.sort_alphabetically)
        assertEquals(listOf("Spice Garden", "Luigi's Trattoria", "Harbour Grill"), list.names())
    }

    @Test
    fun lastKnownLocationSetsDistancesForClosestAndFreeDelivery() {
        store()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5074; longitude = -0.1278 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, home)
        val list = start()
        waitUntil { CommonUtils.currentLocation != null }
        assertEquals(LatLng(51.5074, -0.1278), CommonUtils.currentLocation)
        val stored = app.boxStore.boxFor(VendorCategory::class.java).all.flatMap { it.vendors }
        // Every stored vendor gets a distance from that location.
        assertTrue(stored.all { it.distance != null })
        // The free-delivery label is the card's last visible text.
        assertEquals(listOf("Free delivery"), list.card("Luigi's Trattoria").root.shownTexts().takeLast(1))

        list.menu(R.id.sort_closest)
        // Still descending from the earlier steps, so farthest first.
        assertEquals(listOf("Harbour Grill", "Spice Garden", "Luigi's Trattoria"), list.names())
        list.menu(R.id.ascending_sort_order)
        // Ascending gives nearest first.
        assertEquals(listOf("Luigi's Trattoria", "Spice Garden", "Harbour Grill"), list.names())
        list.menu(R.id.filter_free_delivery)
        assertEquals(listOf("Luigi's Trattoria"), list.names())
    }

    @Test
    fun drawerFollowsTheTokenOpensScreensAndLogsOut() {
        store()
        // Logged out, the drawer offers only the about item.
        assertEquals(listOf(R.id.nav_about_us), start().binding.navView.menu.let { m -> (0 until m.size()).map { m.getItem(it).itemId } })

        TestBackend.logIn(app)
        val list = start()
        val menu = list.binding.navView.menu
        // Logged in, the drawer has six items: five screens and log out.
        assertEquals(6, menu.size())
        listOf(R.id.nav_my_account to WalletActivity::class.java, R.id.nav_my_profile to PersonalInformationActivity::class.java,
            R.id.nav_my_orders to HistoryListActivity::class.java, R.id.nav_my_addresses to AddressesActivity::class.java,
            R.id.nav_about_us to AboutActivity::class.java).forEach { (id, screen) ->
            menu.performIdentifierAction(id, 0)
            assertEquals(screen.name, shadowOf(list).nextStartedActivity.component!!.className)
        }
        menu.performIdentifierAction(R.id.nav_log_out, 0)
        // Logging out removes the stored token and closes the list.
        assertNull(MyPreferenceManager(app).getString("token", null))
        assertTrue(list.isFinishing)
    }

    /**
     * Builds an online vendor with zero prices and radii; id 0 makes ObjectBox assign a new id on
     * put.
     */
    private fun vendor(name: String, rating: Int? = null, priceRange: Int? = null, discount: Double = 0.0) =
        Vendor(0, name, VendorStatus.Online, discountPercent = discount, deliveryPricePerKm = 0.0, rating = rating,
            currency = "USD", reviewCount = 0, priceRange = priceRange, minimumOrder = 0.0,
            deliveryRadiusPaid = 0.0, deliveryRadiusFree = 0.0)

    @Test
    fun nullRatingAndPriceRangeSortBelowEverySetValue() {
        // A has rating 60 and price range 1, N has neither, and B has 80 and 3.
        store(listOf(VendorCategory(1, "Test", mutableListOf(vendor("A", 60, 1), vendor("N"), vendor("B", 80, 3)))))
        val list = start()
        for (field in listOf(R.id.sort_rating, R.id.sort_price)) {
            list.menu(field)
            // Descending puts N last: a missing value ranks below any set value.
            assertEquals(listOf("B", "A", "N"), list.names())
            list.menu(R.id.ascending_sort_order)
            // Ascending puts N first, the same rule the other way round.
            assertEquals(listOf("N", "A", "B"), list.names())
            // Flips back to descending so the next field starts as the first did.
            list.menu(R.id.ascending_sort_order)
        }
    }

    @Test
    fun equalValuesKeepTheStoredOrderBothWays() {
        // 38 vendors with tied discounts: enough for the sort to check the comparator's contract.
        val vendors = (0 until 38).map { vendor("$it", discount = it % 3.0) }
        store(listOf(VendorCategory(1, "Test", vendors.toMutableList())))
        val list = start()
        // Kotlin's sortedByDescending and sortedBy are stable, so the expected lists keep the
        // stored order within each tie.
        assertEquals(vendors.sortedByDescending { it.discountPercent }.map { it.name }, list.names())
        list.menu(R.id.ascending_sort_order)
        assertEquals(vendors.sortedBy { it.discountPercent }.map { it.name }, list.names())
    }
}
