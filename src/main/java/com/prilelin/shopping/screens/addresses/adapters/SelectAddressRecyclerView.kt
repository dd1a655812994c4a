/*
 * Lists addresses for choosing one, showing for each the delivery fee of the currently selected
 * vendor. onBindViewHolder passes the constructor's context, the address and the listener to the
 * holder. The holder fills the binding and makes both the select button and the whole row report
 * that address through onSelect.
 */
package com.prilelin.shopping.screens.addresses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.databinding.ItemAddressSelectBinding

/**
 * Each row shows the delivery fee of Vendor.selected to that address, so a vendor must be selected
 * before the list is shown.
 */
class SelectAddressRecyclerView(
    private val context: Context,
    private val addresses: List<Address>,
    private val listener: OnAddressItemInteractionListener
) : RecyclerView.Adapter<SelectAddressRecyclerView.ViewHolder>() {

    interface OnAddressItemInteractionListener {
        fun onSelect(address: Address?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAddressSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(context, addresses[position], listener)
    }

    override fun getItemCount(): Int = addresses.size

    class ViewHolder(var binding: ItemAddressSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, address: Address, listener: OnAddressItemInteractionListener) {
            // Read at each bind, so a vendor change made while the list is shown affects rows as
            // they are rebound.
            val vendor = Vendor.selected!!
            binding.address = address
            // The fee is computed twice: the form without a context goes into the binding
            // variable, and the context form produces the text written straight into textCost.
            binding.fee = CommonUtils.calculateFeeForVendor(vendor, address)
            // "Free", "Out of range" or the amount
            binding.textCost.text = CommonUtils.calculateFeeForVendor(context, vendor, address)
            // Both the button and the row root call onSelect with the same address, so a tap
            // anywhere on the row selects it.
            binding.buttonSelect.setOnClickListener {
                listener.onSelect(address)
            }
            binding.root.setOnClickListener {
                listener.onSelect(address)
            }
            // Applies the address and fee to the views now, so a reused holder does not briefly
            // show the previous row's values.
            binding.executePendingBindings()
        }
    }
}
