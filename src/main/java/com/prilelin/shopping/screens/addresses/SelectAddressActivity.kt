/*
 * Lets the user choose one of the addresses returned by Endpoints.getAddresses and then moves on
 * to OrderActivity. onSelect stores the choice in the shared CommonUtils.selectedAddress before it
 * starts OrderActivity. The screen reuses the activity_addresses layout but registers no state
 * displays of its own. refreshList runs on create and after every return from
 * AddressDetailsActivity, whatever that screen's result.
 */
package com.prilelin.shopping.screens.addresses

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.databinding.ActivityAddressesBinding
import com.prilelin.shopping.screens.addresses.adapters.SelectAddressRecyclerView
import com.prilelin.shopping.screens.order.OrderActivity
import com.tylersuehr.esr.EmptyStateRecyclerView
import kotlinx.serialization.builtins.list

class SelectAddressActivity : BaseActivity(),
    SelectAddressRecyclerView.OnAddressItemInteractionListener {
    companion object {
        private const val ACTIVITY_ADD_ADDRESS = 150
    }

    /**
     * Same binding type as AddressesActivity because both inflate R.layout.activity_addresses.
     */
    lateinit var binding: ActivityAddressesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addresses)

        initializeToolbar(getString(R.string.title_select_address));
        refreshList()
    }

    /**
     * Adding a new address opens AddressDetailsActivity with no extras, and its return triggers
     * onActivityResult.
     */
    fun onAddAddressClicked(view: View) {
        val intent = Intent(this, AddressDetailsActivity::class.java)
        startActivityForResult(intent, ACTIVITY_ADD_ADDRESS)
    }

    /**
     * The non-null assertion means a null from the adapter throws before selectedAddress is set or
     * OrderActivity starts.
     */
    override fun onSelect(address: Address?) {
        CommonUtils.selectedAddress = address!!
        startActivity(Intent(this, OrderActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No result or request code is checked, so even a cancelled add reloads the list.
        refreshList()
    }

    private fun refreshList() {
        binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_LOADING)

        Endpoints.getAddresses(applicationContext)
            .responseObject(Address.serializer().list) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // STATE_OK is used even for an empty list; this screen has no separate
                        // empty state.
                        binding.recyclerView.invokeState(EmptyStateRecyclerView.STATE_OK)

                        // The adapter takes this activity both as its first argument and as the
                        // listener that receives onSelect.
                        val adapter = SelectAddressRecyclerView(this, result.value, this)
                        val linearLayoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }

                        binding.recyclerView.setHasFixedSize(true)
                        binding.recyclerView.layoutManager = linearLayoutManager
                        binding.recyclerView.adapter = adapter
                    }
                    is Result.Failure -> AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
                }
            }
    }
}
