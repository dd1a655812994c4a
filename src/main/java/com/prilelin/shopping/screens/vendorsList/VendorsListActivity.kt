/*
 * Shows vendors grouped by category in a tabbed pager, with an offers banner on top, a navigation
 * drawer and an options menu for sorting, filtering and search. The sort, filter and search
 * choices, plus the device location, live in shared fields on CommonUtils. Each menu action
 * changes one of those fields and then calls refreshList on the pager adapter. If location
 * permission is already granted, the last known location is fetched, distances are written into
 * the stored vendors once per activity instance, and the list is refreshed. Actions that need a
 * location ask for permission; a grant comes back through onRequestPermissionsResult and starts
 * the same location fetch.
 */
package com.prilelin.shopping.screens.vendorsList

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil

import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Offer
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.common.models.entities.Vendor_
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.common.utils.Backend
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.common.utils.MyPreferenceManager
import com.prilelin.shopping.common.utils.Utils
import com.prilelin.shopping.databinding.ActivityVendorsListBinding
import com.prilelin.shopping.screens.about.AboutActivity
import com.prilelin.shopping.screens.addresses.AddressesActivity
import com.prilelin.shopping.screens.history.HistoryListActivity
import com.prilelin.shopping.screens.personal.PersonalInformationActivity
import com.prilelin.shopping.screens.vendorsList.adapters.VendorsListViewPagerAdapter
import com.prilelin.shopping.screens.wallet.WalletActivity

import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide

import io.objectbox.query.QueryBuilder

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class VendorsListActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var binding: ActivityVendorsListBinding
    /**
     * Stays null until the end of onCreate; menu handlers reach it with a safe call, so a refresh
     * requested earlier is skipped.
     */
    private var vendorsListViewPagerAdapter: VendorsListViewPagerAdapter? = null
    /**
     * Guards updateDistances so it runs at most once for this activity instance, even if the
     * location is fetched again after a later permission grant.
     */
    private var distanceUpdated = false

    /**
     * The binding must be set first, because the toolbar, drawer, banner and pager are all reached
     * through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendors_list)

        immersive(this)

        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.menu)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The presence of a saved "token" decides the drawer menu: with no token the logged-out
        // menu is inflated, otherwise the full one. Either way exactly one menu is inflated.
        val prefs = MyPreferenceManager.getInstance(applicationContext)!!
        if (prefs.getString("token", null) == null)
            binding.navView.inflateMenu(R.menu.activity_main_drawer_logged_out)
        else
            binding.navView.inflateMenu(R.menu.activity_main_drawer)

        // Ties the toolbar's home button to the drawer, so tapping it opens or closes the
        // navigation view.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.container,
            findViewById(R.id.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        toggle.drawerArrowDrawable.color =
            ContextCompat.getColor(this, R.color.accent_white)

        binding.container.addDrawerListener(toggle)
        // Brings the toggle's icon in line with the drawer's current open or closed state once it
        // is attached.
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)

        val shoppingApplication = application as ShoppingApplication
        val vendorCategoryBox = shoppingApplication.boxStore.boxFor(VendorCategory::class.java)
        // No prompt is shown here; without an existing grant the location stays unknown until a
        // sort or filter asks for it.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
            // The fetch is asynchronous. Its success listener runs later and refreshes the pager
            // adapter created further down in this method.
            updateCurrentLocation()

        // Categories are read once from the box and handed to the pager adapter below.
        val allCategories = vendorCategoryBox.all

        // Requests the offers list and decodes it as a JSON list of Offer. The callback fills the
        // banner on success or shows an error alert on failure.
        Endpoints.allOffers
            .responseObject(Offer.serializer().list, Json(JsonConfiguration.Stable)) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // The banner adapter is installed on every success, even when the list is
                        // empty. Each banner model is the image URL string built below.
                        binding.imageBanner.setAdapter(object :
                            BGABanner.Adapter<ImageView, Any?> {
                            override fun fillBannerItem(
                                banner: BGABanner,
                                itemView: ImageView?,
                                model: Any?,
                                position: Int
                            ) {
                                Glide.with(this@VendorsListActivity)
                                    .load(model)
                                    .into(itemView!!)
                            }
                        })

                        // An empty offers list leaves the banner with an adapter but no data.
                        if (result.value.isNotEmpty()) {
                            val urls =
                                ArrayList<String>()
                            val tips = ArrayList<String>()

                            // Banner shows only offers that have an image
                            for (offer in result.value) {
                                if (offer.image == null) continue
                                // The URL is plain string concatenation of the backend address and
                                // the image's address, with no separator added. The tip at the
                                // same index in tips belongs to that image.
                                urls.add(Backend.address + offer.image!!.address)
                                tips.add(offer.title!!)
                            }
                            binding.imageBanner.setData(urls, tips)
                        }
                    }
                    is Result.Failure -> {
                        // Falls back to a fixed text when the error carries no message.
                        AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")

                    }
                }

            }

        // Tabs are bound only after the adapter is set, so they are built from the adapter's
        // pages.
        vendorsListViewPagerAdapter = VendorsListViewPagerAdapter(supportFragmentManager, allCategories)

        binding.viewpager.adapter = vendorsListViewPagerAdapter
        binding.tabs.setupWithViewPager(binding.viewpager)
    }

    /**
     * lastLocation can return null when no fix is cached. In that case nothing is stored and no
     * refresh happens.
     */
    private fun updateCurrentLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.lastLocation
            .addOnSuccessListener(this) { location: Location? ->
                if (location != null) {
                    // Stored in the shared field so sorting by distance and the free-delivery
                    // filter can read it.
                    CommonUtils.currentLocation =
                        LatLng(location.latitude, location.longitude)
                    if (!distanceUpdated)
                        updateDistances()

                    vendorsListViewPagerAdapter!!.refreshList()
                }
            }
            .addOnFailureListener {
                AlerterHelper.showError(this, it.message!!)
            }

    }

    private fun checkLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            MaterialAlertDialogBuilder(this)
                .setTitle("Location")
                .setMessage("Permission for location is not granted so this action can't be completed yet. You can grant this permission to see vendors based on your current location.")
                .setPositiveButton("OK") { _, _ ->
                    // 123 is the location permission request code handled in onRequestPermissionsResult
                    ActivityCompat.requestPermissions(
                        this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                        123
                    )
                }
                .setNegativeButton("Cancel") { _, _ ->
                }
                .show()
        }
    }

    /**
     * Sets the flag before doing any work, then reloads every category from the box. Each vendor's
     * distance is computed against the current location, and each category is written back with
     * put once its vendors are updated. It needs currentLocation and each vendor's location to be
     * non-null.
     */
    private fun updateDistances() {
        distanceUpdated = true

        val shoppingApplication = application as ShoppingApplication
        val vendorCategoryBox = shoppingApplication.boxStore.boxFor(VendorCategory::class.java)
        val allCategories = vendorCategoryBox.all
        for (category in allCategories) {
            for (vendor in category.vendors) {
                vendor.distance = Utils.distanceBetweenLatLng(vendor.location!!, CommonUtils.currentLocation!!)
            }
            vendorCategoryBox.put(category)
        }
    }

    /**
     * With the drawer open, Back only closes it; otherwise the default behavior applies.
     */
    override fun onBackPressed() {
        if (binding.container.isDrawerOpen(GravityCompat.START)) {
            binding.container.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Links the search action to this activity's searchable configuration. It restyles the search
     * field with white text, white hint text and a custom close icon.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchActionMenuItem = menu.findItem(R.id.search_action)
        val searchView = searchActionMenuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        val txtSearch =
            searchView.findViewById<EditText>(R.id.search_src_text)
        txtSearch!!.setTextColor(Color.WHITE)
        txtSearch.setHintTextColor(Color.WHITE)
        txtSearch.hint = "Search..."

        val closeButton = searchView.findViewById<View>(R.id.search_close_btn) as AppCompatImageView
        closeButton.setImageResource(R.drawable.close)

        return true
    }

    /**
     * Every sort branch follows the same pattern: set orderField to a Vendor_ property, mark the
     * item checked, then refresh. Every branch falls through to the superclass call at the end.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.sort_closest -> {
                // Sorting by distance needs a known location. Without one, only the permission
                // check runs and orderField keeps its previous value.
                if (CommonUtils.currentLocation == null) {
                    checkLocation()
                } else {
                    CommonUtils.orderField = Vendor_.distance
                    item.isChecked = true

                    vendorsListViewPagerAdapter?.refreshList()
                }
            }
            R.id.sort_alphabetically -> {
                CommonUtils.orderField = Vendor_.name
                item.isChecked = true

                vendorsListViewPagerAdapter?.refreshList()
            }
            R.id.sort_rating -> {
                CommonUtils.orderField = Vendor_.rating
                item.isChecked = true

                vendorsListViewPagerAdapter?.refreshList()
            }
            R.id.sort_discount -> {
                CommonUtils.orderField = Vendor_.discountPercent
                item.isChecked = true

                vendorsListViewPagerAdapter?.refreshList()
            }
            R.id.sort_price -> {
                CommonUtils.orderField = Vendor_.priceRange
                item.isChecked = true

                vendorsListViewPagerAdapter?.refreshList()
            }
            R.id.ascending_sort_order -> {
                // Flips orderFlag between DESCENDING and 4; the menu item shows checked only while it
                // is 4.
                CommonUtils.orderFlag = if (CommonUtils.orderFlag == QueryBuilder.DESCENDING) 4 else QueryBuilder.DESCENDING
                item.isChecked = CommonUtils.orderFlag == 4

                vendorsListViewPagerAdapter?.refreshList()
            }
            R.id.filter_free_delivery -> {
                // Without a location the filter flag is not toggled. Returning false here skips
                // the superclass call.
                if (CommonUtils.currentLocation == null) {
                    checkLocation()
                    return false
                }
                // Each filter item flips its flag, and the checkbox mirrors the new value.
                // Selecting it twice restores the original state.
                CommonUtils.filterFreeDelivery = !CommonUtils.filterFreeDelivery
                item.isChecked = CommonUtils.filterFreeDelivery
                vendorsListViewPagerAdapter?.refreshList()
            }
            R.id.filter_discount -> {
                CommonUtils.filterHaveDiscount = !CommonUtils.filterHaveDiscount
                item.isChecked = CommonUtils.filterHaveDiscount
                vendorsListViewPagerAdapter?.refreshList()
            }
            R.id.filter_open -> {
                CommonUtils.filterIsOpen = !CommonUtils.filterIsOpen
                item.isChecked = CommonUtils.filterIsOpen
                vendorsListViewPagerAdapter?.refreshList()
            }
            // The query listener is attached when the search item is selected. From then on, every
            // text change writes searchText and refreshes the list right away, and submitting
            // returns false so it is not consumed.
            R.id.search_action -> {
                val searchView = item.actionView as SearchView
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String) = false

                    override fun onQueryTextChange(newText: String): Boolean {
                        CommonUtils.searchText = newText
                        vendorsListViewPagerAdapter?.refreshList()

                        return true
                    }
                })
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each item except log-out opens another screen on top of this one. The drawer is closed after
     * any selection.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_my_account -> {
                startActivity(Intent(this, WalletActivity::class.java))
            }
            R.id.nav_my_profile -> {
                startActivity(Intent(this, PersonalInformationActivity::class.java))
            }
            R.id.nav_my_orders -> {
                startActivity(Intent(this, HistoryListActivity::class.java))
            }
            R.id.nav_my_addresses -> {
                startActivity(Intent(this, AddressesActivity::class.java))
            }
            R.id.nav_about_us -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            R.id.nav_log_out -> {
                // Log-out removes the token through a newly created MyPreferenceManager rather
                // than the getInstance used in onCreate. finishAffinity then closes this activity
                // and the ones below it in the task.
                MyPreferenceManager(applicationContext).remove("token")
                finishAffinity()
            }
        }

        binding.container.closeDrawer(GravityCompat.START)

        // Returning true tells the navigation view the selection was handled.
        return true
    }

    /**
     * On a granted location request, the location is fetched again so the distance sort and
     * free-delivery filter can be used. The user still has to choose them again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Matches the request code passed in checkLocation; a denied permission changes nothing.
        if (requestCode == 123 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            updateCurrentLocation()
        }
    }
}
