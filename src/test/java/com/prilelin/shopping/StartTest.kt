/*
 * Robolectric test of the app start. It checks that the launch intent targets the splash screen,
 * and that the splash stores the categories served by the test backend and starts the vendors
 * list. It then checks that the vendors list shows one tab per category, in the stored order, and
 * a drawer with one entry.
 */
package com.prilelin.shopping

import android.content.Intent
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.prilelin.shopping.common.application.ShoppingApplication
import com.prilelin.shopping.common.models.entities.VendorCategory
import com.prilelin.shopping.screens.splash.SplashActivity
import com.prilelin.shopping.screens.vendorsList.VendorsListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        TestBackend.start()
        // Starts logged out, whatever token an earlier test stored.
        TestBackend.logOut(RuntimeEnvironment.getApplication())
    }

    @Test
    fun launcherStoresCategoriesAndOpensTheVendorsList() {
        val app = RuntimeEnvironment.getApplication() as ShoppingApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // The category request is asynchronous, so the main looper is pumped until the splash has
        // started its next activity.
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(VendorsListActivity::class.java.name, next!!.component!!.className)
        val names = app.boxStore.boxFor(VendorCategory::class.java).all.map { it.name }
        assertEquals(listOf("Restaurants", "Cafes", "Groceries"), names)

        // The captured intent is replayed, so the vendors list starts as it would after the
        // splash.
        val list = Robolectric.buildActivity(VendorsListActivity::class.java, next).setup().get()
        val tabs = list.findViewById<TabLayout>(R.id.tabs)!!
        // Three categories stored, so three tabs, with the second stored category, Cafes, as the
        // second tab.
        assertEquals(3, tabs.tabCount)
        assertEquals("Cafes", tabs.getTabAt(1)!!.text.toString())
        val drawer = list.findViewById<NavigationView>(R.id.nav_view)!!
        assertEquals(1, drawer.menu.size())
    }
}
