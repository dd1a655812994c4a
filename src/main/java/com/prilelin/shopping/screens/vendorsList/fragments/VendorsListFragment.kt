/*
 * Shows the vendors of one vendor category as a vertical list, filtered and ordered by shared
 * settings held in CommonUtils. The category id is put into the fragment arguments by newInstance
 * and read back in onCreate. onCreateView builds the list view and fills it through
 * refreshVendorsList. refreshRequested runs the same load, filter, sort and bind steps again,
 * re-reading the category from the ObjectBox store each time.
 */
package com.prilelin.shopping.screens.vendorsList.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.tylersuehr.esr.EmptyStateRecyclerView
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.models.entities.Vendor_
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.common.models.entities.VendorCategory_
import com.prilelin.shopping.common.models.entities.VendorStatus
import com.prilelin.shopping.common.ui.BaseFragment
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.screens.vendorsList.adapters.VendorsListRecyclerView

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

class VendorsListFragment : BaseFragment() {
    /**
     * Keeps -1 when the fragment was created without arguments.
     */
    private var vendorCategoryId: Long = -1
    lateinit var recyclerView: EmptyStateRecyclerView
    private lateinit var vendorBox: Box<Vendor>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            vendorCategoryId = it.getLong(ARG_VENDOR_CATEGORY_ID)
        }

        vendorBox = (activity!!.application as ShoppingApplication).boxStore.boxFor(Vendor::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The list view is built in code rather than inflated, and it is filled before it is
        // returned.
        recyclerView = EmptyStateRecyclerView(context!!)
        refreshVendorsList()

        return recyclerView
    }

    /**
     * Needs recyclerView to be set, so it must not run before onCreateView; an earlier call makes
     * the lateinit property throw.
     */
    fun refreshRequested() {
        refreshVendorsList()
    }

    private fun refreshVendorsList() {
        // The !! throws when no stored category has vendorCategoryId.
        val vendorCategory: VendorCategory = (activity!!.application as ShoppingApplication).boxStore.boxFor(VendorCategory::class.java)
            .query()
            .equal(VendorCategory_.id, vendorCategoryId)
            .build()
            .findFirst()!!

        // Works on a list snapshot of the category's related vendors, so filtering and sorting
        // never touch the stored relation.
        val allVendors = vendorCategory.vendors.toList()

        val vendors: MutableList<Vendor> = mutableListOf()

        // The search matches anywhere in the name and ignores case, so "piz" keeps "Pizza Roma".
        allVendors.forEach {
            var isMatching = true
            // search text
            if (CommonUtils.searchText.isNotEmpty() && !it.name.contains(CommonUtils.searchText, true))
                isMatching = false

            // online selected
            if (CommonUtils.filterIsOpen && it.status != VendorStatus.Online) isMatching = false

            // free delivery
            if (CommonUtils.filterFreeDelivery && it.distance!! > it.deliveryRadiusFree) isMatching = false

            // discount
            if (CommonUtils.filterHaveDiscount && it.discountPercent == 0.0) isMatching = false

            // isMatching starts true and any failed check clears it, so the active filters combine
            // as AND. For example, with free delivery on, a vendor 3.0 away with a free radius of
            // 2.5 is dropped because 3.0 > 2.5.
            if (isMatching)
                vendors.add(it)
        }

        // order
        vendors.sortWith(Comparator { v1, v2 ->
            // vendor name
            if (CommonUtils.orderField == Vendor_.name) {
                // orderFlag DESCENDING sorts descending, any other value ascending; e.g. names
                // "A","C","B" become "C","B","A" with DESCENDING.
                if (CommonUtils.orderFlag == QueryBuilder.DESCENDING) {
                    return@Comparator v2.name.compareTo(v1.name)
                } else {
                    return@Comparator v1.name.compareTo(v2.name)
                }
            }

            // discount percent
            if (CommonUtils.orderField == Vendor_.discountPercent) {
                if (CommonUtils.orderFlag == QueryBuilder.DESCENDING) {
                    return@Comparator v2.discountPercent.compareTo(v1.discountPercent)
                } else {
                    return@Comparator v1.discountPercent.compareTo(v2.discountPercent)
                }
            }

            // distance
            if (CommonUtils.orderField == Vendor_.distance) {
                if (CommonUtils.orderFlag == QueryBuilder.DESCENDING) {
                    // The !! throws if either vendor has a null distance; the free-delivery filter
                    // makes the same assumption.
                    return@Comparator v2.distance!!.compareTo(v1.distance!!)
                } else {
                    return@Comparator v1.distance!!.compareTo(v2.distance!!)
                }
            }

            // price range
            if (CommonUtils.orderField == Vendor_.priceRange) {
                // A null price range sorts as 0, below every set one.
                if (CommonUtils.orderFlag == QueryBuilder.DESCENDING) {
                    return@Comparator (v2.priceRange ?: 0).compareTo(v1.priceRange ?: 0)
                } else {
                    return@Comparator (v1.priceRange ?: 0).compareTo(v2.priceRange ?: 0)
                }
            }

            // rating
            if (CommonUtils.orderField == Vendor_.rating) {
                if (CommonUtils.orderFlag == QueryBuilder.DESCENDING) {
                    // A null rating sorts as 0, the same way a null price range does.
                    return@Comparator (v2.rating ?: 0).compareTo(v1.rating ?: 0)
                } else {
                    return@Comparator (v1.rating ?: 0).compareTo(v2.rating ?: 0)
                }
            }

            // An orderField matching none of the branches makes every pair compare equal. Because
            // sortWith is stable, the filtered list then keeps the category's order.
            return@Comparator 0
        })

        // time to display
        val adapter = VendorsListRecyclerView(activity!!, vendors)
        // Each refresh creates a new adapter and layout manager, replacing the ones from the
        // previous refresh instead of updating them.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    companion object {
        private const val ARG_VENDOR_CATEGORY_ID = "vendorCategoryId"

        /**
         * The id is stored in the arguments bundle, so it is still available when the system
         * recreates the fragment and onCreate runs again.
         */
        fun newInstance(vendorCategoryId: Long): VendorsListFragment {
            val fragment = VendorsListFragment()
            val args = Bundle()
            args.putLong(ARG_VENDOR_CATEGORY_ID, vendorCategoryId)
            fragment.arguments = args
            return fragment
        }
    }
}
