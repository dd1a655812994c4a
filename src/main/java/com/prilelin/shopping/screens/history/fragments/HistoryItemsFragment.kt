/*
 * Shows one of two lists of stored orders: active orders, meaning any status other than Delivered,
 * or past orders, meaning status Delivered. A boolean fragment argument picks the list.
 * `newInstance` puts that flag into the arguments, and `onCreate` reads it back before
 * `onCreateView` uses it to choose both the empty-state text and the query. `onCreateView` runs
 * the ObjectBox query right away, picks the empty or OK state from the result and hands the list
 * to the adapter. The adapter reports row taps back through `OnDetailsClicked`, which opens the
 * details screen for that order.
 */
package com.prilelin.shopping.screens.history.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tylersuehr.esr.ContentItemLoadingStateFactory
import com.tylersuehr.esr.EmptyStateRecyclerView
import com.tylersuehr.esr.ImageTextStateDisplay
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.OrderStatus
import com.prilelin.shopping.common.models.entities.Order_
import com.prilelin.shopping.common.ui.BaseFragment
import com.prilelin.shopping.databinding.FragmentHistoryListBinding
import com.prilelin.shopping.screens.history.HistoryDetailsActivity
import com.prilelin.shopping.screens.history.adapters.HistoryListRecyclerViewAdapter

class HistoryItemsFragment : BaseFragment(),
    HistoryListRecyclerViewAdapter.OnHistoryItemInteractionListener {

    companion object {
        /**
         * Key for the flag in the arguments bundle, so the choice is kept when the framework
         * recreates the fragment.
         */
        private const val ARG_ACTIVE_ORDERS = "activeOrders"
        /**
         * Create the fragment through this factory; one built with the bare constructor has no
         * arguments, so `activeOrders` stays false and it shows delivered history.
         */
        fun newInstance(activeOrders: Boolean): HistoryItemsFragment {
            val fragment = HistoryItemsFragment()
            val args = Bundle()
            args.putBoolean(ARG_ACTIVE_ORDERS, activeOrders)
            fragment.arguments = args
            return fragment
        }
    }

    private var activeOrders = false
    private lateinit var binding: FragmentHistoryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flag keeps its default of false.
        if (arguments != null) {
            activeOrders =
                requireArguments().getBoolean(ARG_ACTIVE_ORDERS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryListBinding.inflate(inflater, container, false)

        binding.recyclerView.setStateDisplay(
            EmptyStateRecyclerView.STATE_LOADING,
            ContentItemLoadingStateFactory.newListLoadingState(context)
        )
        // The empty-state message depends on `activeOrders`, so this must run after `onCreate` has
        // read the flag.
        binding.recyclerView.setStateDisplay(
            EmptyStateRecyclerView.STATE_EMPTY,
            ImageTextStateDisplay(
                context,
                R.drawable.empty_state,
                "NOTHING!",
                getString(if(activeOrders) R.string.empty_state_orders_active else R.string.empty_state_orders_history)
            )
        )
        binding.recyclerView.setStateDisplay(
            EmptyStateRecyclerView.STATE_ERROR,
            ImageTextStateDisplay(
                context,
                R.drawable.empty_state,
                "SORRY...!",
                "Something went wrong :("
            )
        )

        // The Order box comes from the store kept on the application object, so the activity's
        // application must be a `ShoppingApplication`.
        val box = (requireActivity().application as ShoppingApplication).boxStore.boxFor(
            Order::class.java
        )
        // Status is compared as the enum's name string: the active list is everything not equal to
        // "Delivered", and history is exactly "Delivered". The query runs synchronously, and
        // `find` returns the whole list at once.
        val items =
            if (activeOrders) box.query().notEqual(
                Order_.status, OrderStatus.Delivered.name
            ).build().find()
            else box.query().equal(
                Order_.status, OrderStatus.Delivered.name
            ).build().find()

        // The state is chosen once from this result; an empty list shows the image-and-text view
        // set up above.
        if (items.isEmpty())
            binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_EMPTY)
        else
            binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_OK)

        val adapter = HistoryListRecyclerViewAdapter(requireActivity(), items, this)
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    /**
     * Called by the adapter when a row's details are requested; the order's id travels under the
     * "orderId" extra, which the details activity must read with the same key.
     */
    override fun OnDetailsClicked(order: Order) {
        val intent = Intent(context, HistoryDetailsActivity::class.java)
        intent.putExtra("orderId", order.id)
        startActivity(intent)
    }

}
