/*
 * Turns a fixed list of OrderItem into rows of the item_history_item layout. onCreateViewHolder
 * inflates a row binding with the adapter's own context, onBindViewHolder hands the item at that
 * position to its holder, and the holder stores it as the binding's orderItem variable.
 */
package com.prilelin.shopping.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.common.databinding.ItemHistoryItemBinding
import com.prilelin.shopping.common.models.entities.OrderItem

/**
 * Lists an order's items: name × quantity and the line total of each.
 */
class HistoryItemsRecyclerViewAdapter(
    private val items: List<OrderItem>,
    private val context: Context
) : RecyclerView.Adapter<HistoryItemsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(var binding: ItemHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderItem: OrderItem) {
            binding.orderItem = orderItem
            // Runs the bindings at once rather than on the next frame, so a recycled row shows
            // this item before it is measured.
            binding.executePendingBindings()
        }
    }
}
