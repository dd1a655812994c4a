/*
 * Shows gallery images in a RecyclerView by inflating one data-bound gallery item layout per
 * holder and handing each image to that binding.
 */
package com.prilelin.shopping.screens.vendorDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prilelin.shopping.common.models.entities.Image
import com.prilelin.shopping.databinding.ItemVendorGalleryBinding

class GalleryRecyclerViewAdapter (
    private val images: List<Image>?
) : RecyclerView.Adapter<GalleryRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVendorGalleryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = images!![position]
        holder.bind(item)
    }

    /**
     * The count comes straight from the constructor's list, so position 3 in onBindViewHolder
     * shows the fourth image of that list.
     */
    override fun getItemCount() = images!!.size


    class ViewHolder(
        var binding: ItemVendorGalleryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Image?) {
            binding.item = item
            // Applies the new item to the views at once rather than on the next frame, so a
            // recycled holder does not keep showing its old image in the meantime.
            binding.executePendingBindings()
        }
    }
}
