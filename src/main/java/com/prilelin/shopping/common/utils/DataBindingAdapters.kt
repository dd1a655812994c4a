/*
 * Data binding adapter for the "image" attribute: a null Image leaves the view unchanged,
 * otherwise Glide loads Backend.address followed by the image's relative address.
 */
package com.prilelin.shopping.common.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.prilelin.shopping.common.models.entities.Image
import kotlin.jvm.JvmStatic

object DataBindingAdapters {
    @JvmStatic
    @BindingAdapter("image")
    fun setImage(imageView: ImageView, image: Image?) {
        if (image == null) return
        val addressFull = Backend.address + image.address
        Glide.with(imageView.context)
            .load(addressFull)
            .into(imageView)
    }
}
