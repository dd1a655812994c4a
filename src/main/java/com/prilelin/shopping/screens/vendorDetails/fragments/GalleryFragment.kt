/*
 * Shows the selected vendor's image gallery as a two-column grid. onCreateView builds an
 * empty-state RecyclerView in code, starts the request for the gallery of Vendor.selected and
 * shows the loading state. The Fuel callback then switches the view to the ok state and attaches a
 * new adapter and grid layout, or to the error state with an alert. Vendor.selected must be set
 * before this fragment's view is created.
 */
package com.prilelin.shopping.screens.vendorDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.tylersuehr.esr.EmptyStateRecyclerView
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.common.models.entities.Image
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseFragment
import com.prilelin.shopping.screens.vendorDetails.adapters.GalleryRecyclerViewAdapter

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class GalleryFragment : BaseFragment() {

    var recyclerView: EmptyStateRecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built from the container's context, so a container must be given.
        recyclerView = EmptyStateRecyclerView(container!!.context)
        refreshList()
        recyclerView!!.invokeState(EmptyStateRecyclerView.STATE_LOADING)
        return recyclerView
    }

    private fun refreshList() {
        // GalleryResponseDeserializer parses the response body into a list of Image with a stable
        // Json configuration.
        Endpoints.vendorGallery(Vendor.selected!!.id)
            .response(GalleryResponseDeserializer(Json(JsonConfiguration.Stable), Image.serializer().list)) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    recyclerView!!.invokeState(EmptyStateRecyclerView.STATE_OK)
                    // A fresh adapter and layout manager are set on every success, replacing
                    // whatever the list showed before.
                    val adapter = GalleryRecyclerViewAdapter(result.value)
                    val layoutManager = GridLayoutManager(context, 2)
                    recyclerView!!.apply {
                        setHasFixedSize(true)
                        this.layoutManager = layoutManager
                        this.adapter = adapter
                    }
                }
                is Result.Failure -> {
                    recyclerView!!.invokeState(EmptyStateRecyclerView.STATE_ERROR)
                    // A fragment detached before the response arrives has no context to alert in.
                    context?.let {
                        AlerterHelper.showError(
                            it,
                            result.error.localizedMessage ?: "Unknown Error"
                        )
                    }
                }
            }
        }
    }
}
