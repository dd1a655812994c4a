/*
 * Exercises HistoryListActivity, whose view pager holds an Active and an Archive fragment. They
 * are told apart by the "activeOrders" argument, and each holds a RecyclerView. open() waits for
 * the pager adapter and returns both lists laid out, active list first. One test checks that
 * fetched orders replace orders already in the store. It also checks that a row's details button
 * starts HistoryDetailsActivity with that order's id. The other test checks that the tabs split
 * orders by delivered status and that a user without orders gets two empty lists.
 */
package com.prilelin.shopping.history

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.OrderStatus
import com.prilelin.shopping.screens.history.HistoryDetailsActivity
import com.prilelin.shopping.screens.history.HistoryListActivity
import com.prilelin.shopping.waitUntil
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

@RunWith(RobolectricTestRunner::class)
class HistoryListActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as ShoppingApplication

    @Before
    fun setUp() {
        // Only the backend is started here. Each test logs in itself, the second one twice as
        // different users.
        TestBackend.start()
    }

    /** Opens the orders screen and returns it with the Active and the Archive tab's lists. */
    private fun open(): Triple<HistoryListActivity, RecyclerView, RecyclerView> {
        val activity = Robolectric.buildActivity(HistoryListActivity::class.java).setup().get()
        // The pager adapter is set only after the orders have been loaded, so this wait also
        // covers the fetch.
        waitUntil { activity.binding.viewpager.adapter != null }
        // Sorting by the negated flag puts false first, so the active fragment comes before the
        // archive. Each list is then measured and laid out at 720×4000 so that every row gets a
        // view holder.
        val lists = activity.supportFragmentManager.fragments.sortedBy { !it.requireArguments().getBoolean("activeOrders") }
            .map { it.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.apply { measure(0, 0); layout(0, 0, 720, 4000) } }
        return Triple(activity, lists[0], lists[1])
    }

    /**
     * The !! fails unless every adapter position has a bound holder, so rows() depends on the
     * layout done in open().
     */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }

    @Test
    fun fetchedOrdersReplaceTheStoredOnesAndARowOpensItsDetails() {
        TestBackend.logIn(app)
        val box = app.boxStore.boxFor(Order::class.java)
        // Id 5000 exists only in the local store. Opening the screen must remove it when the
        // fetched orders are saved.
        val stale = box.put(Order(id = 5000, status = OrderStatus.Cooking))
        val (activity, active, _) = open()
        assertFalse(box.contains(stale))
        // Orders 1 and 2 come from the backend and are now in the local store.
        assertTrue(box.all.map { it.id }.containsAll(listOf(1L, 2L)))
        assertEquals(listOf("Active", "Archive"), (0..1).map { activity.binding.tabs.getTabAt(it)!!.text.toString() })

        // Exactly one active row may have both Cooking status and order 2's total, formatted with
        // two decimals from the stored order.
        val row = active.rows().single { it.findViewById<TextView>(R.id.text_status)!!.text == "Cooking" && it.findViewById<TextView>(R.id.text_total)!!.text == "%.2f".format(box.get(2).sumFinal) }
        assertEquals("Bean There", row.findViewById<TextView>(R.id.text_vendor_name)!!.text.toString())
        row.findViewById<android.view.View>(R.id.button_details)!!.performClick()
        // nextStartedActivity returns the intent that the details button started from this
        // activity.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(HistoryDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(2L, details.getLongExtra("orderId", 0))
    }

    @Test
    fun activeTabListsUndeliveredOrdersAndArchiveTheDelivered() {
        TestBackend.logIn(app)
        val (_, active, archive) = open()
        val status = { list: RecyclerView -> list.rows().map { it.findViewById<TextView>(R.id.text_status)!!.text.toString() } }
        assertTrue(status(active).contains("Cooking"))
        assertFalse(status(active).contains("Delivered"))
        assertTrue(status(archive).isNotEmpty() && status(archive).all { it == "Delivered" })

        // A second user with no orders. A new activity is opened, and both of its lists must be
        // empty.
        TestBackend.logIn(app, "+447700900821")
        val (_, noActive, noArchive) = open()
        assertEquals(0, noActive.adapter!!.itemCount)
        assertEquals(0, noArchive.adapter!!.itemCount)
    }
}
