/*
 * Shows the selected vendor's details through a data-bound layout and, when the vendor has a
 * location, loads a static map image of it into the location view.
 */
package com.prilelin.shopping.screens.vendorDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.prilelin.shopping.R
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.ui.BaseFragment
import com.prilelin.shopping.databinding.FragmentVendorInfoBinding

class InfoFragment : BaseFragment() {
    private lateinit var binding: FragmentVendorInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVendorInfoBinding.inflate(inflater, container, false)
        binding.vendor = Vendor.selected
        if (Vendor.selected!!.location != null) {
            // Glide fetches a 400 by 200 map from the Google Static Maps API with a blue marker at
            // the vendor's latitude and longitude, using the key from string resources.
            Glide.with(this)
                .load("https://maps.googleapis.com/maps/api/staticmap?size=400x200&&markers=color:blue|${Vendor.selected!!.location!!.latitude},${Vendor.selected!!.location!!.longitude}&key=${getString(R.string.google_maps_api_key)}")
                .into(binding.imageLocationMap)
        }
        return binding.root
    }
}
