/*
 * Drives HistoryDetailsActivity against the TestBackend with a logged-in user. Each test opens the
 * screen with an "orderId" long extra. Loading is asynchronous, so every test waits through
 * waitUntil for binding.order or for shown text before asserting. One test checks the fields, item
 * rows and existing review of order 1. Another places a fresh order through Endpoints, sends a
 * star review and reads the saved score back from the backend. A third opens an unknown id and
 * expects the HTTP error to be shown.
 */
package com.prilelin.shopping.history

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.github.kittinunf.fuel.serialization.responseObject
import com.google.android.gms.maps.model.LatLng
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Address
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.OrderItem
import com.prilelin.shopping.common.models.entities.Vendor
import com.prilelin.shopping.screens.history.HistoryDetailsActivity
import com.prilelin.shopping.shownTexts
import com.prilelin.shopping.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryDetailsActivityTest {
    /**
     * A getter, so each access reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ShoppingApplication

    @Before
    fun setUp() {
        // Every test starts with a logged-in user, because all three tests request orders from the
        // backend.
        TestBackend.logIn(app)
    }

    private fun open(orderId: Long): HistoryDetailsActivity {
        // The screen reads the order id from the "orderId" extra, put here as a Long.
        val intent = Intent(app, HistoryDetailsActivity::class.java).putExtra("orderId", orderId)
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(HistoryDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheOrderItsItemsAndItsReview() {
        val activity = open(1)
        val binding = activity.binding
        waitUntil { binding.order != null }
        binding.executePendingBindings()
        assertEquals("Delivered", binding.textStatus.text.toString())
        assertEquals("12 Craven Street, London WC2N 5PB", binding.textAddress.text.toString())
        // The total is expected as the loaded sumFinal with two decimals.
        assertEquals("%.2f".format(binding.order!!.sumFinal), binding.textTotal.text.toString())
        assertTrue(binding.textTime.text.isNotEmpty())
        // Without a real window the list has no size. Measuring and laying it out at 720×2000
        // makes it create its rows.
        binding.recyclerView.apply { measure(0, 0); layout(0, 0, 720, 2000) }
        val rows = (0 until binding.recyclerView.childCount).map { shownTexts(binding.recyclerView.getChildAt(it)) }
        // Each row shows "name × quantity" followed by the line total with two decimals.
        assertEquals(listOf(listOf("Margherita × 2", "19.00"), listOf("Spaghetti Carbonara × 1", "11.50")), rows)
        assertEquals("Best pizza nearby", binding.titleText.text.toString())
        assertEquals("Crisp base and arrived hot.", binding.reviewText.text.toString())
        assertEquals(4.5f, binding.ratingBar.rating) // score 90 of 100
    }

    @Test
    fun sendingAReviewPostsTheStarsAsAScoreAndHidesTheCard() {
        // third.get() returns the parsed vendor, or throws if the request failed.
        val vendor = Endpoints.vendorDetails(4).responseObject(Vendor.serializer()).third.get()
        val item = vendor.itemCategories!!.flatMap { it.items }.first { it.id == 404L }
        // A new order has no review yet, so the review card can be shown and filled in.
        val new = Order(vendor = vendor, items = listOf(OrderItem(item = item, quantity = 1)),
            address = Address(1, "Home", LatLng(51.5074, -0.1278), "12 Craven Street, London WC2N 5PB"))
        val id = Endpoints.newOrder(app, new).responseObject(Order.serializer()).third.get().id!!
        val activity = open(id)
        waitUntil { activity.binding.order != null }
        activity.binding.ratingBar.rating = 3.5f
        activity.binding.titleText.setText("Warm croissant")
        activity.binding.reviewText.setText("Flaky and fresh.")
        activity.binding.buttonSend.performClick()
        // The thanks text appears after the review request returns. Only then is the card's
        // visibility checked.
        waitUntil { shownTexts(activity.window.decorView).contains("Thank you, your review was sent.") }
        assertEquals(View.GONE, activity.binding.cardReview.visibility)
        // The review is read back from the backend, not from the screen.
        val review = Endpoints.getOrder(app, id).responseObject(Order.serializer()).third.get().review!!
        assertEquals(70, review.score)
        assertEquals("Warm croissant", review.title)
        assertEquals("Flaky and fresh.", review.review)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // The backend knows no order with this id, and its 404 is shown as an error alert.
        val activity = open(987654)
        waitUntil { shownTexts(activity.window.decorView).contains("Error") }
        assertTrue(shownTexts(activity.window.decorView).contains("HTTP Exception 404 Not Found"))
    }
}
