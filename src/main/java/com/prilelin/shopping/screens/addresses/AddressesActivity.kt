/*
 * Lists the addresses returned by Endpoints.getAddresses in an EmptyStateRecyclerView that
 * switches between loading, empty, error and content displays. Every fetch goes through
 * refreshList. It runs on create, after a delete succeeds, and whenever AddressDetailsActivity
 * comes back with RESULT_OK. The adapter calls onEdit and onDelete. Editing passes the chosen
 * Address to AddressDetailsActivity as a JSON string extra under "address", while adding opens the
 * same screen with no extra.
 */
package com.prilelin.shopping.screens.addresses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.tylersuehr.esr.ContentItemLoadingStateFactory
import com.tylersuehr.esr.EmptyStateRecyclerView
import com.tylersuehr.esr.ImageTextStateDisplay
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.databinding.ActivityAddressesBinding
import com.prilelin.shopping.screens.addresses.adapters.AddressesRecyclerViewAdapter
import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class AddressesActivity : BaseActivity(),
    AddressesRecyclerViewAdapter.OnAddressItemInteractionListener {
    companion object {
        /**
         * Both request codes are only passed to startActivityForResult; onActivityResult never
         * compares them.
         */
        private const val ACTIVITY_ADD_ADDRESS = 150
        private const val ACTIVITY_EDIT_ADDRESS = 151
    }

    /**
     * Set in onCreate before refreshList runs; refreshList reads it, so it must not be called
     * earlier.
     */
    lateinit var binding: ActivityAddressesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addresses)
        // These displays must be registered before refreshList calls invokeState with the loading,
        // empty or error state.
        binding.recyclerView.setStateDisplay(EmptyStateRecyclerView.STATE_LOADING, ContentItemLoadingStateFactory.newListLoadingState(this))
        binding.recyclerView.setStateDisplay(EmptyStateRecyclerView.STATE_EMPTY, ImageTextStateDisplay(this, R.drawable.empty_state, "NOTHING!", "Nothing yet?!! Add your address using '+' Button."))
        binding.recyclerView.setStateDisplay(EmptyStateRecyclerView.STATE_ERROR, ImageTextStateDisplay(this, R.drawable.empty_state, "SORRY...!", "Something went wrong :("))

        initializeToolbar("Addresses")
        refreshList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode decides, so RESULT_OK from either the add or the edit flow reloads the
        // list, and a cancel leaves it as it is.
        when (resultCode) {
            Activity.RESULT_OK -> {
                refreshList()
            }
        }
    }

    fun onAddAddressClicked(view: View) {
        val intent = Intent(this, AddressDetailsActivity::class.java)
        startActivityForResult(intent, ACTIVITY_ADD_ADDRESS)
    }

    override fun onEdit(address: Address) {
        val intent = Intent(this, AddressDetailsActivity::class.java)
        // The Address is sent as a JSON string, so AddressDetailsActivity must parse it with the
        // same Address serializer.
        intent.putExtra("address", Json(JsonConfiguration.Stable).stringify(Address.serializer(), address))
        startActivityForResult(intent, ACTIVITY_EDIT_ADDRESS)
    }

    override fun onDelete(address: Address) {
        // On success the list is fetched again from the server rather than the row being removed
        // locally. On failure only an alert is shown, with "Unknown Error" when the message is
        // null.
        Endpoints.deleteAddress(applicationContext, address).response { result ->
            when (result) {
                is Result.Success -> {
                    refreshList()
                }
                is Result.Failure -> AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
            }
        }
    }

    private fun refreshList() {
        // The loading display stays until the callback below switches to another state.
        binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_LOADING)

        Endpoints.getAddresses(applicationContext)
            .responseObject(Address.serializer().list) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // An empty list shows the empty display, but the adapter is still attached
                        // below with zero items.
                        if (result.value.isEmpty()){
                            binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_EMPTY)
                        }else{
                            binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_OK)
                        }

                        // Each refresh builds a new adapter and layout manager and replaces the
                        // previous ones.
                        val adapter = AddressesRecyclerViewAdapter(result.value, this)
                        val linearLayoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }

                        binding.recyclerView.setHasFixedSize(true)
                        binding.recyclerView.layoutManager = linearLayoutManager
                        binding.recyclerView.adapter = adapter
                    }
                    is Result.Failure -> {
                        // The error display replaces the loading display, and the alert gives the
                        // failure message.
                        binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_ERROR)
                        AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
                    }
                }
            }
    }
}
