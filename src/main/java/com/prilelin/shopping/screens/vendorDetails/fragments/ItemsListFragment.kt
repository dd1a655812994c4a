/*
 * Shows the items of one item category of the currently selected vendor and lets the user add them
 * to or remove them from a shared stored order. The category id comes from the fragment arguments
 * set by newInstance and is read in onCreate; onCreateView and onResume then look that category up
 * in the selected vendor's stored categories and bind an adapter built from its items and the
 * current order items. The adapter reports taps back through onAdd and onRemove, which update the
 * OrderItem box. After each change the total ordered quantity is recomputed, and the activity's
 * floating button is shown only while that total is above zero.
 */
package com.prilelin.shopping.screens.vendorDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.tylersuehr.esr.EmptyStateRecyclerView
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Item
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.ui.BaseFragment
import com.prilelin.shopping.screens.vendorDetails.VendorDetailsActivity
import com.prilelin.shopping.screens.vendorDetails.adapters.ItemsRecyclerViewAdapter
import io.objectbox.Box
import java.util.NoSuchElementException

/**
 * This fragment displays the items under the corresponding category
 */
class ItemsListFragment : BaseFragment(),
    ItemsRecyclerViewAdapter.OnMenuItemInteractionListener {

    /**
     * Stays -1 if the fragment has no arguments, and then no category matches it.
     */
    private var itemCategoryId: Long = -1L

    private var recyclerView: EmptyStateRecyclerView? = null

    private var orderCount = 0
    private lateinit var orderItemBox: Box<OrderItem>

    companion object {
        private const val ITEM_CATEGORY_ID = "itemCategoryId"

        fun newInstance(itemCategoryId: Long?) =
            ItemsListFragment().apply {
                arguments = Bundle().apply {
                    // Throws if the id is null, so every instance carries a real category id.
                    putLong(ITEM_CATEGORY_ID, itemCategoryId!!)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemCategoryId = it.getLong(ITEM_CATEGORY_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recyclerView = EmptyStateRecyclerView(context)
        recyclerView!!.invokeState(EmptyStateRecyclerView.STATE_OK)

        // Sets up the box that onAdd and onRemove use, so those callbacks depend on this view
        // having been created first.
        orderItemBox = (activity!!.application as ShoppingApplication).boxStore.boxFor(OrderItem::class.java)
        val orderItems = orderItemBox.all

        // The vendor is fetched again from storage by the selected vendor's id, so its categories
        // reflect what is stored rather than the in-memory selection.
        for (itemCategory in (activity!!.application as ShoppingApplication).boxStore.boxFor(Vendor::class.java).get(Vendor.selected!!.id).itemCategories!!) {
            if (itemCategory.id == itemCategoryId) {
                val menuItemsViewAdapter = ItemsRecyclerViewAdapter(
                    itemCategory.items,
                    this@ItemsListFragment,
                    orderItems
                )
                val layoutManager =
                    LinearLayoutManager(context).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                recyclerView!!.apply {
                    setHasFixedSize(true)
                    this.layoutManager = layoutManager
                    adapter = menuItemsViewAdapter
                }

                return recyclerView
            }
        }

        // Reached only when the selected vendor has no category with this fragment's id, for
        // example when the id is still -1.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun onResume() {
        super.onResume()

        // Try to update the adapter with the latest order quantities
        orderItemBox = (activity!!.application as ShoppingApplication).boxStore.boxFor(OrderItem::class.java)
        val orderItems = orderItemBox.all

        // Calculate the number of ordered items
        orderCount = 0
        // For example, stored quantities of 2 and 3 give a total of 5, which shows the button.
        for (orderItem in orderItems) {
            orderCount += orderItem.quantity
        }
        setOrderCount(orderCount)

        for (itemCategory in (activity!!.application as ShoppingApplication).boxStore.boxFor(Vendor::class.java).get(Vendor.selected!!.id).itemCategories!!) {
            if (itemCategory.id == itemCategoryId) {
                val menuItemsViewAdapter = ItemsRecyclerViewAdapter(
                    itemCategory.items,
                    this@ItemsListFragment,
                    orderItems
                )
                // Rebuilding the adapter on resume brings in quantities that changed on other
                // pages or screens since this page was created.
                recyclerView!!.adapter = menuItemsViewAdapter
                return
            }
        }

        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun setOrderCount(orderCount: Int) {
        (activity as VendorDetailsActivity?)?.binding?.let {
            // Fades the button in or out instead of switching it at once.
            TransitionManager.beginDelayedTransition(it.root as ViewGroup, Fade())
            it.fab.visibility = if (orderCount == 0)
                View.GONE
            else
                View.VISIBLE
        }
    }

    override fun onAdd(item: Item) {
        // First try to find the item in order list
        val orderItems = orderItemBox.all

        // Order entries are matched by item id, and only the first match is changed.
        var orderItem = orderItems.firstOrNull { it.item!!.id == item.id }

        // Put this item into the order if it wasn't found in the order items list
        if (orderItem != null) {
            // An existing entry is incremented, for example from 2 to 3, instead of adding a
            // second row for the same item.
            orderItem.quantity += 1
            orderItemBox.put(orderItem)
        } else {
            orderItem = OrderItem().apply {
                this.item = item
                this.quantity = 1
                // Stores the item's price at the moment it is first added.
                this.priceSole = item.price
            }

            orderItemBox.put(orderItem)
        }

        // Recounted from storage, since the pages of the other categories change the same order
        orderCount = orderItemBox.all.sumBy { it.quantity }
        setOrderCount(orderCount)
    }

    override fun onRemove(item: Item) {
        val orderItems = orderItemBox.all

        val orderItem = orderItems.firstOrNull { it.item!!.id == item.id }
        if (orderItem != null) {
            // An entry at quantity 1 is deleted instead of dropping to 0, so the order holds no
            // zero-quantity rows.
            if (orderItem.quantity > 1) {
                orderItem.quantity -= 1

                orderItemBox.put(orderItem)
            } else {
                orderItemBox.remove(orderItem.id)
            }
            orderCount = orderItemBox.all.sumBy { it.quantity }
        }

        // If the item was not in the order, the earlier total is shown unchanged.
        setOrderCount(orderCount)
    }
}
