/*
 * Builds one pager page per item category, in list order: the page at a position lists that
 * category's items, looked up by the category id, and its tab title is the category name.
 */
package com.prilelin.shopping.screens.vendorDetails.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.prilelin.shopping.common.models.entities.ItemCategory
import com.prilelin.shopping.screens.vendorDetails.fragments.ItemsListFragment

class MenuCategoriesViewPagerAdapter (fm: FragmentManager?,
                                      private val list: List<ItemCategory>
) : FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment = ItemsListFragment.newInstance(list[position].id)

    override fun getCount(): Int = list.size

    override fun getPageTitle(position: Int): CharSequence? = list[position].name
}
