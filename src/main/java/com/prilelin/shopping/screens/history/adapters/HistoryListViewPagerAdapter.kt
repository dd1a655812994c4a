/*
 * Supplies a fixed pair of pages: position 0 is "Active" and gets a fragment created with true,
 * and position 1 is "Archive" and gets false.
 */
package com.prilelin.shopping.screens.history.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.prilelin.shopping.screens.history.fragments.HistoryItemsFragment

class HistoryListViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Only position 0 passes true, and getCount limits positions to 0 and 1.
        return HistoryItemsFragment.newInstance(position == 0)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0)
            "Active"
        else
            "Archive"
    }

    override fun getCount(): Int {
        return 2
    }
}
