/*
 * Binds Vendor items into rows of the vendors list and opens the vendor details screen when a row
 * is tapped. onBindViewHolder passes the adapter's context and the vendor at that position to
 * ViewHolder.bind. The click stores the vendor in the shared Vendor.selected before starting
 * VendorDetailsActivity, so the details screen reads it from there.
 */
package com.prilelin.shopping.screens.vendorsList.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.databinding.ItemVendorsListBinding
import com.prilelin.shopping.screens.vendorDetails.VendorDetailsActivity

class VendorsListRecyclerView(private val context: Context, var vendors:List<Vendor>) : RecyclerView.Adapter<VendorsListRecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVendorsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(context, vendors[position])
    }

    override fun getItemCount(): Int = vendors.size

    class ViewHolder(var binding: ItemVendorsListBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(context: Context, vendor: Vendor) {
            binding.vendor = vendor
            binding.root.setOnClickListener {
                Vendor.selected = vendor
                context.startActivity(Intent(context, VendorDetailsActivity::class.java))
            }
            // Applies the new vendor at once, so a recycled row does not briefly show its previous
            // vendor.
            binding.executePendingBindings()
        }

    }

}
