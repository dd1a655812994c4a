/*
 * Shows a fixed list of orders as rows, each with a formatted time, the order, its vendor and a
 * details button. The details button passes that row's order to the listener. The vendor shown is
 * the locally stored vendor with the same id, or the order's own vendor if none is stored.
 * vendorBox is set in onCreateViewHolder, which RecyclerView runs before any onBindViewHolder, so
 * the lateinit field is ready when rows are bound.
 */
package com.prilelin.shopping.screens.history.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.databinding.ItemHistoryListBinding
import io.objectbox.Box
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryListRecyclerViewAdapter(
    private val context: Context?,
    private val orderList: List<Order>,
    private val listener: OnHistoryItemInteractionListener
) : RecyclerView.Adapter<HistoryListRecyclerViewAdapter.ViewHolder>() {

    interface OnHistoryItemInteractionListener {
        fun OnDetailsClicked(order: Order)
    }

    /**
     * Reassigned on every holder creation, and always to the vendor box of the same store.
     */
    private lateinit var vendorBox: Box<Vendor>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The adapter needs a non-null context by the time views are created, or this throws.
        val boxStore = (context!!.applicationContext as ShoppingApplication).boxStore
        vendorBox = boxStore.boxFor(Vendor::class.java)
        val itemBinding = ItemHistoryListBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orderList[position]
        // order.vendor must be non-null; a vendor missing from the local box is shown from the
        // order's own copy.
        holder.bind(order, vendorBox.get(order.vendor!!.id) ?: order.vendor, listener)
    }

    override fun getItemCount(): Int = orderList.size

    class ViewHolder(var binding: ItemHistoryListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order, vendor: Vendor?, listener: OnHistoryItemInteractionListener){
            // With an English locale the pattern gives text like "Mar 5 14:07", with a 24-hour
            // clock and no year.
            binding.time = SimpleDateFormat("MMM d HH:mm", Locale.getDefault()).format(order.orderTimestamp)
            binding.order = order
            binding.vendor = vendor
            // The listener is set again on each bind, so a recycled row reports the order it now
            // shows.
            binding.buttonDetails.setOnClickListener {
                listener.OnDetailsClicked(order)
            }
            // Applying bindings at once means the row has its content before RecyclerView measures
            // it.
            binding.executePendingBindings()
        }
    }
}
