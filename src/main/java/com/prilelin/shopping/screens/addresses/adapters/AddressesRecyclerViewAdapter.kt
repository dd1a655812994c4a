/*
 * Shows a list of addresses as rows, each with edit and delete buttons that report that row's
 * address to one listener. onCreateViewHolder inflates the row binding without attaching it to the
 * parent. onBindViewHolder hands the address at that position to the holder, which sets it on the
 * binding and wires both buttons.
 */
package com.prilelin.shopping.screens.addresses.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.databinding.ItemAddressBinding

class AddressesRecyclerViewAdapter(
    private val addresses: List<Address>,
    private val listener: OnAddressItemInteractionListener
) : RecyclerView.Adapter<AddressesRecyclerViewAdapter.ViewHolder>() {

    interface OnAddressItemInteractionListener {
        fun onEdit(address: Address)

        fun onDelete(address: Address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(addresses[position], listener)
    }

    /**
     * Reads the size of the list passed to the constructor, so the row count follows that list.
     */
    override fun getItemCount(): Int = addresses.size

    class ViewHolder(var binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind because a holder is reused for other positions and
         * must report its current address. executePendingBindings applies the new address at once
         * rather than on the next frame.
         */
        fun bind(address: Address, listener: OnAddressItemInteractionListener) {
            binding.address = address
            binding.buttonEdit.setOnClickListener {
                listener.onEdit(address)
            }
            binding.buttonDelete.setOnClickListener {
                listener.onDelete(address)
            }
            binding.executePendingBindings()
        }
    }
}
