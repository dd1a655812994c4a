/*
 * Robolectric test that the About entry in the vendors list's navigation drawer starts the About
 * screen. It also checks that the screen shows its title in the toolbar and the about text exactly
 * once.
 */
package com.prilelin.shopping.about

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.prilelin.shopping.R
import com.prilelin.shopping.TestBackend
import com.prilelin.shopping.screens.about.AboutActivity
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
class AboutTest {
    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.logOut(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theDrawerOpensAboutWithItsTitleAndText() {
        val list = Robolectric.buildActivity(VendorsListActivity::class.java).setup().get()
        // Fires the drawer item through the menu directly, without opening the drawer, and then
        // reads the intent the activity tried to start.
        list.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_about_us, 0)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)

        // The captured intent is replayed to build the About screen.
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertEquals("About us", about.findViewById<Toolbar>(R.id.toolbar)!!.title)
        val text = about.getString(R.string.about_text)
        // Counting rather than checking contains makes the test fail if the text appears twice.
        assertEquals(1, texts(about.window.decorView).count { it == text })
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
