/*
 * Shows each cart order item as a row and looks up the matching catalogue item in the currently
 * selected vendor, which is read from the ObjectBox store. The Vendor box is taken from the
 * application in onCreateViewHolder, so binding relies on RecyclerView creating a holder before it
 * binds one. Add and minus taps change the shared OrderItem's quantity in place and update the
 * count text directly. Each tap, including delete, is then reported to the
 * OnCartItemInteractionListener.
 */
package com.prilelin.shopping.screens.cart.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Item
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.databinding.ItemCartBinding
import io.objectbox.Box

class CartItemRecyclerViewAdapter(
    context: Context,
    private val orderItems: List<OrderItem>,
    private val listener: OnCartItemInteractionListener
) : RecyclerView.Adapter<CartItemRecyclerViewAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder. RecyclerView always creates a holder before it binds one, so
     * this field is set before onBindViewHolder reads it.
     */
    lateinit var vendorBox: Box<Vendor>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        vendorBox = (parent.context.applicationContext as ShoppingApplication).boxStore.boxFor(Vendor::class.java)
        return ViewHolder(ItemCartBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderItem = orderItems[position]
        // The vendor is fetched again on every bind by the id of Vendor.selected, so
        // Vendor.selected must not be null while the cart is shown.
        val vendor = vendorBox[Vendor.selected!!.id]

        // Look up the catalogue item of the selected vendor that this order item refers to
        val item = vendor.itemCategories!!.first { itemCategory ->
            itemCategory.items.any{item ->
                item.id == orderItem.item!!.id
            }
        }.items.first{item ->
            item.id == orderItem.item!!.id
        }

        // The nested first calls throw if no category of the vendor contains the ordered item's
        // id. Every order item must therefore exist in the selected vendor's catalogue.
        holder.bind(orderItem, item, listener)
    }

    override fun getItemCount(): Int = orderItems.size

    class ViewHolder constructor(var binding: ItemCartBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            orderItem: OrderItem,
            item: Item,
            listener: OnCartItemInteractionListener
        ) {
            binding.order = orderItem
            binding.item = item
            // The discount also uses Vendor.selected rather than the vendor read from the box, so
            // both must refer to the same vendor.
            binding.discount = CommonUtils.calculateDiscountForItem(Vendor.selected!!, item)
            binding.buttonAdd.setOnClickListener {
                // The quantity changes on the same OrderItem object the adapter's list holds. For
                // example, a quantity of 2 becomes 3 both in that list and in the listener's
                // argument.
                orderItem.quantity++

                listener.onAdd(orderItem)

                binding.textCount.text = orderItem.quantity.toString()
            }
            binding.buttonMinus.setOnClickListener {
                // The quantity never drops below one here; removal goes through the delete button
                if (orderItem.quantity > 1) {
                    orderItem.quantity--

                    binding.textCount.text = orderItem.quantity.toString()
                }

                // onMinus fires even when the quantity was already 1 and did not change, so the
                // listener can receive an unchanged quantity.
                listener.onMinus(orderItem)
            }
            binding.buttonDelete.setOnClickListener {
                listener.onDelete(orderItem)
            }

            // Applies the new values immediately, so a recycled row does not show its previous
            // item for a frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Each callback receives the OrderItem after the holder has already changed its quantity.
     */
    interface OnCartItemInteractionListener {
        fun onAdd(orderItem: OrderItem)

        fun onMinus(orderItem: OrderItem)

        fun onDelete(orderItem: OrderItem)
    }
}
