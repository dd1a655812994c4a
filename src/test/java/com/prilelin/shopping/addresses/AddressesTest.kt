/*
 * Robolectric tests of the addresses list, plus helpers that the other address and cart tests
 * import. The helpers create users, add and list addresses through the app's endpoints, and wait
 * for list rows. The endpoint helpers run synchronously and take the decoded value, so a failed
 * request throws inside the test. The tests check the rows against the backend, the intents for
 * adding and editing, reloading after an OK result, deletion, and the error state shown when the
 * list fails to load.
 */
package com.prilelin.shopping.addresses

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.fuel.serialization.responseObject
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.screens.addresses.AddressDetailsActivity
import com.prilelin.shopping.screens.addresses.AddressesActivity
import com.prilelin.shopping.texts
import com.prilelin.shopping.waitUntil
import kotlinx.serialization.builtins.list
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logs in a new user of the backend stand-in, who has no addresses yet. */
fun logInNewUser(context: Context) = TestBackend.logIn(context, "+44" + (7000000000L + (Math.random() * 999999999).toLong()))

/**
 * Sends id 0 for a new address and returns the address as the backend answers it, with its id; the
 * street is the title plus street, so Home gives Home street.
 */
fun addAddress(context: Context, title: String, location: LatLng) =
    Endpoints.saveAddress(context, Address(0, title, location, "$title street")).responseObject(Address.serializer()).third.get()

/**
 * The logged-in user's addresses as the backend lists them.
 */
fun addressesOnBackend(context: Context) = Endpoints.getAddresses(context).responseObject(Address.serializer().list).third.get()

/** Waits until the list holds n laid-out rows (the screen must fit them) and returns them. */
fun rows(activity: Activity, n: Int): List<View> {
    val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
    // An adapter holding n items is not enough: the test also waits for n child views, which only
    // appear when the screen is tall enough to lay them all out.
    waitUntil { list.adapter?.itemCount == n && list.childCount == n }
    return (0 until n).map { list.getChildAt(it) }
}

/**
 * Text of the TextView with that id under this view; the test fails if there is none.
 */
fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        logInNewUser(app)
    }

    @Test
    fun listsAddressesOpensAddAndEditAndReloadsOnOk() {
        val home = addAddress(app, "Home", LatLng(51.5, -0.12))
        val activity = Robolectric.buildActivity(AddressesActivity::class.java).setup().get()
        val row = rows(activity, 1)[0]
        assertEquals("Home", row.text(R.id.text_title))
        assertEquals("Home street", row.text(R.id.text_address))

        activity.findViewById<View>(R.id.fab)!!.performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(AddressDetailsActivity::class.java.name, add.component!!.className)
        assertNull(add.getStringExtra("address"))
        row.findViewById<View>(R.id.button_edit)!!.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        // Edit passes the row's address as JSON, which must decode to exactly the address the
        // backend returned.
        assertEquals(home, Json(JsonConfiguration.Stable).parse(Address.serializer(), edit.getStringExtra("address")!!))

        // Work is added on the backend behind the screen's back, so it shows only if the OK result
        // makes the list reload.
        addAddress(app, "Work", LatLng(51.51, -0.1))
        // Delivers RESULT_OK for the add request, as the details screen does when it saves.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null)
        assertEquals("Work", rows(activity, 2)[1].text(R.id.text_title))
    }

    @Test
    fun deleteRemovesTheAddressOnTheBackendAndReloads() {
        addAddress(app, "Home", LatLng(51.5, -0.12))
        addAddress(app, "Work", LatLng(51.51, -0.1))
        val activity = Robolectric.buildActivity(AddressesActivity::class.java).setup().get()
        // Deleting the first row, Home, must remove it on the backend and reload, leaving only
        // Work.
        rows(activity, 2)[0].findViewById<View>(R.id.button_delete)!!.performClick()
        assertEquals("Work", rows(activity, 1)[0].text(R.id.text_title))
        assertEquals(listOf("Work"), addressesOnBackend(app).map { it.title })

        rows(activity, 1)[0].findViewById<View>(R.id.button_delete)!!.performClick()
        // Waiting for zero rows confirms that the last delete also reloads the list.
        rows(activity, 0)
        assertEquals(0, addressesOnBackend(app).size)
    }

    @Test
    fun aFailedListShowsTheErrorStateInsteadOfLoading() {
        // Without a token the list request fails, which drives the screen into its error state.
        TestBackend.logOut(app)
        val activity = Robolectric.buildActivity(AddressesActivity::class.java).setup().get()
        waitUntil { texts(activity.window.decorView).contains("Error") }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list is drawn into a bitmap because Robolectric records in the bitmap's description
        // which drawables were drawn onto it.
        val drawn = Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)
        list.draw(Canvas(drawn))
        // the error state's picture, where the loading state draws placeholder rows
        assertTrue(shadowOf(drawn).description.contains("drawable/empty_state"))
    }
}
