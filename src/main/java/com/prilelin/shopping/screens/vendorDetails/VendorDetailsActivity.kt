/*
 * Shows the screen for the vendor held in Vendor.selected, which must be set before this activity
 * starts because it is read with !! throughout. On create it empties the stored orders and order
 * items, sets the layout and toolbar, and requests the vendor's details. A successful response is
 * saved and fills the banner and the tabbed view pager, while a failure shows an error alert. The
 * floating button opens the cart only when the vendor is online and the stored items reach its
 * minimum order.
 */
package com.prilelin.shopping.screens.vendorDetails

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cn.bingoogolapple.bgabanner.BGABannerUtil
import cn.bingoogolapple.bgabanner.BGALocalImageSize

import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.models.entities.VendorStatus
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.databinding.ActivityVendorDetailsBinding
import com.prilelin.shopping.screens.cart.CartActivity
import com.prilelin.shopping.screens.vendorDetails.adapters.DetailsViewPagerAdapter

class VendorDetailsActivity : BaseActivity() {
    /**
     * Stays null until the details request succeeds, so the pager has no adapter after a failed
     * request.
     */
    private var detailsViewPagerAdapter: DetailsViewPagerAdapter? = null
    lateinit var binding: ActivityVendorDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //delete all previous order
        val boxOrder = (application as ShoppingApplication).boxStore.boxFor(Order::class.java)
        val boxOrderItem = (application as ShoppingApplication).boxStore.boxFor(OrderItem::class.java)
        // Every visit starts with an empty cart, so items stored for another vendor are never
        // counted in the minimum-order total below.
        boxOrder.removeAll()
        boxOrderItem.removeAll()
        //init the view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_details)
        immersive(this)
        // Throws a NullPointerException if no vendor was selected before this screen opened.
        initializeToolbar(Vendor.selected!!.name)
        //get vendor details
        Endpoints.vendorDetails(Vendor.selected!!.id).responseObject(Vendor.serializer()) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    boxOrder.removeAll()
                    val box =
                        (application as ShoppingApplication).boxStore.boxFor(Vendor::class.java)
                    // The fetched vendor is stored here, but the button checks still read
                    // Vendor.selected, not this saved copy.
                    box.put(result.value)
                    val views = ArrayList<View>()

                    /**
                     * display the banner image
                     */
                    val imgSize = BGALocalImageSize(500, 300, 200f, 120f)
                    // The three banner images are bundled drawables sharing one size, so the
                    // banner does not depend on the response content.
                    views.add(BGABannerUtil.getItemImageView(
                        this,
                        R.drawable.background_1, imgSize, ImageView.ScaleType.CENTER_CROP
                    ))
                    views.add(BGABannerUtil.getItemImageView(
                        this,
                        R.drawable.background_2, imgSize, ImageView.ScaleType.CENTER_CROP
                    ))
                    views.add(BGABannerUtil.getItemImageView(
                        this,
                        R.drawable.background_3, imgSize, ImageView.ScaleType.CENTER_CROP
                    ))
                    binding.imageBanner.setData(views)

                    /**
                     * set adapter to view pager
                     */
                    detailsViewPagerAdapter =
                        DetailsViewPagerAdapter(supportFragmentManager)
                    // Tabs are linked only after the adapter is set, so they can take their pages
                    // from it.
                    binding.viewpager.pageMargin = 0
                    binding.viewpager.adapter = detailsViewPagerAdapter
                    binding.tabs.setupWithViewPager(binding.viewpager)
                }
                is Result.Failure -> {
                    // Uses "Unknown Error" when the exception has no localized message.
                    AlerterHelper.showError(
                        this,
                        result.error.localizedMessage ?: "Unknown Error"
                    )
                }
            }
        }
        // The navigation bar colour can be set only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(
                applicationContext,
                R.color.primaryColor
            )
        }
        // The listener is attached before the request finishes, so it can run while details are
        // still loading.
        binding.fab.setOnClickListener { view ->
            //check if vendor is still open
            if (Vendor.selected!!.status != VendorStatus.Online) {
                AlerterHelper.showWarning(this, getString(R.string.error_vendor_offline))
                return@setOnClickListener
            }
            //check if it has reached minimum order price if any
            val boxOrderItem =
                (application as ShoppingApplication).boxStore.boxFor(OrderItem::class.java)
            val allOrderItem = boxOrderItem.all
            var sum: Double = 0.0
            // Sums price times quantity per item: two items at 3.5 and one at 4.0 give 11.0.
            for (item in allOrderItem) {
                sum += item.priceSole * item.quantity
            }
            // The comparison is strict, so a total equal to the minimum passes. With a minimum of
            // 15 and a total of 11.0, the warning shows the formatted minimum.
            if (Vendor.selected!!.minimumOrder > sum) {
                AlerterHelper.showWarning(
                    this,
                    getString(
                        R.string.error_vendor_less_than_minimum,
                        getString(R.string.currency, Vendor.selected?.minimumOrder)
                    )
                )
                return@setOnClickListener
            }

            //go to cart page
            startActivity(Intent(this, CartActivity::class.java))
        }
    }

}
