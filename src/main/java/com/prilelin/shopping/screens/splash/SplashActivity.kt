/*
 * Launch screen that fetches the vendor categories from the allVendors endpoint and decodes the
 * JSON body as a list with kotlinx serialization. On success it stores the categories in the
 * application's box store, then starts the vendors list. On failure it stays on screen and shows
 * an error banner.
 */
package com.prilelin.shopping.screens.splash

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.github.kittinunf.fuel.serialization.responseObject
import com.github.kittinunf.result.Result
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.databinding.ActivitySplashBinding
import com.prilelin.shopping.screens.vendorsList.VendorsListActivity

import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Launcher: loads every vendor category into the store, then opens the vendors list.
 */
class SplashActivity : BaseActivity() {
    /**
     * Set in onCreate before anything reads it; a lateinit property throws if it is read earlier.
     */
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // The request runs asynchronously, so onCreate returns before any data arrives and both
        // outcomes are handled in this callback.
        Endpoints.allVendors
            .responseObject(VendorCategory.serializer().list, Json(JsonConfiguration.Stable)) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // The fetched list replaces whatever an earlier start stored.
                        val vendorCategoryBox = (application as ShoppingApplication).boxStore.boxFor(VendorCategory::class.java)
                        vendorCategoryBox.removeAll()
                        // After the clear, the box holds exactly this response's categories, and
                        // an empty response leaves it empty.
                        vendorCategoryBox.put(result.value)

                        // The vendors list is opened only after the put, so it finds the
                        // categories already stored.
                        startActivity(Intent(this, VendorsListActivity::class.java))
                        // Finishing takes the splash off the back stack, so Back from the vendors
                        // list does not return here.
                        finish()
                    }
                    is Result.Failure -> {
                        // localizedMessage can be null, hence the fallback text; the activity is
                        // not finished, so the user stays on the splash.
                        AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
                    }
                }
            }
    }
}
