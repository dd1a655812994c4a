/*
 * Supplies the four fixed tabs of the vendor details pager: getCount reports 4, and getItem and
 * getPageTitle map the same positions 0 to 3 to the menu, info, gallery and reviews pages and
 * their titles, so both switches must change together.
 */
package com.prilelin.shopping.screens.vendorDetails.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.prilelin.shopping.screens.vendorDetails.fragments.GalleryFragment
import com.prilelin.shopping.screens.vendorDetails.fragments.InfoFragment
import com.prilelin.shopping.screens.vendorDetails.fragments.MenuFragment
import com.prilelin.shopping.screens.vendorDetails.fragments.ReviewsFragment

class DetailsViewPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    /**
     * Each call builds a new fragment, and any position outside 0 to 3 falls back to the info
     * page.
     */
    override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> MenuFragment()
                1 -> InfoFragment()
                2 -> GalleryFragment()
                3 -> ReviewsFragment()
                else -> InfoFragment()
            }

    override fun getPageTitle(position: Int): CharSequence =
            when (position) {
                0 -> "Menu"
                1 -> "Info"
                2 -> "Gallery"
                3 -> "Reviews"
                else -> "Info"
            }

    override fun getCount(): Int = 4
}
