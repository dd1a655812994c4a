package com.prilelin.shopping.screens.vendorsList.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.screens.vendorsList.fragments.VendorsListFragment

class VendorsListViewPagerAdapter(manager:FragmentManager, list:List<VendorCategory>) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    /**
     * There is one slot per category, filled on first getItem. The size is fixed when the adapter
     * is built.
     */
    var fragments:Array<VendorsListFragment?> = arrayOfNulls(list.size)
    private var categories:List<VendorCategory> = list

    override fun getItem(position: Int): Fragment {
        if (fragments[position] == null)
            fragments[position] = VendorsListFragment.newInstance(categories[position].id)
        return fragments[position]!!
    }

    override fun getCount(): Int = categories.size

    fun refreshList() {
        fragments.forEach {
            // Only pages that getItem has already created are refreshed; empty slots are skipped.
            if (it!=null) it.refreshRequested()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? =
        categories[position].name

}
