/*
 * Shows vendor reviews in a RecyclerView, binding each review to an inflated review item layout
 * and setting its rating bar from the review's score.
 */
package com.prilelin.shopping.screens.vendorDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prilelin.shopping.common.models.entities.Review
import com.prilelin.shopping.databinding.ItemVendorReviewBinding

class ReviewsRecyclerViewAdapter(
    private val reviews: List<Review>?
) : RecyclerView.Adapter<ReviewsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVendorReviewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = reviews!![position]
        holder.bind(item)
    }

    /**
     * The size of the constructor's list decides how many rows RecyclerView asks onBindViewHolder
     * for.
     */
    override fun getItemCount() = reviews!!.size


    class ViewHolder(
        var binding: ItemVendorReviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Review?) {
            // The binding gets the whole review for its text fields, while the rating bar is set
            // by hand below; a score of 80 becomes a rating of 4.
            binding.review = item
            // score is out of 100, the rating bar shows it in steps of 20
            binding.rating.rating = item!!.score?.div(20)!!.toFloat()
            binding.executePendingBindings()
        }
    }
}
