package com.prilelin.shopping.screens.vendorsList.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.screens.vendorsList.fragments.VendorsListFragment

class VendorsListViewPagerAdapter(manager:FragmentManager, list:List<VendorCategory>) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    /**
     * There is one slot per category, filled when its page is first attached. The size is fixed
     * when the adapter is built.
     */
    var fragments:Array<VendorsListFragment?> = arrayOfNulls(list.size)
    private var categories:List<VendorCategory> = list

    override fun getItem(position: Int): Fragment {
        if (fragments[position] == null)
            fragments[position] = VendorsListFragment.newInstance(categories[position].id)
        return fragments[position]!!
    }

    // A recreated activity's pages are restored by the fragment manager without getItem, so they
    // are kept here as they are attached.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as VendorsListFragment }

    override fun getCount(): Int = categories.size

    fun refreshList() {
        fragments.forEach {
            // Only pages already created or restored are refreshed; empty slots are skipped.
            if (it!=null) it.refreshRequested()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? =
        categories[position].name

}
