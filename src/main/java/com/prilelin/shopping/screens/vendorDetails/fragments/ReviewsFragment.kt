/*
 * Shows the reviews of the vendor stored in Vendor.selected, in a list view built entirely in
 * code. onCreateView creates an EmptyStateRecyclerView and starts refreshList before returning it.
 * refreshList requests the vendor's reviews from Endpoints and parses the JSON body into a list of
 * Review. On success it attaches a vertical layout manager and an adapter; on failure it shows an
 * error alert through the hosting activity. Vendor.selected must be set before this view is
 * created.
 */
package com.prilelin.shopping.screens.vendorDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.tylersuehr.esr.EmptyStateRecyclerView
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.common.models.entities.Review
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseFragment
import com.prilelin.shopping.screens.vendorDetails.adapters.ReviewsRecyclerViewAdapter
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class ReviewsFragment : BaseFragment() {

    var recyclerView: EmptyStateRecyclerView? = null

    /**
     * The container is force-unwrapped, so this throws unless the fragment has a parent view; the
     * container's context builds the list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = container!!.context.run {
        recyclerView = EmptyStateRecyclerView(this).apply {
            setPadding(0,0,0,0)
        }
        // The request only starts here; the list is filled later, when the response callback runs.
        refreshList()
        return recyclerView!!
    }

    private fun refreshList() {
        val request = Endpoints.vendorReviews(Vendor.selected!!.id)
        // Parses a JSON array of reviews, not a single object.
        val loader = Review.serializer().list
        val json = Json(JsonConfiguration.Stable)
        request
                .response(object : ResponseDeserializable<List<Review>> {
                    override fun deserialize(content: String): List<Review>? =
                            json.parse(loader, content)

                    // Reader, byte and stream bodies all end in the String overload; bytes and
                    // streams are decoded as UTF-8 first.
                    override fun deserialize(reader: Reader): List<Review>? =
                            deserialize(reader.readText())

                    override fun deserialize(bytes: ByteArray): List<Review>? =
                            deserialize(String(bytes, Charsets.UTF_8))

                    override fun deserialize(inputStream: InputStream): List<Review>? =
                            inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(it) }
                }) { _, _, result ->
                    when(result){
                        is Result.Success -> {
                            // Switches the empty-state view to its content state before the
                            // adapter is set.
                            recyclerView!!.invokeState(EmptyStateRecyclerView.STATE_OK)
                            val adapter = ReviewsRecyclerViewAdapter(result.value!!)
                            val layoutManager = LinearLayoutManager(context)
                            layoutManager.orientation = LinearLayoutManager.VERTICAL
                            layoutManager.isAutoMeasureEnabled = false
                            recyclerView!!.setHasFixedSize(true)
                            recyclerView!!.layoutManager = layoutManager
                            recyclerView!!.adapter = adapter
                        }
                        is Result.Failure -> {
                            // If the fragment has no activity when the failure arrives, no alert
                            // is shown; "Unknown Error" is used when the exception has no
                            // localized message.
                            activity?.let { AlerterHelper.showError(it, result.error.localizedMessage ?: "Unknown Error") }
                        }
                    }
                }
    }

}
