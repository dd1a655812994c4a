/*
 * Robolectric tests of the screen that adds or edits an address. Each test opens the screen with
 * an optional JSON address extra, fills the fields, taps the map and presses the check action,
 * then reads the saved addresses back from the test backend. A fresh user with no addresses and a
 * cleared current location make the backend lists and the start positions predictable. Other tests
 * cover field validation, the default start position, saving before the map is ready and the map's
 * dark background in night mode.
 */
package com.prilelin.shopping.addresses

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.utils.CommonUtils
import com.prilelin.shopping.screens.addresses.AddressDetailsActivity
import com.prilelin.shopping.waitUntil
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AddressDetailsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        // A new random phone number each time, so addresses saved by other tests never appear in
        // this user's list.
        logInNewUser(app)
        // currentLocation is shared static state; clearing it keeps a value left by another test
        // from choosing the start position.
        CommonUtils.currentLocation = null
    }

    private fun open(address: Address? = null): AddressDetailsActivity {
        val intent = Intent(app, AddressDetailsActivity::class.java)
        // The address travels as a JSON string extra under the key address; without the extra the
        // screen treats the address as new.
        if (address != null) intent.putExtra("address", Json(JsonConfiguration.Stable).stringify(Address.serializer(), address))
        return Robolectric.buildActivity(AddressDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * The map fragment's view, which receives the test's touch events; a missing fragment or view
     * fails the test here.
     */
    private fun map(activity: AddressDetailsActivity) = activity.supportFragmentManager.findFragmentById(R.id.map)!!.view!!

    private fun saveAndWait(activity: AddressDetailsActivity) {
        shadowOf(activity).clickMenuItem(R.id.action_check)
        // Saving goes to the backend asynchronously, so the looper is pumped until the screen
        // finishes, and only then is the result code read.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun editsTheAddressAndSavesTheTappedPosition() {
        val home = addAddress(app, "Home", LatLng(51.5, -0.12))
        val activity = open(home)
        assertEquals("Home", activity.binding.textName.text.toString())
        assertEquals("Home street", activity.binding.textAddress.text.toString())

        val map = map(activity)
        val time = SystemClock.uptimeMillis()
        // An ACTION_UP 50 px right of the map's centre at the same height, so the saved point
        // should keep latitude 51.5 and move east of -0.12.
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, map.width / 2f + 50, map.height / 2f, 0))
        activity.binding.textName.setText("Flat")
        saveAndWait(activity)

        // single fails if the edit added a second address instead of updating the first, and the
        // id check confirms it is the same one.
        val saved = addressesOnBackend(app).single()
        assertEquals(home.id, saved.id)
        assertEquals("Flat", saved.title)
        assertEquals(51.5, saved.location.latitude, 1e-9)
        assertTrue(saved.location.longitude > -0.12)
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndNothingIsSaved() {
        val activity = open()
        shadowOf(activity).clickMenuItem(R.id.action_check)
        assertEquals("Name field can't be empty.", activity.binding.layoutName.error.toString())
        assertEquals("Address field can't be empty.", activity.binding.layoutAddress.error.toString())

        // With only the name filled, the name error must clear while the address error stays.
        activity.binding.textName.setText("Home")
        shadowOf(activity).clickMenuItem(R.id.action_check)
        assertFalse(activity.binding.layoutName.isErrorEnabled)
        assertTrue(activity.binding.layoutAddress.isErrorEnabled)
        // Gives any save that was wrongly started time to finish the screen or reach the backend
        // before the checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(0, addressesOnBackend(app).size)
    }

    @Test
    fun aNewAddressStartsAtTheCurrentLocationElseAtTheDefault() {
        // Two cases: with a current location set, the new address starts there; with none, it
        // starts at 51.5074, -0.1278.
        for ((current, expected) in listOf(LatLng(51.52, -0.08) to LatLng(51.52, -0.08), null to LatLng(51.5074, -0.1278))) {
            CommonUtils.currentLocation = current
            val activity = open()
            activity.binding.textName.setText("New")
            activity.binding.textAddress.setText("New street")
            saveAndWait(activity)
            // last is the address just saved, because each pass adds one address to the same
            // user's list.
            assertEquals(expected, addressesOnBackend(app).last().location)
        }
    }

    @Test
    fun savingBeforeTheMapIsReadyIsRefused() {
        // Only create is run here, unlike setup elsewhere, so the map is not yet ready when saving
        // is tried.
        val activity = Robolectric.buildActivity(AddressDetailsActivity::class.java).create().get()
        activity.binding.textName.setText("Home")
        activity.binding.textAddress.setText("Home street")
        shadowOf(activity).clickMenuItem(R.id.action_check)
        // The refusal appears as a text somewhere in the window, and the screen stays open.
        assertTrue(texts(activity.window.decorView).contains("You need to select a coordinate on map for this address."))
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "night")
    fun theMapIsDarkInNightMode() {
        val background = (map(open()).background as ColorDrawable).color
        // A relative luminance below 0.2 counts as dark; pure black gives 0 and pure white gives
        // 1.
        assertTrue(ColorUtils.calculateLuminance(background) < 0.2)
    }

    /**
     * Collects the text of every TextView under view, depth first, whether it is shown or not.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
