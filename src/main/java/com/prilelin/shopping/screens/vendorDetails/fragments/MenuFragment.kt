/*
 * Shows the selected vendor's menu as one swipeable page per item category, with matching tabs.
 * onCreateView loads the vendor from storage by the selected id, hands its categories to a pager
 * adapter built on the child fragment manager, and links the tab strip to the pager.
 */
package com.prilelin.shopping.screens.vendorDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.models.entities.Vendor_
import com.prilelin.shopping.common.ui.BaseFragment
import com.prilelin.shopping.databinding.FragmentVendorMenuBinding
import com.prilelin.shopping.screens.vendorDetails.adapters.MenuCategoriesViewPagerAdapter

/**
 * This fragment is responsible for displaying a menu in a category list format
 */
class MenuFragment : BaseFragment() {
    lateinit var binding: FragmentVendorMenuBinding
    private var categoriesViewPagerAdapter: MenuCategoriesViewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVendorMenuBinding.inflate(inflater, container, false)

        // The !! makes this throw if no stored vendor has the selected id.
        val vendor = (activity!!.application as ShoppingApplication).boxStore.boxFor(Vendor::class.java).query()
            .equal(Vendor_.id, Vendor.selected!!.id)
            .build().findFirst()!!
        val categories = vendor.itemCategories!!

        // The child fragment manager keeps the category pages nested inside this fragment's
        // lifecycle.
        categoriesViewPagerAdapter = MenuCategoriesViewPagerAdapter(childFragmentManager, categories)

        binding.apply {
            viewPager.offscreenPageLimit = 0
            viewPager.adapter = categoriesViewPagerAdapter
            // The tabs are filled from the pager adapter's pages and stay in sync with swiping.
            tabCategories.setupWithViewPager(binding.viewPager)
        }

        return binding.root
    }
}
