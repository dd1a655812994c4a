/*
 * Loads every order from the server and replaces the locally stored orders with that list. Then it
 * shows them on two tabs. Fuel runs the request and calls back with either a parsed order list or
 * a failure. On success the local order box is rewritten before the pager adapter is created, so
 * the pages are built only after the stored orders are current. On failure an error alert is shown
 * and no pager is attached.
 */
package com.prilelin.shopping.screens.history

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.databinding.ActivityHistoryListBinding
import com.prilelin.shopping.screens.history.adapters.HistoryListViewPagerAdapter
import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class HistoryListActivity : BaseActivity() {
    lateinit var binding: ActivityHistoryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_list)
        initializeToolbar(getString(R.string.activity_order_list_title))
        refreshList()
    }


    /**
     * The JSON body is parsed as a list of Order with kotlinx serialization. The lambda handles
     * the callback, which Fuel delivers after the request finishes, not during onCreate.
     */
    private fun refreshList() {
        Endpoints.getAllOrders(applicationContext)
            .response(object : ResponseDeserializable<List<Order>> {
                override fun deserialize(content: String) =
                    Json(JsonConfiguration.Stable).parse(Order.serializer().list, content)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val boxStore = (application as ShoppingApplication).boxStore
                        val box = boxStore.boxFor(Order::class.java)
                        // Clearing the box before putting the new list makes it hold exactly the
                        // server's orders. Orders the server no longer returns are dropped, and an
                        // empty response leaves the box empty.
                        box.removeAll()
                        box.put(result.value)

                        // The adapter is attached only here, so the tabs appear only after a
                        // successful load.
                        val adapter = HistoryListViewPagerAdapter(supportFragmentManager)
                        binding.viewpager.adapter = adapter
                        binding.tabs.setupWithViewPager(binding.viewpager)
                    }
                    is Result.Failure -> {
                        // localizedMessage can be null, so the alert falls back to a fixed text.
                        AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
                    }
                }
            }

    }
}
