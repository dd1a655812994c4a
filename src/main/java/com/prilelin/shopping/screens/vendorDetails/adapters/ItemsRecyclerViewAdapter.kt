package com.prilelin.shopping.screens.vendorDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.common.models.entities.Item
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.databinding.ItemVendorMenuBinding

/**
 * The menu items of one category, each with the quantity already in the order and + and - buttons.
 */
class ItemsRecyclerViewAdapter(
    private val items: List<Item>,
    private val listener: OnMenuItemInteractionListener,
    orderItems: List<OrderItem>
) : RecyclerView.Adapter<ItemsRecyclerViewAdapter.ViewHolder>() {

    // Ordered quantity by item id; kept here so a recycled row shows the count after its taps
    private val counts = HashMap<Long, Int>()

    init {
        for (orderItem in orderItems) {
            val itemId = orderItem.item?.id ?: continue
            counts[itemId] = (counts[itemId] ?: 0) + orderItem.quantity
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVendorMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], counts, listener)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(var binding: ItemVendorMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item, counts: HashMap<Long, Int>, listener: OnMenuItemInteractionListener) {
            binding.item = item
            binding.discount = CommonUtils.calculateDiscountForItem(Vendor.selected!!, item)
            binding.textCount.text = (counts[item.id] ?: 0).toString()

            binding.buttonAdd.setOnClickListener {
                val count = (counts[item.id] ?: 0) + 1
                counts[item.id] = count
                binding.textCount.text = count.toString()

                listener.onAdd(item)
            }
            binding.buttonMinus.setOnClickListener {
                val count = counts[item.id] ?: 0
                // Nothing of this item is in the order, so there is nothing to remove
                if (count == 0) return@setOnClickListener

                counts[item.id] = count - 1
                binding.textCount.text = (count - 1).toString()

                listener.onRemove(item)
            }

            // Applies the bound values now, so a recycled row never shows the previous item
            binding.executePendingBindings()
        }
    }

    interface OnMenuItemInteractionListener {
        fun onAdd(item: Item)

        fun onRemove(item: Item)
    }
}
