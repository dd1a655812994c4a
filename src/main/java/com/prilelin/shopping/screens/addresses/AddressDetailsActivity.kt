/*
 * Lets the user create or edit an address with a name, a text address and a map pin, then sends it
 * through Endpoints.saveAddress. onCreate builds the Address from a JSON intent extra, or else a
 * blank one at the current or default location, binds it and requests the map. onMapReady drops
 * the pin at that location and moves it on every tap. The check menu action validates the fields
 * and pin, copies them into the shared address and saves it, closing with RESULT_OK on success.
 */
package com.prilelin.shopping.screens.addresses

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.databinding.ActivityAddressDetailsBinding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class AddressDetailsActivity : BaseActivity(), OnMapReadyCallback {
    private var googleMap: GoogleMap? = null
    /**
     * The single pin on the map. It is null until onMapReady adds it, and its position becomes the
     * saved location.
     */
    private var marker: Marker? = null

    /**
     * Shared by the binding, the map and the save step. onCreate always assigns it, so later code
     * unwraps it with !!.
     */
    var address: Address? = null
    lateinit var binding: ActivityAddressDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_details)
        val screenTitle = getString(R.string.activity_address_details)
        initializeToolbar(screenTitle)
        // An "address" extra means editing an existing address. It is decoded with
        // Address.serializer() and throws if the JSON does not match.
        address = if (this.intent.getStringExtra("address") != null) {
            Json(JsonConfiguration.Stable).parse(Address.serializer(), this.intent.getStringExtra("address")!!)
        } else {
            var latLng = CommonUtils.currentLocation
            if (latLng == null) {
                // With no known current location, the default_lat_lng resource is split on its
                // comma into latitude, then longitude.
                val lat = getString(R.string.default_lat_lng).split(",")[0].toDouble()
                val lng = getString(R.string.default_lat_lng).split(",")[1].toDouble()
                latLng = LatLng(lat, lng)
            }
            // A new address gets 0 and empty strings around the chosen location.
            Address(0, "", latLng!!, "")
        }
        // Binding fills the form. On save, the values are read back from the text fields directly.
        binding.address = address

        // getMapAsync later calls onMapReady on this activity. The !! requires the layout to hold
        // a SupportMapFragment with id map.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // invalid turns true when any check fails, so saving runs only while it stays false. Every
        // check runs, so all errors show at once.
        var invalid = false
        if (binding.textName.text == null || binding.textName.text.toString().isEmpty()) {
            invalid = true
            binding.layoutName.isErrorEnabled = true
            binding.layoutName.error = "Name field can't be empty."
        } else {
            binding.layoutName.isErrorEnabled = false
        }
        if (binding.textAddress.text == null || binding.textAddress.text.toString().isEmpty()) {
            invalid = true
            binding.layoutAddress.isErrorEnabled = true
            binding.layoutAddress.error = "Address field can't be empty."
        } else {
            binding.layoutAddress.isErrorEnabled = false
        }
        if (marker == null) {
            invalid = true
            AlerterHelper.showError(this, "You need to select a coordinate on map for this address.")
        }
        // The address is only changed when all checks pass, so a rejected attempt leaves it as it
        // was.
        if (!invalid) {
            address!!.location = marker!!.position
            address!!.title = binding.textName.text.toString()
            address!!.address = binding.textAddress.text.toString()
            // The reply arrives asynchronously and is parsed into an Address by
            // AddressResponseDeserializer. Only success or failure is used, not the parsed value.
            val request = Endpoints.saveAddress(this.applicationContext, address!!)
            request.response(AddressResponseDeserializer(Json(JsonConfiguration.Stable), Address.serializer())) {
                _, _, result ->
                if (result is Result.Success) {
                    // RESULT_OK tells the calling screen that the address was saved.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (result is Result.Failure) {
                    AlerterHelper.showError(this, result.error.localizedMessage ?: "Unknown Error")
                }
            }
        }
        // Returning false leaves the item unconsumed.
        return false
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Use the dark map style when the device is in night mode
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only night mode swaps the style. Otherwise the default style stays.
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_YES -> googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_night))
        }
        this.googleMap = googleMap
        val opts = MarkerOptions()
        // The first pin sits at the address location, so a new address starts pinned at the
        // current or default position.
        marker = googleMap.addMarker(opts.position(address!!.location).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_location)))
        // Zoom 16 frames the pin closely, at street level.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(address!!.location, 16f))
        // Each tap moves the one pin to the tapped point. A marker is added only if none exists,
        // so taps never stack pins.
        googleMap.setOnMapClickListener { latLng ->
            if (marker == null) {
                val opt = MarkerOptions().position(latLng!!).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_location))
                marker = googleMap.addMarker(opt)
            }
            marker!!.position = latLng!!
        }
    }
}
